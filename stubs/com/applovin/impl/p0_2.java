// Stand-in for com.applovin.impl.p0_2 (not served here): an SDK/library internal class under the name the app's code gives it; only the members
// the app's code calls.
package com.applovin.impl;

public class p0_2 {
    /** A posted SDK step; nothing to do without the SDK. */ public static void a(p0_2 owner, android.app.Activity activity) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void e(android.net.Uri uri, android.content.DialogInterface dialog, int which) { }
}
