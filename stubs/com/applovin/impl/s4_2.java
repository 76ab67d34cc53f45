// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl;

public class s4_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(s4_2 p0) {
    }
}
