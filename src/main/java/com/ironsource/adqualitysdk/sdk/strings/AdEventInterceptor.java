/*
 * The default intercept returns null rather than the JSON passed in.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

public interface AdEventInterceptor {
    default JSONObject intercept(String p0, JSONObject p1) {
        return null;
    }
}
