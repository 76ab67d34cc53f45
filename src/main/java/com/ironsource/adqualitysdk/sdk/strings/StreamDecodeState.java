/*
 * Static ints index and lastValue beside a shared lock Object.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class StreamDecodeState {
    public static int index;
    public static int lastValue;
    public static Object lock = new Object();
}
