// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.core.widget;

public class blP {
    public enum ZAy {
        RELEASE_VIDEO, PAUSE_VIDEO, START_VIDEO
    }
}
