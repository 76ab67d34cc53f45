// Stand-in for the ironSource SDK internal class Aa (not served here): only the members the app's code calls.
package com.ironsource;

public class Aa {
    /** One of the SDK's answers; with no SDK running there is none to give. */
    public static M2 b(Aa owner, boolean enabled) {
        return null;
    }
}
