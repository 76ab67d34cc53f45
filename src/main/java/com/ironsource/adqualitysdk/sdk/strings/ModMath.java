package com.ironsource.adqualitysdk.sdk.strings;

public class ModMath {
    public static Object mulAddMod(char p0, int p1, char p2, int p3) {
        return null;
    }

    public static class ModularMath {
        public static int mulAddMod(int p0, int p1, int p2, int p3) {
            return (p0 * p1 + p2) % p3;
        }
        public static int scaleAndOffset(int p0, int p1, int p2, int p3) {
            return (p0 * p1 + p2) % p3;
        }
    }
}
