/*
 * Two constructors; the name and JSON passed to the second are not stored.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

public class ActionHandler2 {
    public ActionHandler2() {
    }
    public ActionHandler2(String p0, JSONObject p1) {
    }
}
