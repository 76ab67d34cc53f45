// Stand-in for an Vungle SDK internal (short name com.vungle.ads.internal.util.g_2; the Vungle SDK is not served here): its task bodies, which
// have nothing to do without the SDK.
package com.vungle.ads.internal.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class g_2 {
    public static void a(String input, Function1<Integer, Unit> callback) {
    }

    /** Hands the content to the callback; nothing to do without the SDK. */ public static void b(String content, Object callback) { }
}
