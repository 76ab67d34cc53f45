// Stand-in for an AppLovin SDK internal (short name com.applovin.impl.q2_2; the AppLovin SDK is not served here): its
// function over an SDK value, which has nothing to give without the SDK.
package com.applovin.impl;

public class q2_2 {
    public static Object t(q2_2 owner, v4_2 value) {
        return null;
    }
}
