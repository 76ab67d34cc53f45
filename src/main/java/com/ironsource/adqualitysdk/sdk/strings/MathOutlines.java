package com.ironsource.adqualitysdk.sdk.strings;

/**
 * mulAddMod in the nested ModArithmetic takes two chars and two ints and returns null.
 */
public class MathOutlines {

    public static class ModArithmetic {
        public static Object mulAddMod(char p0, int p1, char p2, int p3) {
            return null;
        }
    }
}
