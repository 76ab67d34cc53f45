// Stand-in for an ironSource SDK internal (short name com.ironsource.z_2; the ironSource SDK is not served here): its task bodies, which
// have nothing to do without the SDK.
package com.ironsource;

public class z_2 {
    public static void e(z_2 task) {
    }

}
