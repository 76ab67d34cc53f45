// Stand-in for com.applovin.impl.b7_2 (not served here): an SDK/library internal class under the name the app's code gives it; only the members
// the app's code calls.
package com.applovin.impl;

public class b7_2 {
    /** One of the ad functions applied to the value; with no SDK there is no result. */ public static Object n1(b7_2 owner, v4_2 value) { return null; }
}
