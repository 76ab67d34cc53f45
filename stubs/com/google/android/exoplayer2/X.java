// Stand-in for the ExoPlayer 2 internal class of this name (not served here): only the members the in-tree code calls.
package com.google.android.exoplayer2;

public class X {
    /** The playback state: timeline, period, requested position and position. */
    public l0_2 a = new l0_2();
    public com.google.android.exoplayer2.source.MediaSource.MediaPeriodId b;
    public long d;
    public long r;
}
