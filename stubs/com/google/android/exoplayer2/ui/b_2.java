// Stand-in for an ExoPlayer UI internal under its short name b_2 (ExoPlayer 2.19.1 is served, but its minified class
// names are not, and the callers do not show which class this is): only the member the app's code calls.
package com.google.android.exoplayer2.ui;

public class b_2 {
    /** A posted UI step, run with the flag the caller passes; nothing here to update. */
    public void f(boolean flag) {
    }
}
