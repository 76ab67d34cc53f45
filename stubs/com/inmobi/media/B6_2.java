// Stand-in for the InMobi SDK class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class B6_2 {
    /** A posted SDK step; nothing to do without the SDK. */ public static void c(B6_2 owner, String first, String second) { }
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void c(B6_2 owner, String value) {
    }

    /** Another posted SDK step (UiActionRunnable kind 5); nothing to do without the SDK. */
    public static void a(B6_2 owner) {
    }

    /** A posted SDK step (DeferredRunnable kind 4); nothing to do without the SDK. */
    public static void c(B6_2 owner) {
    }

    /** A posted SDK step; nothing to do without the SDK. */ public static void b(B6_2 owner, String value) { }

    /** A posted SDK step; nothing to do without the SDK. */ public static void a(B6_2 owner, String value) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void a(B6_2 owner, int value) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void a(yc task, B6_2 owner, String value) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void a(B6_2 owner, String first, String second) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void d(B6_2 owner, String first, String second) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void e(B6_2 owner, String first, String second) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void f(B6_2 owner, String first, String second) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void b(B6_2 owner) { }
}
