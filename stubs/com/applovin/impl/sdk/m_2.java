// Stand-in for the SDK class of this name (short name com.applovin.impl.sdk.m_2; the AppLovin SDK is not served here): only the members the app calls.
package com.applovin.impl.sdk;

public class m_2 {
    /** One of the SDK's posted task bodies; with no SDK running there is nothing to do. */
    public static void a(m_2 owner, com.applovin.impl.sdk.ad.b_2 ad, android.content.Context context) {
    }

    /** One of the SDK's posted task bodies; with no SDK running there is nothing to do. */
    public static void b(m_2 owner, com.applovin.impl.sdk.ad.b_2 ad, android.content.Context context) {
    }
}
