// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl;

public class s1_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void F(s1_2 owner) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void D(s1_2 owner) {
    }

    /** One of the SDK's posted callbacks (DispatchRunnable2); with no SDK running there is nothing to do. */
    public static void E(s1_2 owner) {
    }
}
