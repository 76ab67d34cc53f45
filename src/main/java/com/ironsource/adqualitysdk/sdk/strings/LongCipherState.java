package com.ironsource.adqualitysdk.sdk.strings;

/**
 * transform takes a long, a char array and an int and returns null, next to a static position,
 * offset and lock.
 */
public class LongCipherState {
    public static Object lock = new Object();
    public static int position;
    public static int offset;
    public static char[] transform(long p0, char[] p1, int p2) {
        return null;
    }
}
