package com.ironsource.adqualitysdk.sdk.strings;

/**
 * expand takes a long, a char array and an int and returns null. The static ints and lock sit
 * beside it.
 */
public class ErrorLogger2 {
    public static int index;
    public static Object lock = new Object();
    public static int position;
    public static char[] expand(long p0, char[] p1, int p2) {
        return null;
    }
}
