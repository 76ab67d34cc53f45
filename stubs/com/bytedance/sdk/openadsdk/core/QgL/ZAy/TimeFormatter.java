// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk.core.QgL.ZAy;

public interface TimeFormatter {

    public static class PlayStatusListener {
    }

    public static class RenderListener {
    }

    public static interface VideoListener {
        void onFullscreenChanged(boolean fullscreen);
    }
}
