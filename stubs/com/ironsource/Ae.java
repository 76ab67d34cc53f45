// Stand-in for an ironSource SDK internal (short name com.ironsource.Ae; the ironSource SDK is not served here): its task bodies, which
// have nothing to do without the SDK.
package com.ironsource;

public class Ae {
    public static void h(re task) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void j(re listener, com.ironsource.mediationsdk.logger.IronSourceError error) {
    }

    /** A posted SDK step; nothing to do without the SDK. */ public static void g(le owner, re callback) { }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void f(Me task) {
    }
}
