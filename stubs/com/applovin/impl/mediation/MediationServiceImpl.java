// Stand-in for AppLovin's MediationServiceImpl (the AppLovin SDK is not served here): its ad-listener wrapper (short
// name b_2) and the task that forwards an ad to it, which has nothing to forward without the SDK.
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxAd;

public class MediationServiceImpl {
    public static class b_2 {
        public static void a(b_2 callback, MaxAd ad) {
        }
    }
}
