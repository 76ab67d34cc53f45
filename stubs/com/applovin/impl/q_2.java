// Stand-in for an AppLovin SDK internal class (not served; ad services are not rebuilt). The SDK's own names are
// obfuscated, so q_2 is the name the app's code gives it. Only the member the app calls: b(owner, view) is the
// click on one of the SDK's own views.
package com.applovin.impl;

import android.view.View;

public class q_2 {
    public static void b(q_2 owner, View view) {
    }

    /** Another click on one of the SDK's own views; with no SDK view shown there is nothing to do. */
    public static void a(q_2 owner, View view) {
    }
}
