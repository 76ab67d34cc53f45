package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Holds static position and length counters under two distinct monitors, LOCK and lock.
 */
public class DecodeState4 {
    public static Object LOCK = new Object();
    public static int i;
    public static int index;
    public static int len;
    public static int length;
    public static Object lock = new Object();
    public static int position;
}
