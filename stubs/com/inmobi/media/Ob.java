// Stand-in for the InMobi SDK class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class Ob {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b(Object callback, Ob owner) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void a(com.android.billingclient.api.BillingResult result, java.util.List purchases) { }
}
