package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Holds one static index and the lock object that goes with it.
 */
public class DecoderState {
    public static int index;
    public static Object lock = new Object();
}
