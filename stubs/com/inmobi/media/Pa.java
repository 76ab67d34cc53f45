// Stand-in for the SDK class of this name (short name com.inmobi.media.Pa; the InMobi SDK is not served here): only the member the app calls.
package com.inmobi.media;

public class Pa {
    /** One of the SDK's posted task bodies; with no SDK running there is nothing to do. */
    public static void a(kotlin.jvm.functions.Function1<?, ?> callback, Pa owner, Ja value) {
    }
}
