// Stand-in for ExoPlayer's VideoRendererEventListener.EventDispatcher as the app's code names it
// (session.TextureSession): the real dispatcher keeps its listener private, and the app's posted steps hand the
// video events to that listener (the player's component listener) themselves.
package session;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public class TextureSession {
    public final VideoRendererEventListener listener;

    public TextureSession(VideoRendererEventListener listener) {
        this.listener = listener;
    }
}
