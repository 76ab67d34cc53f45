// Stand-in for an ExoPlayer 2 posted step holding the player's component listener (R8 lambda, not served).
package playback;

public class ListenerHolder {
    public com.google.android.exoplayer2.C_2.b_2 listener;
}
