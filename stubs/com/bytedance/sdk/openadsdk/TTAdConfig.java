// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public String getAppId() {
        return null;
    }
    public String getData() {
        return null;
    }
}
