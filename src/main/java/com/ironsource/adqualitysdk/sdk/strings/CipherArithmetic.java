package com.ironsource.adqualitysdk.sdk.strings;

/**
 * multiplyAddModulo takes two chars and two ints and returns 0 for any input.
 */
public class CipherArithmetic {
    public static int multiplyAddModulo(char p0, int p1, char p2, int p3) {
        return 0;
    }
}
