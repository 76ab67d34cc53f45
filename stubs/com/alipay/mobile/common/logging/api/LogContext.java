// Stand-in for the alipay SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.alipay.mobile.common.logging.api;

public class LogContext {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getUserId() {
        return userId;
    }
    public String getMpaasBaseline() {
        return null;
    }
    public String getMpaasMode() {
        return null;
    }
    public String getProductABI() {
        return null;
    }
    public boolean isPrintTraceLogRelease() {
        return false;
    }
    public Object putBizExternParams(String p0, String p1) {
        return null;
    }
}
