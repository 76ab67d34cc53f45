// Stand-in for com.ironsource.Pd (not served here): an SDK/library internal class under the name the app's code gives it; only the members
// the app's code calls.
package com.ironsource;

public class Pd {
    /** A posted SDK step; nothing to do without the SDK. */ public static void c(Pd owner, com.ironsource.mediationsdk.logger.IronSourceError error) { }
}
