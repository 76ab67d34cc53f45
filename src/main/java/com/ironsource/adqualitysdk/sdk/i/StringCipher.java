/*
 * Static index, offset and lock fields next to prepare, which returns null for every input.
 */
package com.ironsource.adqualitysdk.sdk.i;

public class StringCipher {
    public static int index;
    public static Object lock = new Object();
    public static int offset;
    public static char[] prepare(long p0, char[] p1, int p2) {
        return null;
    }
}
