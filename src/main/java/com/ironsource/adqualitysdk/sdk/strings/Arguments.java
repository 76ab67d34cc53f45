/*
 * Typed view of a script call's data, such as placement, scope, variables, functions, runner and
 * JSON. Every getter returns null. The setters, prepareFallback and sendEvent have empty bodies,
 * so a value passed to setJson does not come back from getJson, and callers must null-check each
 * getter.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

public class Arguments {
    public AdInfo getAdInfo() {
        return null;
    }
    public Object getContextInfo() {
        return null;
    }
    public FallbackHandler getFallbackHandler() {
        return null;
    }
    public FunctionTable getFunctions() {
        return null;
    }
    public TagHolder getHolder() {
        return null;
    }
    public JSONObject getJson() {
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
    public AdPlacementInfo getPlacement() {
        return null;
    }
    public Object getResult() {
        return null;
    }
    public ScriptRunner getRunner() {
        return null;
    }
    public VariableScope getScope() {
        return null;
    }
    public String getTag() {
        return null;
    }
    public VariableTable getVariables() {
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
