/*
 * Static cache fields, indices and two separate lock objects, LOCK and lock, next to the key and
 * block methods. Each int-returning method returns 0, mix(int[]) returns null, and each void
 * method has an empty body, so the arrays passed in are left unchanged.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class BlockCipher {
    public static Object LOCK = new Object();
    public static Object cachedA;
    public static int cachedB;
    public static int cachedE;
    public static int cachedF;
    public static int index;
    public static int j;
    public static int left;
    public static Object lock = new Object();
    public static int position;
    public static int right;
    public static void buildCache(int[] p0) {
        
    }
    public static void expandKey(int[] p0) {
        
    }
    public static int feistel(int p0) {
        return 0;
    }
    public static int[] mix(int[] p0) {
        return null;
    }
    public static int mix(int p0) {
        return 0;
    }
    public static void process(int[] p0) {
        
    }
    public static void reverse(int[] p0) {
        
    }
    public static int round(int p0) {
        return 0;
    }
    public static void schedule(int[] p0) {
        
    }
    public static int transform(int p0) {
        return 0;
    }
}
