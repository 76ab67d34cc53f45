// Stand-in for the ironSource/LevelPlay SDK class of this name (not served here): only the members the in-tree code calls.
package com.ironsource;

public class z_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void i(com.ironsource.z_2 p0) {
    }

    public static void e(z_2 task) {
    }

    /** A posted SDK step; nothing to do without the SDK. */ public static void k(z_2 owner, java.util.Map values) { }
}
