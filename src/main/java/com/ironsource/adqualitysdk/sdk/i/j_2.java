/*
 * Two public static ints and one public static Object, which start at 0 and null.
 */
package com.ironsource.adqualitysdk.sdk.i;

public class j_2 {
    public static int ﻐ;
    public static int ﾇ;
    public static Object ﾒ;
}
