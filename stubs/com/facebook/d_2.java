// Stand-in for the Facebook SDK class of this name (not served here): only the members the in-tree code calls.
package com.facebook;

public final class d_2 {
    /** The SDK's context; the SDK is never started here, so there is none. */
    public static android.content.Context a() {
        return null;
    }

    /** The app id the SDK was set up with; the SDK is never started here, so there is none. */
    public static String b() {
        return null;
    }

    /** Whether the Conversions API gateway was switched on by its settings. */
    public static volatile boolean o;

    /** Whether the SDK's feature was switched on by its settings. */
    public static volatile boolean p;

    /** The Facebook domain the SDK's addresses are built on. */
    public static volatile String s = "facebook.com";
    /** The SDK's executor; the SDK is never started here, so its tasks are not run. */ public static java.util.concurrent.Executor c() { return command -> { }; }
}
