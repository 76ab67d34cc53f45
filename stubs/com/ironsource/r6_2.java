// Stand-in for the ironSource/LevelPlay SDK class of this name (not served here): only the members the in-tree code calls.
package com.ironsource;

public class r6_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void d(r6_2 p0) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void f(r6_2 p0) {
    }
}
