// Stand-in for the SDK class of this name (short name com.ironsource.y2_2; the ironSource SDK is not served here): only the member the app calls.
package com.ironsource;

public class y2_2 {
    /** One of the SDK's posted task bodies; with no SDK running there is nothing to do. */
    public static void L(y2_2 owner, android.view.View view, android.widget.FrameLayout.LayoutParams params) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void O(y2_2 owner) {
    }

    /** A posted SDK step; nothing to do without the SDK. */ public static void I(y2_2 owner, pg value) { }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void N(y2_2 owner) {
    }

    /** One of the SDK's posted callbacks (DispatchRunnable2); with no SDK running there is nothing to do. */
    public static void M(y2_2 owner) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void K(y2_2 owner) { }
}
