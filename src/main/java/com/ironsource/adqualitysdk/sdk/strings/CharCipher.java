package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Three static char-array transforms share one signature (a long, a char array and an int) next to
 * static counters and a lock. Each of decode, expand and transform returns null.
 */
public class CharCipher {
    public static int index;
    public static int keyIndex;
    public static Object lock = new Object();
    public static int pos;
    public static int position;
    public static int prev;
    public static char[] decode(long p0, char[] p1, int p2) {
        return null;
    }
    public static char[] expand(long p0, char[] p1, int p2) {
        return null;
    }
    public static char[] transform(long p0, char[] p1, int p2) {
        return null;
    }
}
