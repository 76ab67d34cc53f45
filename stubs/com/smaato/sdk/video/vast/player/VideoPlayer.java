// Stand-in for the smaato SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.smaato.sdk.video.vast.player;


public interface VideoPlayer {

    public static class LifecycleListener {
    }
}
