// Stand-in for the InMobi SDK class of this name (not served; ad services are not rebuilt): only the
// members the in-tree copied SDK code calls.
package com.inmobi.media;

import android.view.View;

public class C2_2 {
    /** The SDK's click handler for one of its own views; with no SDK view shown there is nothing to do. */
    public static void a(C2_2 owner, View view) {
    }
}
