// Stand-in for the Unity Ads class of this name (not served here): hands a page's posted message to the SDK; with no
// SDK running there is nobody to hand it to.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

public class WebViewBridgeInterface {
    public void onHandleInvocation(WebView view, g1.e_2 message, Uri sourceOrigin, boolean isMainFrame,
            g1.a_2 replyProxy) {
    }
}
