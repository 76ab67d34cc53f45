// Stand-in for an AppLovin SDK internal ad source (short name com.applovin.impl.sdk.ad.b_2; the AppLovin SDK is not
// served here): its function over an SDK value, which has nothing to give without the SDK.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.v4_2;

public class b_2 {
    /** Maps an array the SDK received for the ad; with no SDK served there is nothing to map. */
    public static Object B(b_2 ad, org.json.JSONArray value) {
        return null;
    }

    public static Object a(b_2 source, v4_2 value) {
        return null;
    }

    /** Maps a result for the ad; with no SDK served there is nothing to map. */
    public static Object f(b_2 ad, v4_2 result) {
        return null;
    }

    /** Applies the ad's function to an SDK value; with no SDK served there is nothing to give. */
    public static Object e(b_2 ad, v4_2 value) {
        return null;
    }

    /** Another of the ad's functions over an SDK value; with no SDK served there is nothing to give. */
    public static Object g(b_2 ad, v4_2 value) {
        return null;
    }

    /** Another of the ad's functions over an SDK value; with no SDK served there is nothing to map. */
    public static Object J(v4_2 value) {
        return null;
    }

    /** Another of the ad's functions over an SDK value; with no SDK served there is nothing to map. */
    public static Object d(b_2 ad, v4_2 value) {
        return null;
    }

    /** One of the ad functions applied to the value; with no SDK there is no result. */ public static Object w(b_2 ad, v4_2 value) { return null; }

    /** Another of the ad's functions over an SDK value; with no SDK served there is nothing to give. */
    public static Object v(b_2 ad, v4_2 value) {
        return null;
    }

    /** Another of the ad's functions over an SDK value; with no SDK served there is nothing to give. */
    public static Object z(b_2 ad, v4_2 value) {
        return null;
    }
}
