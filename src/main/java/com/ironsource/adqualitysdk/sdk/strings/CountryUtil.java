package com.ironsource.adqualitysdk.sdk.strings;

public class CountryUtil {
    public static int index;
    public static int lastChar;
    public static Object lock = new Object();
}
