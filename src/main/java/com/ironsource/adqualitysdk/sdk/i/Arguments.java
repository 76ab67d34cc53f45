/*
 * Accessors and event helpers around one call's data. In this class every getter returns null and
 * getResult returns nothing. The setters, prepareFallback and sendEvent have empty bodies, so a
 * value passed to setJson does not come back from getJson, and callers must handle null from each
 * getter.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.app.Activity;
import org.json.JSONObject;
import java.util.List;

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
    public Object getParams() {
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
    /**
     * Returns false for any activity and list, including an empty list, so no activity ever counts
     * as listed.
     */
    public static boolean isListedActivity(Activity p0, List p1) {
        return false;
    }
    public void prepareFallback() {
        
    }
    /**
     * reportEvent and scheduleTask take the Arguments they act on as their first parameter; both
     * bodies are empty.
     */
    public static void reportEvent(Arguments p0, String p1, boolean p2, boolean p3, List<Object> p4) {
        
    }
    public static void scheduleTask(Arguments p0, CpClosure2x5 p1, boolean p2) {
        
    }
    public void sendEvent(String p0, JSONObject p1) {
        
    }
    public void setActionListener(SubscribeActionListener p0) {
        
    }
    public void setJson(JSONObject p0) {
        
    }
}
