/*
 * Holds a WebView and a kind. When run, it passes the view to one of two static methods, one for
 * kind 0 and the other for every other kind, and does nothing else with the view.
 */
package app.background;

import android.webkit.WebView;

import com.applovin.impl.b8_2;
import com.inmobi.media.s2_2;

public final class WebViewRunnable implements Runnable {

    public final WebView view;
    public final int kind;


    public WebViewRunnable(WebView webView, int kind) {
        this.kind = kind;
        this.view = webView;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                s2_2.a(view);
                return;
            default:
                b8_2.e(view);
        }
    }
}
