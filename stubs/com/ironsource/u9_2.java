// Stand-in for the ironSource/LevelPlay SDK class of this name (not served here): only the members the in-tree code calls.
package com.ironsource;

public class u9_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void g(u9_2 owner, com.ironsource.mediationsdk.logger.IronSourceError error) {
    }

    public static void h(u9_2 p0) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void i(u9_2 owner) { }
}
