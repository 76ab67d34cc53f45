// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.quinox.utils;

import org.json.JSONException;

public class TraceLogger {
    public static Object d(String p0, String p1) {
        return null;
    }
    public static void d(String p0, String p1, Throwable p2) {
        
    }
    public static void e(String p0, Throwable p1) {
        
    }
    public static void i(String p0, String p1) {
        
    }
    public Object info(String p0, String p1) {
        return null;
    }
    public static void w(String p0, String p1, JSONException p2) {
        
    }
    public static void w(String p0, Throwable p1) {
        
    }
    public Object warn(String p0, String p1) {
        return null;
    }
}
