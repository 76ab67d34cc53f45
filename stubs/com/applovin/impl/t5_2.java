// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl;

public class t5_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void h(t5_2 p0) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void i(t5_2 owner, com.applovin.impl.mediation.MaxErrorImpl error) {
    }
}
