// Stand-in for the Facebook SDK's in-app purchase auto-logger (short name com.facebook.appevents.iap.b_2; app events
// are not served here): a is its instance, a(version, packageName) starts logging; with no SDK there is nothing to log.
package com.facebook.appevents.iap;

public class b_2 {
    public static final b_2 a = new b_2();

    public void a(InAppPurchaseUtils.BillingClientVersion version, String packageName) {
    }
}
