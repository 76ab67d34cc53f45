// Stand-in for an ironSource SDK internal (short name com.ironsource.Da; the ironSource SDK is not served here): its task bodies, which
// have nothing to do without the SDK.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;

public class Da {
    public static void i(LevelPlayAdError error, Da adUnit) {
    }
}
