package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Holds two static ints and a lock object, shared process-wide.
 */
public class CharCipherState {
    public static int current;
    public static int index;
    public static Object lock = new Object();
}
