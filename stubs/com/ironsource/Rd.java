// Stand-in for the ironSource SDK class of this name (not served here): only the members the in-tree code calls.
package com.ironsource;

public class Rd {
    /** A posted SDK step; nothing to do without the SDK. */
    public static void c(Rd owner, com.ironsource.mediationsdk.logger.IronSourceError error) {
    }
}
