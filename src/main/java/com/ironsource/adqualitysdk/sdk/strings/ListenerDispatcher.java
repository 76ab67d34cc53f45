package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

/**
 * Both getExtras and getListeners return null JSON objects.
 */
public class ListenerDispatcher {
    public JSONObject getExtras() {
        return null;
    }
    public JSONObject getListeners() {
        return null;
    }
}
