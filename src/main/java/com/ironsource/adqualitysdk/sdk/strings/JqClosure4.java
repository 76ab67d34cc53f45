/*
 * Task that, on execute, reads the owner WebViewWatcher's state and schedules a JqClosure4x1
 * holding this task and that value through TaskExecutor.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebView;

final class JqClosure4 extends Task2 {

    private WebViewWatcher owner;
    final WebView view;

    public JqClosure4(WebViewWatcher parent, WebView webView) {
        super();
        this.owner = parent;
        view = webView;
    }

    @Override
    public final void execute() {
        final String loadedUrl = WebViewWatcher.readState(owner);
        TaskExecutor.execute(new JqClosure4x1(this, loadedUrl));
    }

}
