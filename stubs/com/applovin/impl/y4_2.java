// Stand-in for com.applovin.impl.y4_2 (not served here): an SDK/library internal class under the name the app's code gives it; only the members
// the app's code calls.
package com.applovin.impl;

public class y4_2 {
    /** A posted SDK step; nothing to do without the SDK. */ public static void e(y4_2 owner, a3 value) { }
}
