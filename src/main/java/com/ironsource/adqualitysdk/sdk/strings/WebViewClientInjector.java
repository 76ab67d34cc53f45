/*
 * Wraps a WebView's current WebViewClient together with a supplied client in a
 * WrappedWebViewClient, installs that wrapper on the view and keeps it as the listener. The view
 * and the listener are held only through weak references, so getWebView and getListener can return
 * null once either is collected. The injected flag records whether the last injectWebViewClient
 * call installed the wrapper. injectWebChromeClient only looks up the current chrome client and
 * logs failures; it installs nothing. Log messages are built at run time by decodeString.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * Injects a Client and allows maintenance over the host client and injected client
 */
public final class WebViewClientInjector {

    /**
     * Weak, so holding the injector does not keep the wrapper alive; assigned only by setListener
     * during a successful injection.
     */
    private WeakReference<ClientEvents.Status> listener;
    private WeakReference<WebView> webViewRef;
    /**
     * True only after setWebViewClient succeeds; set false when the view is gone or the install
     * throws.
     */
    private boolean injected;

    public WebViewClientInjector(WebView webView) {
        super();
        webViewRef = new WeakReference<WebView>(webView);
    }

    /**
     * Returns null once the WebView has been collected, so every caller checks the result.
     */
    public final WebView getWebView() {
        int next = flipState + 105;
        counter = next % 128;
        if (next % 2 != 0) {
            WebView webView = webViewRef.get();
            int trap = 55 / 0;
            return webView;
        }
        return webViewRef.get();
    }

    private void setListener(ClientEvents.Status l) {
        listener = new WeakReference<ClientEvents.Status>(l);
        flipState = (counter + 39) % 128;
    }

    private static void trackListener(ClientEvents.Status l) {
        new WeakReference<ClientEvents.Status>(l);
        counter = (flipState + 121) % 128;
    }

    public final ClientEvents.Status getListener() {
        int state = flipState;
        int next = (state + 75) % 128;
        counter = next;
        // The listener reference is null until an injection runs, so before that this returns
        // null.
        if (listener != null) {
            counter = (state + 7) % 128;
            return listener.get();
        }
        next += 125;
        flipState = next % 128;
        if (next % 2 == 0) {
            int trap = 24 / 0;
        }
        return null;
    }

    public final boolean isInjected() {
        counter = (flipState + 39) % 128;
        return injected;
    }

    public final void injectWebViewClient(WebViewClient webViewClient) {
        int next = flipState + 15;
        counter = next % 128;
        if (next % 2 != 0) {
            getWebView();
            throw null;
        }
        // The host client is read before setWebViewClient replaces it, so the wrapper is built
        // around the original client and not around itself.
        WebView webView = getWebView();
        if (webView != null) {
            try {
                WebViewClient hostWebViewClient = WebViewClientResolver.getWebViewClient(webView);
                WrappedWebViewClient listener = new WrappedWebViewClient(hostWebViewClient, webViewClient);
                setListener(listener);
                webView.setWebViewClient(listener);
                injected = true;
                int step = flipState + 21;
                counter = step % 128;
                if (step % 2 != 0) {
                    int trap = 22 / 0;
                }
                return;
            } catch (Exception e) {
                ErrorLogger.log(decodeString((char) TextUtils.getOffsetBefore("", 0), ImageFormat.getBitsPerPixel(0) + 17,
                        TextUtils.indexOf("", "", 0)).intern(),
                        decodeString((char) (47873 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                        Color.alpha(0) + 27, 15 - TextUtils.indexOf("", '0', 0, 0)).intern(), e, false);
            }
        }
        // Reached when the view was collected or the install failed.
        injected = false;
        int step = flipState + 123;
        counter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public final void injectWebChromeClient(WebChromeClient webViewClient) {
        int next = flipState + 75;
        counter = next % 128;
        WebView webView;
        if (next % 2 != 0) {
            webView = getWebView();
            int trap = 32 / 0;
        } else {
            webView = getWebView();
        }
        if (webView != null) {
            try {
                // The result is only checked for null; no chrome client is replaced here.
                WebChromeClient chromeWebViewClient = WebViewClientResolver.getWebChromeClient(webView);
                if (chromeWebViewClient != null) {
                    counter = (flipState + 119) % 128;
                }
            } catch (Exception e) {
                ErrorLogger.log(decodeString((char) (AndroidCharacter.getMirror('0') - 48), TextUtils.indexOf("", '0', 0) + 17,
                        TextUtils.getCapsMode("", 0, 0)).intern(),
                        decodeString((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 31380), TextUtils.indexOf("", "", 0) + 29,
                        (KeyEvent.getMaxKeyCode() >> 16) + 43).intern(), e, false);
            }
        }
    }

    // Step counters; their parity keeps the guarded traps from running.
    private static int flipState = 1;
    private static int counter;
    private static char[] encodedChars = {};
    private static long key = -53342278631674866L;

    // Decodes a slice of encodedChars starting at the given offset.
    private static String decodeString(final char shift, final int base, final int cardinal) {
        // The loop counter lives in shared DecodeState, so the lock stops concurrent calls from
        // interleaving their indexes.
        synchronized (DecodeState.lock) {
            final char[] buffer = new char[base];
            DecodeState.index = 0;
            while (DecodeState.index < base) {
                buffer[DecodeState.index] = ((char) (encodedChars[cardinal + DecodeState.index] ^ (DecodeState.index * key) ^ shift));
                DecodeState.index += 1;
            }
            return new String(buffer);
        }
    }

}
