package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Holds a static index, key and key index, plus a lock object.
 */
public class DecodeState3 {
    public static int index;
    public static int key;
    public static int keyIndex;
    public static Object lock = new Object();
}
