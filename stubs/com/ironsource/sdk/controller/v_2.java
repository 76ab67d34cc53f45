// Stand-in for the SDK class of this name (short name com.ironsource.sdk.controller.v_2; the ironSource SDK is not served here): only the members the app calls.
package com.ironsource.sdk.controller;

public class v_2 {
    /** One of the SDK's callbacks with an SDK value; with no SDK running there is nothing to do. */
    public static void c(v_2 owner, com.ironsource.b7_2 value) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b(v_2 owner, String url) {
    }

    /** One of the SDK's functions over a value; with no SDK running there is nothing to give. */
    public static Object d(v_2 owner, com.ironsource.C8_2 value) {
        return null;
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(v_2 owner, com.ironsource.e7 event) {
    }

    /** One of its nested SDK classes; a(owner, value) is a posted step, nothing to do without the SDK. */ public static class r_2 { public static void a(r_2 owner, String value) { } }
}
