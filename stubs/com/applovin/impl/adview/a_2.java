// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl.adview;

public class a_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void p(a_2 owner, com.applovin.sdk.AppLovinAd ad) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void r(a_2 owner, int position) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void u(a_2 owner) {
    }
}
