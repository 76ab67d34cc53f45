// Stand-in for the AppLovin SDK class of this name (not served; ad services are not rebuilt): only the
// members the in-tree copied SDK code calls.
package com.applovin.impl;

import android.view.View;

public class r1_2 {
    /** Another click handler for one of the SDK's own views; with no SDK view shown there is nothing to do. */
    public static void n(r1_2 owner, View view) {
    }

    /** The SDK's click handler for one of its own views; with no SDK view shown there is nothing to do. */
    public static void e(r1_2 owner, View view) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void k(r1_2 owner, String value) {
    }

    /** Runs the listener once the SDK's ad view has done its work; with no SDK view there is nothing to run. */
    public static void i(com.applovin.impl.adview.g_2 view, Runnable listener) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void m(com.applovin.impl.adview.g_2 view, Runnable step) {
    }

    /** Runs the task for the SDK view; nothing to do without the SDK. */ public static void d(com.applovin.impl.adview.g_2 owner, Runnable task) { }

    /** A posted SDK step; nothing to do without the SDK. */ public static void h(r1_2 owner, String value) { }
}
