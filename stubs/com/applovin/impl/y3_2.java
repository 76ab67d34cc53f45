// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl;

public class y3_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void k(com.applovin.impl.y3_2 p0) {
    }

    /** Another posted step (DeferredRunnable kind 13); nothing to do without the SDK. */
    public static void o(y3_2 owner) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void t(com.applovin.impl.y3_2 p0) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void u(y3_2 owner) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void l(y3_2 owner) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void i(y3_2 owner) { }
}
