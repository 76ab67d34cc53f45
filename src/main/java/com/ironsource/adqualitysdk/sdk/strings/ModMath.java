package com.ironsource.adqualitysdk.sdk.strings;

// Key-mixing steps of the string tables' decoders; the tables stay hidden, so each step gives the empty value.
public class ModMath {
    public static int mulAddMod(int value, int factor, int addend, int modulus) {
        return 0;
    }

    public static class ModularMath {
        public static int mulAddMod(int value, int factor, int addend, int modulus) {
            return 0;
        }

        public static int scaleAndOffset(int value, int factor, int addend, int modulus) {
            return 0;
        }

        public static int multiplyMod(int value, int factor, int addend, int modulus) {
            return 0;
        }

        public static int combine(int value, int factor, int addend, int modulus) {
            return 0;
        }

        public static int mulAdd(int value, int factor, int addend, int modulus) {
            return 0;
        }
    }
}
