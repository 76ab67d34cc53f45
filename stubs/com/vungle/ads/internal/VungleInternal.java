// Stand-in for the Vungle SDK's VungleInternal (the Vungle SDK is not served here): its task body, which has no ad to
// hand on without the SDK.
package com.vungle.ads.internal;

import com.vungle.ads.f_2;
import com.vungle.ads.internal.model.AdPayload;

public class VungleInternal {
    public static void a(f_2 ad, AdPayload payload) {
    }
}
