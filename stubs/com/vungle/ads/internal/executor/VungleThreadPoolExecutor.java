// Stand-in for the Vungle SDK class of this name (not served here): only the members the in-tree code calls.
package com.vungle.ads.internal.executor;

public class VungleThreadPoolExecutor {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b(com.vungle.ads.internal.executor.VungleThreadPoolExecutor p0) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(com.vungle.ads.internal.executor.VungleThreadPoolExecutor p0) {
    }
}
