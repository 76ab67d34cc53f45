// Stand-in for an AppLovin SDK internal class (not served; ad services are not rebuilt). The SDK's own names are
// obfuscated, so z0_2 is the name the app's code gives it. Only the member the app calls: g(owner, view) is the
// click on one of the SDK's own views.
package com.applovin.impl;

import android.view.View;

public class z0_2 {
    public static void g(z0_2 owner, View view) {
    }

    /** A posted SDK step (DeferredRunnable kind 14); nothing to do without the SDK. */
    public static void d(z0_2 owner) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void i(z0_2 owner) {
    }
}
