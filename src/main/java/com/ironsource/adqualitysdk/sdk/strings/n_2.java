/*
 * Public static fields only: five ints and one Object.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class n_2 {
    public static Object ﺙ;
    public static int ﻐ;
    public static int ﻛ;
    public static int ｋ;
    public static int ﾇ;
    public static int ﾒ;
}
