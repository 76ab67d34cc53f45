// Stand-in for the InMobi SDK class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class Ve {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(Ve owner, java.util.Map<?, ?> values) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(Ve owner, byte[] data) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(Ve owner, com.inmobi.ads.InMobiAdRequestStatus status) {
    }

    public static void a(Ve task) {
    }

    public static void a(Ve tracker, xe markup) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b(Ve owner, java.util.Map<?, ?> values) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(Ve owner, F1_2 value) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(Ve owner, com.inmobi.ads.AdMetaInfo info) {
    }

    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void b(Ve owner, com.inmobi.ads.InMobiAdRequestStatus status) {
    }

    /** A posted SDK step; nothing to do without the SDK. */ public static void a(Ve owner, String value) { }
}
