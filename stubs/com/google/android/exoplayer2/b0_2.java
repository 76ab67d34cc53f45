// Stand-in for the ExoPlayer 2 internal class of this name (not served here): only the members the in-tree code calls.
package com.google.android.exoplayer2;

public class b0_2 extends l0_2 {
    /** The timelines of the playlist's sources, in order. */
    public l0_2[] i = new l0_2[0];
}
