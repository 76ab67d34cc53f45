package com.ironsource.adqualitysdk.sdk.strings;

/**
 * step takes two chars and two ints and returns null.
 */
public class KeyMath {
    public static Object step(char p0, int p1, char p2, int p3) {
        return null;
    }
}
