// Stand-in for an AppLovin SDK internal (short name c_2; the SDK is not served here): only the members the app's code
// uses.
package com.applovin.impl.sdk;

public class c_2 {
    /** A value the SDK hands its listeners. */
    public static class a_2 {
    }

    /** Told each value the SDK hands out. */
    public interface b_2 {
        void a(a_2 value);
    }
    /** A posted SDK step; nothing to do without the SDK. */ public static void a(c_2 owner, com.applovin.impl.sdk.ad.b_2 ad, b_2 listener) { }
}
