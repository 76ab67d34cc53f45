// Stand-in for the SDK class of this name (short name com.applovin.impl.z1_2; the AppLovin SDK is not served here): only the member the app calls.
package com.applovin.impl;

public class z1_2 {
    /** One of the SDK's posted task bodies; with no SDK running there is nothing to do. */
    public static void b(z1_2 owner, y1_2 value, java.util.List<?> items) {
    }

    /** Another posted task body; nothing to do without the SDK. */
    public static void a(z1_2 owner, String name, y1_2 value, org.json.JSONObject json) {
    }
}
