// Stand-in for the ironSource/LevelPlay SDK class of this name (not served here): only the member the app calls.
package com.ironsource;

public class fc {
    /** The SDK's task for the input; with no SDK running there is none. */
    public static z_2 m(fc owner, A_2 input, G_2 options) {
        return null;
    }
}
