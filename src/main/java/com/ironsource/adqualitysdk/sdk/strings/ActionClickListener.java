/*
 * Static index and key ints and a lock object; the class has no methods.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class ActionClickListener {
    public static int index;
    public static int key;
    public static Object lock = new Object();
}
