// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl.adview;

public class a_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void p(a_2 owner, com.applovin.sdk.AppLovinAd ad) {
    }

    /** A posted step of the SDK's own ad view (UiActionRunnable kind 9); nothing to do without the SDK. */
    public static void l(a_2 owner) {
    }

    /** A posted step on the SDK's web view (DeferredRunnable kind 10); nothing to do without the SDK. */
    public static void d(android.webkit.WebView webView) {
    }

    /** A touch on the SDK's own ad view (SwitchRunnable kind 11); nothing to do without the SDK. */
    public static void a(a_2 owner, android.view.MotionEvent event) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void r(a_2 owner, int position) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void u(a_2 owner) {
    }

    /** One of the SDK's posted callbacks (DispatchRunnable2); with no SDK running there is nothing to do. */
    public static void n(a_2 owner) {
    }

    /** A posted step of the SDK's own ad view (ActionRunnable kind 5); nothing to do without the SDK. */
    public static void q(a_2 owner) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void k(a_2 owner) { }
    /** A posted SDK step; nothing to do without the SDK. */ public static void m(a_2 owner) { }
}
