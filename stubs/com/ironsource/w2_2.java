// Stand-in for the ironSource SDK internal class w2_2 (not served here): only the members the app's code calls.
package com.ironsource;

public class w2_2 {
    /** One of the SDK's answers; with no SDK running there is none to give. */
    public static M2 b(w2_2 owner, boolean enabled) {
        return null;
    }
}
