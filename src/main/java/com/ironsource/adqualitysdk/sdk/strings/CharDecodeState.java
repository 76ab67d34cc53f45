package com.ironsource.adqualitysdk.sdk.strings;

/**
 * LOCK and lock are two distinct monitors, so holding one does not exclude code that holds the
 * other.
 */
public class CharDecodeState {
    public static Object LOCK = new Object();
    public static int i;
    public static int index;
    public static Object lock = new Object();
    public static int position;
}
