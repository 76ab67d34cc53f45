/*
 * Static int and Object fields next to ﻛ, which returns 0 for any input, and ｋ, whose body is
 * empty.
 */
package com.ironsource.adqualitysdk.sdk.i;

public class d_2 {
    public static int ﻐ;
    public static Object ｋ;
    public static int ﾇ;
    public static int ﾒ;
    public static int ﻛ(int p0) {
        return 0;
    }
    public static void ｋ(int[] p0) {
        
    }
}
