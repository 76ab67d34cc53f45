/*
 * Static ints index and key beside one shared lock Object.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class SetupFuture {
    public static int index;
    public static int key;
    public static Object lock = new Object();
}
