/*
 * Holds one cached request: a JSON text, a header built from an integer code and a string value,
 * and a timestamp. All of these are set once in the constructor and read back through getters.
 * toJsonObject parses the stored text only when it is called, so a malformed text surfaces as a
 * JSONException at that point.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheRequest {

    /*
     * Pairs an integer code with a string value.
     */
    public static final class Header {
        private int code;
        private String value;

        public Header(int code, String s) {
            this.code = code;
            this.value = s;
        }

        public final String getValue() {
            return this.value;
        }

        public final int getCode() {
            return this.code;
        }

    }

    private String json;
    private CacheRequest.Header header;
    private long timestamp;

    public CacheRequest(String json, int code, String value, long timestamp) {
        this.json = json;
        this.timestamp = timestamp;
        this.header = new CacheRequest.Header(code, value);
    }

    public final String getJson() {
        return this.json;
    }

    public final CacheRequest.Header getHeader() {
        return this.header;
    }

    public final JSONObject toJsonObject() throws JSONException {
        // A null or empty text gives an empty JSONObject rather than a parse error, so missing
        // data reads as an object with no fields.
        return !TextUtils.isEmpty(this.json) ? new JSONObject(this.json) : new JSONObject();
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

}
