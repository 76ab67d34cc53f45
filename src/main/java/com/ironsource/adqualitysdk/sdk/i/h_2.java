/*
 * Seven public static ints and one public static Object, starting at 0 and null; the class has no
 * methods.
 */
package com.ironsource.adqualitysdk.sdk.i;

public class h_2 {
    public static int ﮐ;
    public static int ﱟ;
    public static Object ﻏ;
    public static int ﻐ;
    public static int ﻛ;
    public static int ｋ;
    public static int ﾇ;
    public static int ﾒ;
}
