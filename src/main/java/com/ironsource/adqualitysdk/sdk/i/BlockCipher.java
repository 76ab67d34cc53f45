package com.ironsource.adqualitysdk.sdk.i;

/**
 * Static ints and a lock object sit beside mixKeys, whose body is empty, and roundFunction, which
 * returns 0 for every input.
 */
public class BlockCipher {
    public static int index;
    public static int left;
    public static Object lock = new Object();
    public static int right;
    public static void mixKeys(int[] p0) {
        
    }
    public static int roundFunction(int p0) {
        return 0;
    }
}
