// Stand-in for ExoPlayer 2's package-private audio focus manager (short name c_2): only the members the code calls.
package com.google.android.exoplayer2;

public class c_2 {
    /** Abandons audio focus; none is held here. */
    public void a() {
    }

    /** Tells the player of a focus command. */
    public void b(int command) {
    }

    /** Takes the new focus state. */
    public void c(int state) {
    }

    /** The focus change listener; it acts on its manager. */
    public static class a_2 {
        public c_2 this$0;
    }
}
