package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Fourteen static fields hold first and second row, column and char slots plus an index, key, last
 * char and position. Two lock objects, LOCK and lock, are separate monitors.
 */
public class DecodeState {
    public static Object LOCK = new Object();
    public static int first;
    public static int firstChar;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static int key;
    public static int lastChar;
    public static Object lock = new Object();
    public static int position;
    public static int second;
    public static int secondChar;
    public static int secondColumn;
    public static int secondRow;
}
