// Stand-in for the InMobi SDK class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class a4_2 {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(java.util.Map<?, ?> values, android.content.Context context) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(Integer code, android.content.Context context) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b(android.view.WindowInsets insets, android.content.Context context) {
    }
}
