// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.api;

import java.util.Map;

public class PangleAd {
    public Map<String,Object> getMediaExtraInfo() {
        return null;
    }
}
