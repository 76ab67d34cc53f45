// Stand-in for the ironSource/LevelPlay SDK class of this name (not served here): only the members the in-tree code calls.
package com.ironsource.mediationsdk;

public class c_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void e(com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface p0, java.lang.String p1, java.util.List p2) {
    }

    /** One of the SDK's posted task bodies; with no SDK running there is nothing to do. */
    public static void c(AbstractAdapter adapter, String value, java.util.List<?> items) {
    }

    /** One of the SDK's posted task bodies; with no SDK running there is nothing to do. */
    public static void f(AbstractAdapter adapter, String value, java.util.List<String> items) {
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void d(com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface adapter, String value, java.util.List items) { }
}
