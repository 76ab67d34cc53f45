// Stand-in for the ironSource/LevelPlay SDK class of this name (not served here): only the members the in-tree code calls.
package com.ironsource.lifecycle;

public class b_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void c(com.ironsource.lifecycle.b_2 p0) {
    }

    public static void d(b_2 task) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void e(b_2 p0) {
    }
}
