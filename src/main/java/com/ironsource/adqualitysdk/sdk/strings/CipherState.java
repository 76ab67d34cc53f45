package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Holds shared static cipher ints. permuteKey leaves its array as it was, and round returns 0 for
 * every input.
 */
public class CipherState {
    public static int index;
    public static int lastChar;
    public static int left;
    public static Object lock = new Object();
    public static int right;
    public static void permuteKey(int[] p0) {
        
    }
    public static int round(int p0) {
        return 0;
    }
}
