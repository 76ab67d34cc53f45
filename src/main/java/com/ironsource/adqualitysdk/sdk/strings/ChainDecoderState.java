package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Holds static count, key, position and previous ints and one lock object, with no methods of its
 * own.
 */
public class ChainDecoderState {
    public static int count;
    public static int current;
    public static int key;
    public static Object lock = new Object();
    public static int position;
    public static int previous;
}
