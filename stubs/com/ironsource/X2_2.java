// Stand-in for the SDK class of this name (short name com.ironsource.X2_2; the ironSource SDK is not served here): only the members the app calls.
package com.ironsource;

public class X2_2 {
    /** The helper object holding the SDK's task body b. */
    public static final Helper a = new Helper();

    public static final class Helper {
        /** One of the SDK's posted task bodies; with no SDK running there is nothing to do. */
        public void b(X2_2 owner, android.view.View first, android.view.View second) {
        }
    }
}
