// Stand-in for an ironSource SDK internal (short name com.ironsource.q6_2; the ironSource SDK is not served here): its task bodies, which
// have nothing to do without the SDK.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdInfo;

public class q6_2 {
    public static void b(q6_2 listener, LevelPlayAdInfo adInfo) {
    }
}
