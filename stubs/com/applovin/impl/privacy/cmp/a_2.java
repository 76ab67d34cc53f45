// Stand-in for the AppLovin SDK class of this name (not served here): only the members the in-tree code calls.
package com.applovin.impl.privacy.cmp;

public class a_2 {
    /** A posted consent-form step; nothing to do without the SDK. */
    public static void g(com.applovin.impl.g0_2 flow, a_3 callback, a_2 owner, com.google.android.ump.FormError formError) {
    }

    public static class a_3 {
    }
}
