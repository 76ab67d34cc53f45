// Stand-in for the InMobi class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class rc {
    /** A touch on the SDK's web view; not consumed without the SDK. */ public static boolean a(android.view.View view, android.view.MotionEvent event) { return false; }
    /** A posted SDK step; nothing to do without the SDK. */ public static void a(android.webkit.GeolocationPermissions.Callback callback, String origin, android.content.DialogInterface dialog, int which) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void b(android.webkit.GeolocationPermissions.Callback callback, String origin, android.content.DialogInterface dialog, int which) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void b(android.webkit.JsResult result, android.content.DialogInterface dialog, int which) { }
}
