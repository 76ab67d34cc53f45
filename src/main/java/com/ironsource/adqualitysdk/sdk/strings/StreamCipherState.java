/*
 * Static ints index and value with one shared lock Object.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class StreamCipherState {
    public static int index;
    public static Object lock = new Object();
    public static int value;
}
