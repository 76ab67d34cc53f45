// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void l(MaxAdViewImpl view, com.applovin.impl.s2_2 state) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void m(MaxAdViewImpl view, a_2.a_3 listener, com.applovin.impl.h_2 ad) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void n(MaxAdViewImpl view) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void c(MaxAdViewImpl view, com.applovin.impl.s2_2 state) {
    }
}
