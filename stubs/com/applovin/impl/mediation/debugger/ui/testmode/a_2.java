// Stand-in for the AppLovin SDK's mediation debugger test-mode screen class of this name (not served;
// ad services are not rebuilt): only the members the in-tree copied SDK code calls.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public class a_2 {
    /** Click handlers of the debugger screen; it is never shown here, so they do nothing. */
    public static void b(a_2 screen, View view) {
    }

    public static void c(a_2 screen, View view) {
    }

    public static void a(a_2 owner, View view) {
    }

    public static void d(a_2 owner, View view) {
    }
}
