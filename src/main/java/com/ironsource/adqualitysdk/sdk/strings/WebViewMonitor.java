/*
 * Keeps one monitor per WebView in a weak-keyed registry and passes its page, message, prompt and
 * flag events on to registered listeners. Creation injects a MonitorWebViewClient and a
 * MonitorChromeClient through a WebViewClientInjector, and those clients call back into the
 * monitor. release and resume handle the registry entry and reinjection.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class WebViewMonitor implements WebViewListener {
    /**
     * Registry keyed by WebView; getInstance is the only place that adds entries.
     */
    private static Map<WebView, WebViewMonitor> instances = new WeakHashMap();
    private String name;
    private Set<WebViewListener> listeners = new HashSet();
    private WebViewClientInjector host;

    private WebViewMonitor(WebView webView, String str) {
        this.name = str;
        this.host = new WebViewClientInjector(webView);
        this.host.injectWebViewClient(new MonitorWebViewClient(this));
        this.host.injectWebChromeClient(new MonitorChromeClient(this));
    }

    public static String getName(WebViewMonitor webViewMonitor) {
        return webViewMonitor.name;
    }

    public final void attachChromeClient() {
        this.host.injectWebChromeClient(new MonitorChromeClient(this));
    }

    public final boolean isReady() {
        return this.host.isInjected();
    }

    public final void attachWebViewClient() {
        this.host.injectWebViewClient(new MonitorWebViewClient(this));
    }

    public final WebView getWebView() {
        return this.host.getWebView();
    }

    public final ViewState.Status getState() {
        return this.host.getListener();
    }

    /**
     * Returns any existing monitor for this WebView, so str is used only on first creation and a
     * different name passed later is ignored.
     */
    public static WebViewMonitor getInstance(WebView webView, String str) {
        WebViewMonitor webViewMonitor = instances.get(webView);
        if (webViewMonitor != null) {
            return webViewMonitor;
        }
        WebViewMonitor webViewMonitor2 = new WebViewMonitor(webView, str);
        instances.put(webView, webViewMonitor2);
        return webViewMonitor2;
    }

    @Override
    public final void onPageFinished(WebView webView) {
        // Iterates over a copy so a listener can add or remove listeners during dispatch without a
        // ConcurrentModificationException; null entries are skipped.
        for (WebViewListener webViewListener : new HashSet<>(this.listeners)) {
            if (webViewListener != null) {
                webViewListener.onPageFinished(webView);
            }
        }
    }

    @Override
    public final void onMessage(WebView webView, String str, String str2) {
        for (WebViewListener webViewListener : new HashSet<>(this.listeners)) {
            if (webViewListener != null) {
                webViewListener.onMessage(webView, str, str2);
            }
        }
    }

    @Override
    public final void onPrompt(WebView webView, String str) {
        for (WebViewListener webViewListener : new HashSet<>(this.listeners)) {
            if (webViewListener != null) {
                webViewListener.onPrompt(webView, str);
            }
        }
    }

    // Drops this monitor from the registry, so the WebView gets a new one next time.
    public final void release() {
        instances.remove(getWebView());
    }

    // Injects the monitoring clients again.
    public final void resume() {
        attachWebViewClient();
        attachChromeClient();
    }

    /**
     * listeners is a HashSet, so adding the same listener twice still delivers each event once.
     */
    public final void addListener(WebViewListener webViewListener) {
        this.listeners.add(webViewListener);
    }

    public final void removeListener(WebViewListener webViewListener) {
        this.listeners.remove(webViewListener);
    }

    @Override
    public final void onFlag(WebView webView, String str, boolean z) {
        for (WebViewListener webViewListener : new HashSet<>(this.listeners)) {
            if (webViewListener != null) {
                webViewListener.onFlag(webView, str, z);
            }
        }
    }
}
