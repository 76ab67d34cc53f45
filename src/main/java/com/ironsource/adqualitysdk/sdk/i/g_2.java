/*
 * A public static int and a public static Object, which start at 0 and null.
 */
package com.ironsource.adqualitysdk.sdk.i;

public class g_2 {
    public static int ﻛ;
    public static Object ｋ;
}
