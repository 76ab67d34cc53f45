// Stand-in for an AppLovin SDK internal ad class (not served; ad services are not rebuilt). The SDK's own names are
// obfuscated, so b_2 is the name the app's code gives it. Only the members the app calls.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.v4_2;

public class b_2 {
    /** Maps a result for the ad; with no SDK served there is nothing to map. */
    public static Object f(b_2 ad, v4_2 result) {
        return null;
    }
}
