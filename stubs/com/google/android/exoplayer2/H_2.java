// Stand-in for the ExoPlayer 2 internal class of this name (not served here): only the members the in-tree code calls.
package com.google.android.exoplayer2;

public class H_2 {
    /** An update of the playback state posted from the playback thread. */
    public static class d_2 {
        public X b;
        public int c;
        public boolean d;
        public int e;
        public boolean f;
        public int g;
    }
}
