// Stand-in for an AppLovin SDK internal (short name d_2; the SDK is not served here): only the members the app's code
// uses.
package com.applovin.impl.sdk;

public class d_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b(d_2 owner, c_2.a_2 value) {
    }
}
