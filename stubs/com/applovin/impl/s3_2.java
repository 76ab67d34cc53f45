// Stand-in for com.applovin.impl.s3_2 (not served here): an SDK/library internal class under the name the app's code gives it; only the members
// the app's code calls.
package com.applovin.impl;

public class s3_2 {
    /** A posted SDK step; nothing to do without the SDK. */ public static void f(s3_2 owner, String value) { }
}
