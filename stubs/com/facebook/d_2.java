// Stand-in for the Facebook SDK class of this name (not served here): only the members the in-tree code calls.
package com.facebook;

public final class d_2 {
    /** The SDK's context; the SDK is never started here, so there is none. */
    public static android.content.Context a() {
        return null;
    }
}
