// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.HFI;

public class ed {
    public static ed ZAy() {
        return null;
    }
    public void ZAy(String event, com.bytedance.sdk.openadsdk.core.model.hjQ model) {
    }
    public Object par() {
        return null;
    }
}
