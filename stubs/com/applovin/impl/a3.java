// Stand-in for an AppLovin SDK internal class (not served; ad services are not rebuilt). The SDK's own names are
// obfuscated, so a3 is the name the app's code gives it. Only the member the app calls: h(value) is one of the SDK's
// ad functions applied to a value; nothing is computed here.
package com.applovin.impl;

public class a3 {
    public static Object h(v4_2 value) {
        return null;
    }
}
