// Stand-in for the Unity Ads SDK's video player view (not served here): a plain VideoView.
package com.unity3d.services.ads.video;

public class VideoPlayerView extends android.widget.VideoView {
    public VideoPlayerView(android.content.Context context) {
        super(context);
    }
}
