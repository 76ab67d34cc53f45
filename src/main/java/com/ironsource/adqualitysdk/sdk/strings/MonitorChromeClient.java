/*
 * Chrome client that forwards JavaScript prompts and a one-time page-finished signal to its
 * WebViewMonitor.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class MonitorChromeClient extends WebChromeClient {
    private boolean pageLoaded = false;
    private WebViewMonitor owner;

    public MonitorChromeClient(WebViewMonitor webViewMonitor) {
        this.owner = webViewMonitor;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String str, String message, String defaultValue, JsPromptResult jsPromptResult) {
        this.owner.onPrompt(view, message);
        // Returning false leaves the prompt to the WebView's default handling.
        return false;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        // pageLoaded limits this to once per client instance; a newly injected client can report
        // again.
        if (i == 100 && !this.pageLoaded) {
            this.pageLoaded = true;
            this.owner.onPageFinished(webView);
        }
    }
}
