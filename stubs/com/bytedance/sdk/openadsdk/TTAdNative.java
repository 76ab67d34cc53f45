// Stand-in for the bytedance SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.bytedance.sdk.openadsdk;

public class TTAdNative {

    public static class BannerAdListener {
    }

    public static class FullScreenVideoAdListener {
    }

    public static class InteractionAdListener {
    }

    public static class RewardVideoAdListener {
    }

    public static class SplashAdListener {
    }
}
