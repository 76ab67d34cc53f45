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
}
