// Stand-in for the InMobi SDK class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class U0_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(android.content.Context context, U0_2 owner) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(com.inmobi.media.U0_2 p0, kotlin.jvm.functions.Function0 p1, kotlin.jvm.functions.Function1 p2) {
    }

    public static void e(U0_2 task) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(U0_2 owner, org.json.JSONObject unitInfo) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b(U0_2 owner, yc task) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void c(U0_2 owner, yc value) {
    }
}
