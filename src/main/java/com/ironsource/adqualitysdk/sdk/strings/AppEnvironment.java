/*
 * detectFrameworkName returns null, and putPackageInfo leaves the given JSON object unchanged.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import org.json.JSONObject;

public class AppEnvironment {
    public static Object detectFrameworkName() {
        return null;
    }
    public static void putPackageInfo(Context p0, JSONObject p1) {
        
    }
}
