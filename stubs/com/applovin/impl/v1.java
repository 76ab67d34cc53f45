// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl;

public class v1 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void F(v1 owner, String value) {
    }
}
