/*
 * wrapStep returns 0 for every input.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class ArithmeticHelper {
    public static int wrapStep(int p0, char p1, int p2, char p3) {
        return 0;
    }
}
