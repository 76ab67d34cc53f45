// Stand-in for an ironSource SDK internal (short name com.ironsource.Nd; the ironSource SDK is not served here): its task bodies, which
// have nothing to do without the SDK.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class Nd {
    public static void h(Nd adUnit, IronSourceError error) {
    }

    public static void i(Nd adUnit) {
    }

    public static void g(Nd adUnit) {
    }

    /** One of the SDK's posted callbacks (DispatchRunnable2); with no SDK running there is nothing to do. */
    public static void j(Nd owner) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void f(Nd owner) { }
}
