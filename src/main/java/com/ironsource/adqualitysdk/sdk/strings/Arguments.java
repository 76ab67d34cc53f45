package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

public class Arguments {
    public AdInfo getAdInfo() {
        return null;
    }
    public Object getContextInfo() {
        return null;
    }
    public Object getFallbackHandler() {
        return null;
    }
    public Object getFunctions() {
        return null;
    }
    public Object getHolder() {
        return null;
    }
    public Object getJson() {
        return null;
    }
    public Object getLogTag() {
        return null;
    }
    public String getName() {
        return null;
    }
    public JSONObject getParams() {
        return null;
    }
    public Object getPlacement() {
        return null;
    }
    public void getResult() {
        
    }
    public Object getRunner() {
        return null;
    }
    public Object getScope() {
        return null;
    }
    public String getTag() {
        return null;
    }
    public Object getVariables() {
        return null;
    }
    public void prepareFallback() {
        
    }
    public void sendEvent(String p0, JSONObject p1) {
        
    }
    public void setActionListener(SubscribeActionListener p0) {
        
    }
    public void setJson(JSONObject p0) {
        
    }
}
