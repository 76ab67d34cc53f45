/*
 * A WebViewListener holding a public WebViewTracker field. Static dispatch takes the listener plus
 * a WebView, a String and a boolean, matching onFlag's parameters.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebView;

public class TrackerListener implements WebViewListener {
    public WebViewTracker webViewTracker;
    public TrackerListener() {
    }
    public TrackerListener(WebViewTracker<?> p0) {
    }
    public static void dispatch(TrackerListener p0, WebView p1, String p2, boolean p3) {
        
    }
}
