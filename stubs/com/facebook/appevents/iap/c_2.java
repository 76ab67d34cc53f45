// Stand-in for the Facebook SDK's in-app billing client wrapper (short name com.facebook.appevents.iap.c_2; app events
// are not served here): a(type, then) queries the purchases of one product type and runs then; with no billing client
// wrapped there is nothing to query.
package com.facebook.appevents.iap;

public class c_2 {
    public void a(InAppPurchaseUtils.IAPProductType type, Runnable then) {
    }
}
