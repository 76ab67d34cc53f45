package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Holds a static index, the last char seen and a lock object.
 */
public class CountryUtil {
    public static int index;
    public static char lastChar;
    public static Object lock = new Object();
}
