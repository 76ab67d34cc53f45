/*
 * Only public static fields: six ints, four chars and a lock Object made at class load, all shared
 * by every caller.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class StringCipherState {
    public static int carry;
    public static char current;
    public static int idx;
    public static int index;
    public static char last;
    public static int lastChar;
    public static char lastValue;
    public static Object lock = new Object();
    public static int position;
    public static char previous;
    public static int temp;
}
