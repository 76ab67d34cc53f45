// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl;

public class d0_2 {
    /** The SDK's view click callback, told which of its views was tapped. */
    public interface c_2 {
        void a(android.view.View view);
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void j(d0_2 p0) {
    }
}
