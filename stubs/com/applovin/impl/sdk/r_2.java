// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl.sdk;

public class r_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void d(r_2 owner, java.util.List<?> items) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(r_2 owner, String value) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void b(r_2 owner, java.util.List items, android.view.InputEvent event) { }
}
