/*
 * All four callbacks are default methods, so an implementer such as TrackerListener overrides only
 * the ones it needs. Each receives the WebView first.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebView;

public interface WebViewListener {
    default void onFlag(WebView p0, String p1, boolean p2) {
        
    }
    default void onMessage(WebView p0, String p1, String p2) {
        
    }
    default void onPageFinished(WebView p0) {
        
    }
    default void onPrompt(WebView p0, String p1) {
        
    }
}
