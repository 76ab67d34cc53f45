// Stand-in for AppLovin's MaxFullscreenAdImpl (the AppLovin SDK is not served here): its listener wrapper (short
// name b_2) and the task that forwards an ad to it, which has nothing to forward without the SDK.
package com.applovin.impl.mediation.ads;

import com.applovin.mediation.MaxAd;

public class MaxFullscreenAdImpl {
    public static class b_2 {
        public static void e(b_2 listener, MaxAd ad) {
        }
    }
}
