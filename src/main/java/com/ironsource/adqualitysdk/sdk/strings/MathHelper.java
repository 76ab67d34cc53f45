package com.ironsource.adqualitysdk.sdk.strings;

public class MathHelper {

    public static class Modular {
        public static int mulAddMod(int p0, int p1, int p2, int p3) {
            // Computes (p0 * p1 + p2) % p3. For 3, 4, 5 and 7 that is 17 % 7 = 3, and p3 of 0
            // throws ArithmeticException.
            return (p0 * p1 + p2) % p3;
        }
    }
}
