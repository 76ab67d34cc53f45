/*
 * Six static ints and a lock object, all starting at 0 except the lock; the class has no methods.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class ArithmeticState {
    public static int counter;
    public static int currentChar;
    public static int index;
    public static int length;
    public static Object lock = new Object();
    public static int shift;
    public static int value;
}
