// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl.sdk;

public class b_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(b_2 owner) {
    }
}
