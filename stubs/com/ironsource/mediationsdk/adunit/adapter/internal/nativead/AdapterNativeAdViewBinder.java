// Stand-in for the SDK class of this name (short name com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder; the ironSource SDK is not served here): the view binder the SDK's native ads are bound with.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
