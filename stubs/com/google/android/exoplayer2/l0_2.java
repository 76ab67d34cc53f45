// Stand-in for the ExoPlayer 2 internal class of this name (not served here): only the members the in-tree code calls.
package com.google.android.exoplayer2;

public class l0_2 {
    /** Whether the timeline has no windows; the stand-in's timelines have none. */
    public boolean p() {
        return true;
    }

    /** Fills period for the period with the given uid and returns it. */
    public b_2 g(Object uid, b_2 period) {
        return period;
    }

    /** One period of a timeline. */
    public static class b_2 {
        public Object a;
        public Object b;
        public int c;
        public long d;
        public long e;
        public Object f;
        public boolean g;

        public b_2 h(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, Object adPlaybackState, boolean isPlaceholder) {
            this.a = id;
            this.b = uid;
            this.c = windowIndex;
            this.d = durationUs;
            this.e = positionInWindowUs;
            this.f = adPlaybackState;
            this.g = isPlaceholder;
            return this;
        }
    }
}
