// Stand-in for the ironSource/LevelPlay SDK class of this name (not served here): only the member the in-tree code
// calls. j(owner, input, options) is the SDK's own step; with no SDK running it yields nothing.
package com.ironsource;

public class t6_2 {
    public static z_2 j(t6_2 owner, A_2 input, G_2 options) {
        return null;
    }

    /** One of the SDK's posted callbacks (DispatchRunnable2); with no SDK running there is nothing to do. */
    public static void i(t6_2 owner) {
    }
}
