// Stand-in for the AppLovin SDK class of this name (short name com.applovin.impl.v1; not served here): only the member the in-tree code
// calls. D(owner) is a posted SDK step; nothing to do without the SDK.
package com.applovin.impl;

public class v1 {
    public static void D(v1 owner) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void F(v1 owner, String value) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void H(v1 owner) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void J(v1 owner) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void L(v1 owner) { }
}
