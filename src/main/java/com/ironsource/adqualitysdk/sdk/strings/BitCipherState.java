/*
 * A static position int and a lock object; the class has no methods.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class BitCipherState {
    public static int position;
    public static Object lock = new Object();
}
