/*
 * Public static int and Object fields that start at 0 and null; the class has no methods.
 */
package com.ironsource.adqualitysdk.sdk.i;

public class e_2 {
    public static int ﻛ;
    public static Object ｋ;
    public static int ﾇ;
    public static int ﾒ;
}
