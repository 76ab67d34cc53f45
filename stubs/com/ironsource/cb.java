// Stand-in for an ironSource SDK internal (short name com.ironsource.cb; the ironSource SDK is not served here): its task bodies, which
// have nothing to do without the SDK.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdInfo;

public class cb {
    public static void n(cb adUnit, LevelPlayAdInfo adInfo) {
    }
}
