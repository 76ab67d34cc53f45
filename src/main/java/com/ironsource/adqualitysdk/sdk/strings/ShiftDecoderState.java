/*
 * Three static ints, current, index and rotation, plus a lock Object.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class ShiftDecoderState {
    public static int current;
    public static int index;
    public static Object lock = new Object();
    public static int rotation;
}
