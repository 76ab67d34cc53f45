// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.common.logging.api;

public class TraceLogger {
    public Object debug(String p0, String p1) {
        return null;
    }
    public Object error(String p0, String p1) {
        return null;
    }
    public Object error(String p0, String p1, Exception p2) {
        return null;
    }
    public Object error(String p0, String p1, Throwable p2) {
        return null;
    }
    public Object info(String p0, String p1) {
        return null;
    }
    public Object verbose(String p0, String p1) {
        return null;
    }
    public Object warn(String p0, String p1) {
        android.util.Log.w(p0, p1);
        return null;
    }
    public Object warn(String p0, String p1, Throwable p2) {
        return null;
    }
}
