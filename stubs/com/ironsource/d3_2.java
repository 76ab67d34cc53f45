// Stand-in for the ironSource SDK class of this name (not served here): only the members the in-tree code calls.
package com.ironsource;

public class d3_2 {
    /** A posted SDK step; nothing to do without the SDK. */
    public static void b(d3_2 owner, com.ironsource.mediationsdk.logger.IronSourceError error) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void c(d3_2 owner, M9 value, k8_2 listener) { }
}
