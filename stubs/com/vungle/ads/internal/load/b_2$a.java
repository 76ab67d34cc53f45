// Stand-in for the Vungle SDK class of this name (not served here): only the members the in-tree code calls.
package com.vungle.ads.internal.load;

public class b_2$a {
    /** A posted SDK step; nothing to do without the SDK. */
    public static void a(b_2 owner, Throwable error) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void b(b_2 owner, loading.AdResponse response, com.vungle.ads.internal.network.e_2 call) { }
}
