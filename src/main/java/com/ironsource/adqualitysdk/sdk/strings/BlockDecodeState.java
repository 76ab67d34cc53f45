/*
 * round returns 0 for any input, and transformKey leaves its array unchanged.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class BlockDecodeState {
    public static int index;
    public static int left;
    public static Object lock = new Object();
    public static int right;
    public static int round(int p0) {
        return 0;
    }
    public static void transformKey(int[] p0) {
        
    }
}
