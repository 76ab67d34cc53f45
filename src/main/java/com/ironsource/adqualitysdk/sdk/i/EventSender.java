/*
 * Eight event methods, each taking a JSON object and two or three further objects. All bodies are
 * empty, so calling any of them has no effect and leaves the JSON object unchanged.
 */
package com.ironsource.adqualitysdk.sdk.i;

import org.json.JSONObject;

public class EventSender {
    public void applyEvent(JSONObject p0, Object p1, Object p2) {
        
    }
    public void deliverEvent(JSONObject p0, Object p1, Object p2, Object p3) {
        
    }
    public void dispatchEvent(JSONObject p0, Object p1, Object p2, Object p3) {
        
    }
    public void forwardEvent(JSONObject p0, Object p1, Object p2) {
        
    }
    public void handleEvent(JSONObject p0, Object p1, Object p2) {
        
    }
    public void processEvent(JSONObject p0, Object p1, Object p2) {
        
    }
    public void recordEvent(JSONObject p0, Object p1, Object p2) {
        
    }
    public void submitEvent(JSONObject p0, Object p1, Object p2, Object p3) {
        
    }
}
