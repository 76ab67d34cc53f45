// Stand-in for the Unity Ads web view bridge's shared instances (not served here).
package com.unity3d.services.core.webview.bridge;

public final class SharedInstances {
    /** Sends the invocation's callback to the web view; there is no web view without the SDK. */
    public static void a(Invocation invocation) {
    }
}
