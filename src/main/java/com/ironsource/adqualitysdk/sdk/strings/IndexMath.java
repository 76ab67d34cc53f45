package com.ironsource.adqualitysdk.sdk.strings;

/**
 * wrapIndex takes two ints and two chars and returns 0.
 */
public class IndexMath {
    public static int wrapIndex(int p0, char p1, int p2, char p3) {
        return 0;
    }
}
