// Stand-in for com.inmobi.media.l1_2 (not served here): an SDK/library internal class under the name the app's code gives it; only the members
// the app's code calls.
package com.inmobi.media;

public class l1_2 {
    /** A posted SDK step; nothing to do without the SDK. */ public static void a(android.content.Context context, l1_2 listener) { }
}
