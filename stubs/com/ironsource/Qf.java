// Stand-in for an ironSource SDK internal (short name com.ironsource.Qf; the ironSource SDK is not served here): its task bodies, which
// have nothing to do without the SDK.
package com.ironsource;

public class Qf {
    public static void b(V8_2 task) {
    }

    public static void f(Qf task) {
    }

    /** A posted SDK step; nothing to do without the SDK. */ public static void g(Qf owner, String value) { }

    /** One of the SDK's posted tasks. */
    public static class b {
        /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
        public static void b(b task) {
        }
    }
}
