// Stand-in for an ironSource SDK internal (short name Ka) (not served here): only the members the app's code calls.
package com.ironsource;

public class Ka {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void e(Ka task) {
    }
}
