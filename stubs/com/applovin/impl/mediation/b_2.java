// Stand-in for com.applovin.impl.mediation.b_2 (not served here): an SDK/library internal class under the name the app's code gives it; only the members
// the app's code calls.
package com.applovin.impl.mediation;

public class b_2 {
    /** A posted SDK step; nothing to do without the SDK. */ public static void a(b_2 owner, com.applovin.impl.t2_2 value) { }
}
