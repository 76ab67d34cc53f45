// Stand-in for an ironSource SDK internal (short name o0) (not served here): only the members the app's code calls.
package com.ironsource;

public class o0 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void f(o0 owner) {
    }
}
