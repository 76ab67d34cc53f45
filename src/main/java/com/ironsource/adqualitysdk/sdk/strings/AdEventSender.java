/*
 * buildEvent returns null for any strings and JSON. The two-argument send returns null, and the
 * four-argument send has an empty body.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

public class AdEventSender {
    public static JSONObject buildEvent(String p0, String p1, String p2, String p3, JSONObject p4) {
        return null;
    }
    public Object send(String p0, JSONObject p1) {
        return null;
    }
    public void send(String event, JSONObject data, JSONObject foreData, EventReportTask task) {
    }
}
