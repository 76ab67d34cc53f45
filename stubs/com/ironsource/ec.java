// Stand-in for the SDK class of this name (short name com.ironsource.ec; the ironSource SDK is not served here): only the member the app calls.
package com.ironsource;

public class ec {
    /** One of the SDK's posted task bodies; with no SDK running there is nothing to do. */
    public static void Q(ec owner, com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData data, com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder binder) {
    }
}
