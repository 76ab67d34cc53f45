/*
 * Holds only public static state: seven ints and one lock Object made at class load, shared
 * process-wide.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class PairCipherState {
    public static int first;
    public static int firstCol;
    public static int firstRow;
    public static int index;
    public static Object lock = new Object();
    public static int second;
    public static int secondCol;
    public static int secondRow;
}
