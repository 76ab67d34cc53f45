// Stand-in for the ironSource/LevelPlay SDK class of this name (not served here): only the members the in-tree code calls.
package com.ironsource.sdk.controller;

public class v_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b(v_2 owner, String url) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(v_2 owner, com.ironsource.e7 event) {
    }
}
