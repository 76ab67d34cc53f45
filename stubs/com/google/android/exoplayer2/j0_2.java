// Stand-in for the ExoPlayer 2 internal class of this name (not served here): only the member the in-tree code calls.
package com.google.android.exoplayer2;

public class j0_2 {
    /** A posted player step (ActionRunnable kind 6); nothing to do without the player internals. */
    public void c() {
    }
}
