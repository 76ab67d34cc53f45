// Stand-in for the ironSource/LevelPlay SDK class of this name (not served here): only the members the in-tree code calls.
package com.ironsource.mediationsdk;

public class c_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void e(com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface p0, java.lang.String p1, java.util.List p2) {
    }
}
