// Stand-in for an AppLovin SDK internal (short name com.applovin.impl.mediation.c_2; the AppLovin SDK is not served here): its task bodies, which
// have nothing to do without the SDK.
package com.applovin.impl.mediation;

import com.applovin.impl.t2_2;

public class c_2 {
    public static void a(c_2 loader, t2_2 ad) {
    }
}
