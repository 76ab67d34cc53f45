/*
 * Only public static fields: fourteen ints and a lock Object made at class load. Nothing is per
 * instance or per thread, so concurrent users share every value.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class StringDecodeState {
    public static int count;
    public static int counter;
    public static int cur;
    public static int current;
    public static int index;
    public static int key;
    public static int length;
    public static Object lock = new Object();
    public static int mask;
    public static int pos;
    public static int position;
    public static int prev;
    public static int previous;
    public static int step;
    public static int xorKey;
}
