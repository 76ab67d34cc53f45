// Stand-in for an AppLovin SDK internal class of its mediation debugger (not served; ad services are not rebuilt).
// The SDK's own names are obfuscated, so a_2 is the name the app's code gives it. Only the members the app calls:
// a(owner, view) and d(owner, view) are clicks on the debugger's own views.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public class a_2 {
    public static void a(a_2 owner, View view) {
    }

    public static void d(a_2 owner, View view) {
    }
}
