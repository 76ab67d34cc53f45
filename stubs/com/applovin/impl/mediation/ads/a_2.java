// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl.mediation.ads;

public class a_2 {
    /** A listener of the ad view. */
    public static class a_3 {
    }
}
