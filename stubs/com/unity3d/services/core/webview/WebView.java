// Stand-in for the SDK class of this name (short name com.unity3d.services.core.webview.WebView; the Unity Ads SDK is not served here): only the member the app calls.
package com.unity3d.services.core.webview;

public class WebView {
    /** One of the SDK's posted task bodies; with no SDK running there is nothing to do. */
    public static void b(WebView owner, String script, android.webkit.ValueCallback<String> callback) {
    }
}
