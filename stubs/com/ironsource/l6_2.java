// Stand-in for an ironSource SDK internal (short name com.ironsource.l6_2; the ironSource SDK is not served here): its task bodies, which
// have nothing to do without the SDK.
package com.ironsource;

public class l6_2 {
    public static void K(l6_2 unit, java.util.Map<?, ?> json) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void I(l6_2 owner) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void N(l6_2 owner) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void M(l6_2 owner) { }
}
