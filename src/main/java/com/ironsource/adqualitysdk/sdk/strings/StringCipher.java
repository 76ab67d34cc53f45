/*
 * Three static ints and one lock Object, shared process-wide, sit beside six static functions that
 * all take a long, a char array and an int and return a char array.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class StringCipher {
    public static int index;
    public static Object lock = new Object();
    public static int offset;
    public static int position;
    public static char[] apply(long p0, char[] p1, int p2) {
        return null;
    }
    public static char[] decipher(long p0, char[] p1, int p2) {
        return null;
    }
    public static char[] decode(long p0, char[] p1, int p2) {
        return null;
    }
    public static char[] prepare(long p0, char[] p1, int p2) {
        return null;
    }
    public static char[] scramble(long p0, char[] p1, int p2) {
        return null;
    }
    public static char[] transform(long p0, char[] p1, int p2) {
        return null;
    }
}
