// Stand-in for an AppLovin SDK internal (short name com.applovin.impl.j3_2; the AppLovin SDK is not served here): b maps
// a time value for the SDK, which has nothing to give without the SDK.
package com.applovin.impl;

public class j3_2 {
    public static Object b(Long value) {
        return null;
    }
}
