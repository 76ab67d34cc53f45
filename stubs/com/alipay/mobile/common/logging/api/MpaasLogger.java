// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.common.logging.api;

import java.util.Map;

public class MpaasLogger {
    /** An event goes to logcat (tag MpaasLogger) with the user id of the log context; nothing is sent. */
    public void event(String eventId, String bizType, Map<String, String> params) {
        android.util.Log.i("MpaasLogger", eventId + " user=" + LoggerFactory.getLogContext().getUserId() + " " + params);
    }
    public Object behavior(String p0, int p1, Map<String,String> p2) {
        return null;
    }
}
