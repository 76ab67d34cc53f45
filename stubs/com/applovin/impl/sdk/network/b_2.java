// Stand-in for the AppLovin SDK class of this name (short name com.applovin.impl.sdk.network.b_2; not served here): only the member the in-tree code
// calls. d(owner) is a posted SDK step; nothing to do without the SDK.
package com.applovin.impl.sdk.network;

public class b_2 {
    public static void d(b_2 owner) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void e(b_2 owner, d_2 request, com.applovin.sdk.AppLovinPostbackListener listener) { }
}
