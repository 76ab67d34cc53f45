/*
 * Returns the WebViewClient or WebChromeClient currently set on a WebView. On API 26 and above,
 * the platform getter is used when the settings enable it and a one-time probe on a throwaway
 * WebView shows that the getter returns the client that was set. Otherwise a reflective field
 * search looks for a field typed as the client class, either directly on the WebView or one level
 * deeper inside the object found there. A second one-time probe with wrapped test clients decides
 * which search depth works and stores the answer in the static ClientLoadFlags that every later
 * lookup reads.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.List;

public final class WebViewClientAccess {

    /**
     * Records how a probe client was reached: resultSet means it sat directly in a field found on
     * the WebView, and retrySet means it was found one hop deeper, inside that field's value.
     */
    public static final class ClientLoadFlags {
        private boolean resultSet = false;
        private boolean retrySet = false;

        private ClientLoadFlags() {}

        public final void setResultSet() {
            resultSet = true;
        }

        private boolean isResultSet() {
            return resultSet;
        }

        public final void setRetrySet() {
            retrySet = true;
        }

        public final boolean isRetrySet() {
            return retrySet;
        }

        /**
         * False only when the probe reached the client by neither route, and loadClientHolder then
         * gives up at once.
         */
        public final boolean isDone() {
            return isResultSet() || isRetrySet();
        }
    }

    private static long decodeKey;

    static {
        initDecodeKey();
    }

    /**
     * The three pending flags each gate a probe that runs once per process; each is cleared before
     * its probe runs, so a probe that throws is not attempted again.
     */
    private static boolean clientInitPending = true;
    private static boolean webViewClientCheckPending = true;
    private static boolean chromeClientCheckPending = true;
    private static boolean webViewClientSupported = false;
    private static boolean webChromeClientSupported = false;
    /**
     * Start not done, so any lookup made before initTestClients has succeeded finds no holder.
     */
    private static ClientLoadFlags webViewClientFlags = new ClientLoadFlags();
    private static ClientLoadFlags webChromeClientFlags = new ClientLoadFlags();

    /**
     * Skips a WebView that has neither a handler nor a root view, then loads the given url with
     * decoded text placed before and after it.
     */
    public static void loadUrl(WebView webView, String url) {
        if (webView == null) {
            return;
        }
        if (webView.getHandler() == null && webView.getRootView() == null) {
            return;
        }

        webView.loadUrl(decode("", TextUtils.getOffsetAfter("", 0)).intern() + url
                + decode("", ViewConfiguration.getScrollBarFadeDuration() >> 16).intern());
    }

    /**
     * Can throw the RuntimeException from getWebViewClient when the reflective fallback finds
     * nothing.
     */
    public static boolean hasWrappedViewClient(WebView webView) {
        return getWebViewClient(webView) instanceof WrappedWebViewClient;
    }

    /**
     * Any failure from the config lookup propagates unchanged to the caller.
     */
    private static synchronized SdkSettings getSdkSettings() {
        try {
            return AdQualityConfig.getInstance().getSettings();
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public static void initDecodeKey() {
        decodeKey = 9039477331046817446L;
    }

    private static Invocation<WebViewClient> getWebViewClientHolder(WebView webView) {
        Context context = webView.getContext();
        initTestClients(context);

        return loadClientHolder(webView, webViewClientMatcher(), webViewClientFlags);
    }

    /**
     * Runs the same searches as loadClientHolder on the probe WebView and checks which one returns
     * the known probe client. If the first search's value is the client itself, resultSet is
     * marked. Otherwise the search is repeated inside that value, and a match there marks
     * retrySet.
     */
    private static <T> ClientLoadFlags resolveClientFlags(WebView webView, T originalClient, ClassMatcher matcher) {
        ClientLoadFlags flags = new ClientLoadFlags();

        Invocation<Object> invocation = findClientHolder(webView, matcher, getSdkSettings().getClientNames(), getSdkSettings().getClientTypes());
        if (invocation == null) {
            return flags;
        }

        Object object = invocation.getValue();
        if (object == originalClient) {
            flags.setResultSet();
            return flags;
        }
        // The second hop uses the chrome-client name list and limit from the settings for both
        // client kinds.
        invocation = findHolderFor(object, matcher, getSdkSettings().getChromeClientNames(), getSdkSettings().getChromeClientTypes());

        if (invocation == null) {
            return flags;
        }
        object = invocation.getValue();
        if (object == originalClient) {
            flags.setRetrySet();
        }
        return flags;
    }

    private static Invocation<WebChromeClient> getWebChromeClientHolder(WebView webView) {
        initTestClients(webView.getContext());
        return loadClientHolder(webView, chromeClientMatcher(), webChromeClientFlags);
    }

    /**
     * Throws a RuntimeException instead of returning null when the reflective path finds no
     * holder, so callers must be ready for an exception.
     */
    public static WebChromeClient getWebChromeClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= 26 && getSdkSettings().isWebViewCheckEnabled() && checkChromeClientSupport(webView.getContext())) {
            return webView.getWebChromeClient();
        }

        Invocation<WebChromeClient> invocation = getWebChromeClientHolder(webView);
        if (invocation == null) {
            throw new RuntimeException(decode("", ViewConfiguration.getLongPressTimeout() >> 16).intern());
        }
        return invocation.getValue();
    }

    /**
     * Works like getWebChromeClient, but checks isClientCheckEnabled and uses the WebViewClient
     * probe and matcher.
     */
    public static WebViewClient getWebViewClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= 26 && getSdkSettings().isClientCheckEnabled() && checkWebViewClientSupport(webView.getContext())) {
            return webView.getWebViewClient();
        }

        Invocation<WebViewClient> invocation = getWebViewClientHolder(webView);
        if (invocation == null) {
            throw new RuntimeException(decode("", ViewConfiguration.getEdgeSlop() >> 16).intern());
        }
        return invocation.getValue();
    }

    /**
     * Unlike the WebViewClient probe, this one has no catch, so a failure reaches the first
     * caller, and later calls return false.
     */
    private static boolean checkChromeClientSupport(Context context) {
        if (!chromeClientCheckPending) {
            return webChromeClientSupported;
        }
        chromeClientCheckPending = false;

        WebView webView = new WebView(context);
        WrappedWebChromeClient client = new WrappedWebChromeClient(null, new WebChromeClient() {});
        webView.setWebChromeClient(client);
        // Support means the getter hands back the same instance that was set, and is checked by
        // identity.
        webChromeClientSupported = client == webView.getWebChromeClient();

        return webChromeClientSupported;
    }

    /**
     * The probe WebView holds one wrapped client of each kind, so that resolveClientFlags can
     * recognise them by identity. A failure is only logged, and the flags keep their initial
     * not-done state.
     */
    private static void initTestClients(Context context) {
        try {
            if (clientInitPending) {
                clientInitPending = false;

                WebView browser = new WebView(context);

                WrappedWebViewClient webViewClient = new WrappedWebViewClient(null, new WebViewClient() {});
                browser.setWebViewClient(webViewClient);

                WrappedWebChromeClient chromeClient = new WrappedWebChromeClient(null, new WebChromeClient() {});
                browser.setWebChromeClient(chromeClient);

                webViewClientFlags = resolveClientFlags(browser, webViewClient, webViewClientMatcher());
                webChromeClientFlags = resolveClientFlags(browser, chromeClient, chromeClientMatcher());
            }
        } catch (Throwable throwable) {
            ErrorLogger.log(decode("", ViewConfiguration.getKeyRepeatDelay() >> 16).intern(),
                    decode("", TextUtils.getOffsetAfter("", 0)).intern(), throwable, false);
        }
    }

    /**
     * Leaves webViewClientSupported false when the probe throws, so later calls use the reflective
     * path.
     */
    private static boolean checkWebViewClientSupport(Context context) {
        if (webViewClientCheckPending) {
            try {
                webViewClientCheckPending = false;
                WebView webView = new WebView(context);
                WrappedWebViewClient client = new WrappedWebViewClient(null, new WebViewClient() {});
                webView.setWebViewClient(client);

                webViewClientSupported = client == webView.getWebViewClient();
            } catch (Throwable throwable) {
                ErrorLogger.log(decode("", View.MeasureSpec.makeMeasureSpec(0, 0)).intern(),
                        decode("", TextUtils.getTrimmedLength("")).intern(), throwable, false);
            }
        }
        return webViewClientSupported;
    }

    private static <T> Invocation<T> findClientHolder(WebView webView, ClassMatcher matcher, List<String> names, int finderLimit) {
        return findObjectHolder(webView, matcher, names, finderLimit);
    }

    /**
     * Searches object for a field that the matcher accepts, limited by names and finderLimit. The
     * provider refreshes FieldFinder2 before each field listing, and the listing takes its fields
     * from the runtime class of the object.
     */
    private static <T> Invocation<T> findObjectHolder(Object object, ClassMatcher matcher, List<String> names, int finderLimit) {
        FieldProvider p = new FieldProvider() {
            @Override
            public Field[] getFields(Object object) {
                try {
                    FieldFinder2.getInstance().refresh();
                    return FieldFinder.getAllFields(object.getClass(), true, -1, names);
                } catch (Throwable t) {
                    throw t;
                }
            }
        };

        return FieldFinder2.getInstance().getFinder().find(object, matcher, p, names, finderLimit);
    }

    private static <T> Invocation<T> findHolderFor(T client, ClassMatcher matcher, List<String> names, int finderLimit) {
        return findObjectHolder(client, matcher, names, finderLimit);
    }

    /**
     * Requires an exact declared field type of WebViewClient, so a field declared as a subclass or
     * as Object does not match.
     */
    private static ClassMatcher webViewClientMatcher() {
        ClassMatcher matcher = new ClassMatcher() {
            @Override
            public boolean matches(Invocation invocation) {
                return WebViewClient.class.equals(invocation.getField().getType());
            }
        };
        return matcher;
    }

    private static ClassMatcher chromeClientMatcher() {
        return new ClassMatcher() {
            @Override
            public boolean matches(Invocation invocation) {
                return WebChromeClient.class.equals(invocation.getField().getType());
            }
        };
    }

    // Decodes an obfuscated string literal with the static key.
    private static String decode(String encoded, int offset) {
        // A null input reaches CharCipher.transform as a null array.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (CharCipher.lock) {
            char[] decoded = CharCipher.transform(decodeKey, chars, offset);
            CharCipher.index = 4;
            // From index 4 on, each char is XORed with one of the first four chars, chosen
            // cyclically, and with its position times the key truncated to a char. For example,
            // index 6 uses decoded[2] and position 2.
            while (CharCipher.index < decoded.length) {
                int i = CharCipher.index;
                int position = CharCipher.position = i - 4;
                decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ position * decodeKey);
                CharCipher.index = i + 1;
            }
            // The first four chars serve only as key material and are left out of the result.
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    /**
     * Uses the flags from initTestClients to repeat, on a real WebView, the search depth that
     * worked on the probe. It returns null when the flags are not done or on any failure.
     */
    private static <T> Invocation<T> loadClientHolder(WebView browser, ClassMatcher matcher, ClientLoadFlags flags) {
        Invocation<T> invocation = null;
        try {
            if (!flags.isDone()) {
                return null;
            }
            invocation = findClientHolder(browser, matcher, getSdkSettings().getClientNames(), getSdkSettings().getClientTypes());

            // Only resultSet is marked here, so the field found directly on the WebView is the
            // client.
            if (!flags.isRetrySet()) {
                return invocation;
            }
            if (invocation != null) {
                T object = invocation.getValue();
                // When the value is null or its class is exactly the field's declared type, it is
                // treated as the client itself, with no deeper hop.
                if (object == null || object.getClass().equals(invocation.getField().getType())) {
                    return invocation;
                }
                // Otherwise the value is treated as an intermediate holder and searched one level
                // deeper, as in resolveClientFlags.
                invocation = findHolderFor(object, matcher, getSdkSettings().getChromeClientNames(), getSdkSettings().getChromeClientTypes());
            }
        } catch (Throwable t) {
            ErrorLogger.log(decode("", android.os.Process.myPid() >> 22).intern(),
                    decode("", ExpandableListView.getPackedPositionType(0L)).intern(), t, false);
            // Logged and returned as null, which the public getters turn into a RuntimeException.
            return null;
        }
        return invocation;
    }

}
