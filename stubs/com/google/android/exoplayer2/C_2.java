// Stand-in for the ExoPlayer 2 internal class of this name (not served here): only the members the in-tree code calls.
package com.google.android.exoplayer2;

public class C_2 {
    public int G;
    public int H;
    public boolean I;
    public int J;
    public X i0 = new X();
    public int j0;
    public long k0;
    public final java.util.List<Object> o = new java.util.ArrayList<>();
    public final l0_2.b_2 n = new l0_2.b_2();

    /** Takes the new playback state as current. */
    public void R(X playbackInfo, int timelineChangeReason, int ignored, boolean seekProcessed, boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex) {
        this.i0 = playbackInfo;
    }

    /** The timeline of one source of the playlist. */
    public static class d_2 {
        public l0_2 b;
    }
    /** The analytics collector; u (audio position advancing) has no listeners to tell here. */
    public final Collector q = new Collector();

    public static class Collector {
        public void u(long playoutStartSystemTimeMs) {
        }
    }

    /** The player's component listener. */
    public static class b_2 {
        public C_2 this$0;
    }
}
