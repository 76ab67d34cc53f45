package com.ironsource.adqualitysdk.sdk.strings;

public class StringCipherState {
    public static int carry;
    public static int current;
    public static int idx;
    public static int index;
    public static int last;
    public static int lastChar;
    public static int lastValue;
    public static Object lock = new Object();
    public static int position;
    public static int previous;
    public static int temp;
}
