// Stand-in for the SDK class of this name (short name com.ironsource.mediationsdk.c_2; the ironSource SDK is not served here): only the members the app calls.
package com.ironsource.mediationsdk;

public class c_2 {
    /** One of the SDK's posted task bodies; with no SDK running there is nothing to do. */
    public static void c(AbstractAdapter adapter, String value, java.util.List<?> items) {
    }

    /** One of the SDK's posted task bodies; with no SDK running there is nothing to do. */
    public static void f(AbstractAdapter adapter, String value, java.util.List<String> items) {
    }
}
