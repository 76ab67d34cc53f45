/*
 * mulAddMod, nested in ModMath, returns null for any input.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class Arith {

    public static class ModMath {
        public static Object mulAddMod(char p0, int p1, char p2, int p3) {
            return null;
        }
    }
}
