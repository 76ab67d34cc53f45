package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Two public static Object fields, e_2 and n_2, and nothing else.
 */
public class b_2 {
    public static Object e_2;
    public static Object n_2;
}
