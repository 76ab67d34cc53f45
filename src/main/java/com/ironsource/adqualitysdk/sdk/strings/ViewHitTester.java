/*
 * Static helpers taking a caller's JSONObject: the bounds and info variants also need a Context,
 * addViewInfoFlag adds a boolean, and the extras, state and tree variants take only the JSON.
 * getViewInfo returns a String, and hitTest takes two ints.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import org.json.JSONObject;

public class ViewHitTester {
    public static void addViewBounds(Context p0, JSONObject p1) {
        
    }
    public static void addViewExtras(JSONObject p0) {
        
    }
    public static void addViewInfo(Context p0, JSONObject p1) {
        
    }
    public static void addViewInfoFlag(Context p0, JSONObject p1, boolean p2) {
        
    }
    public static void addViewState(JSONObject p0) {
        
    }
    public static void addViewTree(JSONObject p0) {
        
    }
    public static String getViewInfo() {
        return null;
    }
    public static boolean hitTest(int p0, int p1) {
        return false;
    }
}
