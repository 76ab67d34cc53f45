// Stand-in for the SDK class of this name (short name com.ironsource.Da; the ironSource SDK is not served here): only the member the app calls.
package com.ironsource;

public class Da {
    /** One of the SDK's posted task bodies; with no SDK running there is nothing to do. */
    public static void e(com.unity3d.mediation.LevelPlayAdInfo info, com.unity3d.mediation.LevelPlayAdError error, Da owner) {
    }
}
