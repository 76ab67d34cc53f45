// Stand-in for an AppLovin SDK internal class (not served; ad services are not rebuilt). The SDK's own names are
// obfuscated, so g4_2 is the name the app's code gives it. Only the members the app calls.
package com.applovin.impl;

public class g4_2 {
    /** The owner that is told the outcome. */
    public interface a_2 {
    }

    /** Callback with the outcome (success flag, network, reason). */
    public interface b_2 {
        void a(boolean success, Object network, Object reason);
    }

    /** Hands the outcome to its owner; with no SDK served there is no owner to tell. */
    public static void d(a_2 owner, boolean success, Object network, Object reason) {
    }
}
