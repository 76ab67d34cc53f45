/*
 * A static int index and a lock Object, both shared process-wide.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class ShiftDecodeState {
    public static int index;
    public static Object lock = new Object();
}
