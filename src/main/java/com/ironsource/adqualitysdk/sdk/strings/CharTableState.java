package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Holds a static index, a length and a lock, with no methods.
 */
public class CharTableState {
    public static int index;
    public static int length;
    public static Object lock = new Object();
}
