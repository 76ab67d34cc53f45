// Stand-in for the Vungle SDK class of this name (not served here): only the members the in-tree code calls.
package com.vungle.ads;

public class AnalyticsClient {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b() {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void c(com.vungle.ads.internal.protos.Sdk$SDKError.Reason reason, String message, com.vungle.ads.internal.util.j_2 logEntry) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void a(com.vungle.ads.internal.executor.VungleThreadPoolExecutor executor) { }
}
