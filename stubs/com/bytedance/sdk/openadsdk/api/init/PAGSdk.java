// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGSdk {
    public static String getSDKVersion() {
        return null;
    }
}
