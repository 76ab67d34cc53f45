// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl.mediation;

public class h_2 {
    /** A posted SDK step; nothing to do without the SDK. */ public static void s(com.applovin.impl.mediation.h_2 owner, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters parameters, android.app.Activity activity) { }
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void l(com.applovin.impl.mediation.h_2 p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, android.app.Activity p2) {
    }

    /** A posted SDK step; nothing to do without the SDK. */ public static void d(com.applovin.impl.mediation.h_2 owner, android.app.Activity activity) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void q(h_2 owner, com.applovin.impl.q2_2 value, Runnable next) { }
}
