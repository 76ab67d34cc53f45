// Stand-in for the ironSource/LevelPlay SDK class of this name (not served here): only the members the in-tree code calls.
package com.ironsource;

public class Uf {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void i(Uf owner, gd[] values) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void j(Uf owner) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void f(Uf owner) { }
}
