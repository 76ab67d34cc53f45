/*
 * getUrl returns null, and onReport, sendReport and onUpdate have empty bodies, so no report is
 * produced here.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

public class BaseTracker {
    public String getUrl(Object p0) {
        return null;
    }
    public void onReport(JSONObject p0, Object p1, Object p2) {
        
    }
    public void sendReport(JSONObject json, Object view, Object status, Object state) {
    }
    public void onUpdate(JSONObject p0, Object p1, Object p2) {
        
    }
}
