// Stand-in for the InMobi SDK class of this name (not served here): only the members the in-tree code calls.
package com.inmobi.media;

public class sb {
    /** One of the SDK's posted callbacks; with no SDK running there is nothing to do. */
    public static void a(kotlin.jvm.functions.Function0<?> first, kotlin.jvm.functions.Function1<?, ?> second) {
    }
}
