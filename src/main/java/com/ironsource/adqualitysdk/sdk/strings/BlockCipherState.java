/*
 * Static index, left, right and position ints and a lock. roundFunction returns 0, and advanceKeys
 * leaves its array unchanged.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class BlockCipherState {
    public static int index;
    public static int left;
    public static Object lock = new Object();
    public static int position;
    public static int right;
    public static void advanceKeys(int[] p0) {
        
    }
    public static int roundFunction(int p0) {
        return 0;
    }
}
