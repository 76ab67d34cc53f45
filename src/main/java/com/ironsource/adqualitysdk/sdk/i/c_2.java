/*
 * A public static Object and a public static int, which start as null and 0.
 */
package com.ironsource.adqualitysdk.sdk.i;

public class c_2 {
    public static Object ﻐ;
    public static int ﻛ;
}
