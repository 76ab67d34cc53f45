// Stand-in for an ironSource SDK internal (short name com.ironsource.cg; the ironSource SDK is not served here): its task bodies, which
// have nothing to do without the SDK.
package com.ironsource;

public class cg {
    public static void c(cg task) {
    }

    /** A posted SDK step; nothing to do without the SDK. */ public static void d(cg owner, gd listener) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void f(cg owner, gd listener) { }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void e(cg task) {
    }
}
