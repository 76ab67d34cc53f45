/*
 * Decides whether a page event in a WebView is passed on to TrackerListener.dispatch. Nothing is
 * dispatched unless the tracker's reportAll flag is set. A null or empty prefix list then lets
 * every URL through. A non-empty list requires the URL to start with one of its prefixes, and the
 * first match dispatches once and stops the scan.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebView;

import java.util.List;

final class ReportTask extends Task {

    private TrackerListener listener;

    private WebView webView;
    private String url;
    private boolean mainFrame;

    public ReportTask(TrackerListener o, WebView webView, String str, boolean z) {
        this.listener = o;
        this.webView = webView;
        this.url = str;
        this.mainFrame = z;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.Task
    public final void perform() {
        if (WebViewTracker.isReportAll(this.listener.webViewTracker)) {
            if (WebViewTracker.getUrlPrefixes(this.listener.webViewTracker) != null
                    && !WebViewTracker.getUrlPrefixes(this.listener.webViewTracker).isEmpty()) {
                for (String str : (List<String>) WebViewTracker.getUrlPrefixes(this.listener.webViewTracker)) {
                    if (this.url.startsWith(str)) {
                        TrackerListener.dispatch(this.listener, this.webView, this.url, this.mainFrame);
                        return;
                    }
                }
            } else {
                TrackerListener.dispatch(this.listener, this.webView, this.url, this.mainFrame);
            }
        }
    }
}
