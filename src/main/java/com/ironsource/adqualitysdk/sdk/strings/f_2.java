/*
 * Public static fields only: two ints and one Object.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class f_2 {
    public static int ﻐ;
    public static Object ﻛ;
    public static int ﾒ;
}
