// Stand-in for an ironSource SDK internal (short name com.ironsource.lifecycle.b_2; the ironSource SDK is not served here): its task bodies, which
// have nothing to do without the SDK.
package com.ironsource.lifecycle;

public class b_2 {
    public static void d(b_2 task) {
    }
}
