/*
 * Captures the page state of one WebView for one page event and queues its reporting. perform
 * reads the view's original URL, has the tracker's captureState snapshot the view, and hands both,
 * with this task as parent, to a new PayloadTask on TaskExecutor.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebView;

final class PageStateTask extends Task {
    final TrackerListener listener;
    final WebView webView;
    final String url;
    final boolean mainFrame;

    public PageStateTask(TrackerListener o, WebView webView, String str, boolean z) {
        this.listener = o;
        this.webView = webView;
        this.url = str;
        this.mainFrame = z;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.Task
    public final void perform() {
        String originalUrl = this.webView.getOriginalUrl();
        Object state = this.listener.webViewTracker.captureState(this.webView);
        TaskExecutor.execute(new PayloadTask(this, originalUrl, state));
    }

}
