// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl.sdk;

public class k_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b(k_2 owner, String value) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void n(k_2 owner, com.applovin.sdk.AppLovinSdkInitializationConfiguration configuration) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void i(k_2 owner) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(k_2 owner, com.applovin.sdk.AppLovinSdk.SdkInitializationListener listener) {
    }

    /** Tells the listener the SDK initialised; with no SDK nothing is initialised. */ public static void m(k_2 owner, com.applovin.sdk.AppLovinSdk.SdkInitializationListener listener) { }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void j(k_2 owner) {
    }
}
