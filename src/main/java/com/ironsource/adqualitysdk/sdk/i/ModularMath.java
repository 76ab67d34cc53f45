/*
 * shift returns 0 for every combination of its two ints and two chars.
 */
package com.ironsource.adqualitysdk.sdk.i;

public class ModularMath {
    public static int shift(int p0, char p1, int p2, char p3) {
        return 0;
    }
}
