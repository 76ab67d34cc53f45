// Stand-in for the Vungle class of this name (not served here): only the members the in-tree code calls.
package com.vungle.ads.internal.util;

public class p_2 {
    /** Runs the action on the UI thread in the SDK; without the SDK it is not run. */ public static void a(kotlin.jvm.functions.Function0<?> action) { }
}
