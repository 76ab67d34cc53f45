package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

/**
 * Two static ﻛ overloads: a JSONObject fifth argument selects the first, and any other value
 * selects the second.
 */
public class kd {
    public static void ﻛ(Object p0, String p1, String p2, Throwable p3, JSONObject p4, boolean p5) {
        
    }
    public static void ﻛ(Object p0, String p1, String p2, Throwable p3, Object p4, boolean p5) {
        
    }
}
