// Stand-in for the Facebook SDK class of this name (not served here): only the members the in-tree code calls.
package com.facebook.internal;

public final class p_2 {
    /** Set while the callbacks below are being run. */
    public static final java.util.concurrent.atomic.AtomicBoolean d = new java.util.concurrent.atomic.AtomicBoolean(false);
    /** Callbacks waiting for the SDK's settings. */
    public static final java.util.ArrayList<Object> c = new java.util.ArrayList<>();

    /** A callback told whether the settings loaded. */
    public interface e_2 {
        void a(boolean loaded);
    }

    /** The result intent answering request: the results as extras, plus the error's text under "error" if any. */
    public static android.content.Intent e(android.content.Intent request, android.os.Bundle results,
            com.facebook.FacebookException error) {
        android.content.Intent result = new android.content.Intent();
        if (results != null) {
            result.putExtras(results);
        }
        if (error != null) {
            result.putExtra("error", error.toString());
        }
        return result;
    }
}
