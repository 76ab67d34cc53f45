/*
 * Tracks WebViews for a tracker and reports on their pages. trackWebView registers each view once
 * in a weak map with its WebViewMonitor and makes the first one primary, read by getStatus and
 * getWebView. It attaches a new TrackerListener to the monitor and listens for layout changes.
 * Each track call or layout change runs updateWebView, which hooks the view's client and reports
 * the view once page monitoring is on and the monitor is ready. configure sets those switches,
 * release detaches everything, subclasses supply captureState, and decode builds strings under a
 * shared lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebViewTracker<T> extends BaseTracker implements View.OnLayoutChangeListener {

    /**
     * Four char keys read by decode: key2 and key3 in the first half of each round, key0 and key1
     * in the second.
     */
    private static char key2 = '\u2013';
    private static char key3 = '\u7c29';
    private static int counter;
    private static int mirror = 1;
    private static char key1 = '\udb06';
    private static char key0 = '\u26a1';
    /**
     * When false, ReportTask dispatches nothing for this tracker.
     */
    private boolean reportAll;
    private String url;
    /**
     * A null or empty list lets ReportTask pass every URL. Otherwise a URL must start with one of
     * the entries.
     */
    private List<String> urlPrefixes;
    /**
     * Holds one TrackerListener per tracked view so that release can remove them from the
     * monitors.
     */
    private List<WebViewListener> listeners = new ArrayList<>();
    /**
     * The keys are weak, so a WebView can be collected without release. Being a key also marks a
     * view as tracked: trackWebView skips views already present and onLayoutChange ignores views
     * that are absent.
     */
    private Map<WebView, WebViewMonitor> monitors = new WeakHashMap<>();
    private ViewReporter viewReporter;
    /**
     * The monitor of the first view tracked since construction or the last release.
     */
    private WebViewMonitor primaryMonitor;
    /**
     * Set only by configure and false before it, in which case updateWebView neither hooks nor
     * reports.
     */
    private boolean monitorPages;

    public static List getUrlPrefixes(WebViewTracker tracker) {
        int i = counter + 119;
        mirror = i % 128;
        int i1 = i % 2;
        List list = tracker.urlPrefixes;
        if (i1 == 0) {
            throw null;
        }
        return list;
    }

    public static void callUpdateWebView(WebViewTracker tracker, WebView webView) {
        int i = counter + 17;
        mirror = i % 128;
        int i1 = i % 2;
        tracker.updateWebView(webView);
        if (i1 == 0) {
            throw null;
        }
    }

    /**
     * Returns the primary monitor's state, or null when no view is tracked.
     */
    public static SessionSupport.Status statusOf(WebViewTracker tracker) {
        mirror = (counter + 3) % 128;
        SessionSupport.Status status = tracker.getStatus();
        int i = counter + 11;
        mirror = i % 128;
        if (i % 2 == 0) {
            int i1 = 10 / 0;
        }
        return status;
    }

    /**
     * URL-decodes the string and parses it as JSON. Blank input or any failure gives an empty
     * object.
     */
    public static JSONObject parseJson(String str) {
        int i = mirror + 107;
        counter = i % 128;
        if (i % 2 != 0) {
            decodeJson(str);
            throw null;
        }
        return decodeJson(str);
    }

    /**
     * Reruns updateWebView when a tracked WebView's layout changes, so a view whose monitor
     * becomes ready later still gets hooked and reported. Views that aren't WebViews or aren't
     * tracked are skipped. A Throwable is sent to ErrorLogger instead of being thrown into the
     * layout pass.
     */
    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        int i8 = counter;
        int i9 = i8 + 65;
        mirror = i9 % 128;
        int i10 = i9 % 2;
        l1: {
            Throwable e;
            try {
                if (i10 == 0) {
                    throw null;
                }
                if (!(view instanceof WebView)) {
                    break l1;
                }
            } catch (Throwable th) {
                e = th;
                ErrorLogger.report(decode("",
                        16 - KeyEvent.getDeadChar(0, 0)).intern(),
                        decode("",
                        Gravity.getAbsoluteGravity(0, 0) + 23).intern(), e, false);
                return;
            }
            i8 += 81;
            mirror = i8 % 128;
            WebView webView;
            try {
                webView = (WebView) view;
                if (!this.monitors.containsKey(webView)) {
                    break l1;
                }
            } catch (Throwable th) {
                e = th;
                ErrorLogger.report(decode("",
                        16 - KeyEvent.getDeadChar(0, 0)).intern(),
                        decode("",
                        Gravity.getAbsoluteGravity(0, 0) + 23).intern(), e, false);
                return;
            }
            int i11 = counter + 67;
            mirror = i11 % 128;
            int i12 = i11 % 2;
            try {
                if (i12 == 0) {
                    updateWebView(webView);
                    throw null;
                }
                updateWebView(webView);
                break l1;
            } catch (Throwable th) {
                e = th;
            }
            ErrorLogger.report(decode("",
                    16 - KeyEvent.getDeadChar(0, 0)).intern(),
                    decode("",
                    Gravity.getAbsoluteGravity(0, 0) + 23).intern(), e, false);
            return;
        }
        counter = (mirror + 93) % 128;
    }

    /**
     * Removes this tracker's layout listener from every tracked view and every stored listener
     * from each monitor, then clears all state so the next trackWebView picks a new primary
     * monitor.
     */
    public final void release() {
        Iterator<WebView> it = this.monitors.keySet().iterator();
        while (it.hasNext()) {
            WebView next = it.next();
            next.removeOnLayoutChangeListener(this);
            WebViewMonitor webViewMonitor = this.monitors.get(next);
            // The loop runs over all stored listeners, so each monitor gets a remove call for
            // every listener, including those added to other monitors.
            for (WebViewListener webViewListener : this.listeners) {
                mirror = (counter + 99) % 128;
                webViewMonitor.removeListener(webViewListener);
            }
            counter = (mirror + 43) % 128;
        }
        this.listeners.clear();
        this.primaryMonitor = null;
        this.monitors.clear();
    }

    /**
     * Stores the switches read later. z enables updateWebView's hook-and-report step, z2 gates
     * ReportTask and list filters its URLs. str and z3 build a new ViewReporter. The list is kept
     * by reference, so later changes by the caller are seen by ReportTask.
     */
    public final void configure(String str, List<String> list, boolean z, boolean z2, boolean z3) {
        this.monitorPages = z;
        this.viewReporter = new ViewReporter(str, z3);
        this.reportAll = z2;
        this.urlPrefixes = list;
        mirror = (counter + 95) % 128;
    }

    /**
     * Casts the untyped BaseTracker arguments. A non-WebView obj throws ClassCastException, while
     * the cast to T is unchecked and does nothing at run time.
     */
    @Override // com.ironsource.adqualitysdk.sdk.strings.BaseTracker
    public final void onUpdate(JSONObject jSONObject, Object obj, Object obj2) {
        counter = (mirror + 35) % 128;
        updateForView(jSONObject, (WebView) obj, (T) obj2);
        int i = counter + 53;
        mirror = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public static boolean isReportAll(WebViewTracker o) {
        int i = mirror;
        int i2 = i + 75;
        counter = i2 % 128;
        int i3 = i2 % 2;
        boolean z = o.reportAll;
        if (i3 != 0) {
            int i4 = 97 / 0;
        }
        i += 19;
        counter = i % 128;
        return z;
    }

    /**
     * Goes through reportForView so that the window-token flag is added before BaseTracker handles
     * the report.
     */
    @Override // com.ironsource.adqualitysdk.sdk.strings.BaseTracker
    public final void onReport(JSONObject jSONObject, Object obj, Object obj2) {
        counter = (mirror + 31) % 128;
        reportForView(jSONObject, (WebView) obj, (T) obj2);
        int i = mirror + 75;
        counter = i % 128;
        if (i % 2 != 0) {
            int i1 = 54 / 0;
        }
    }

    private SessionSupport.Status getStatus() {
        WebViewMonitor webViewMonitor = this.primaryMonitor;
        if (webViewMonitor != null) {
            mirror = (counter + 91) % 128;
            SessionSupport.Status state = webViewMonitor.getState();
            mirror = (counter + 125) % 128;
            return state;
        }
        return null;
    }

    /**
     * A blank decoded string and any exception from decoding or parsing both end at a new empty
     * JSONObject, so failures give an empty object rather than null.
     */
    private static JSONObject decodeJson(String str) {
        counter = (mirror + 99) % 128;
        try {
            String decode = URLDecoder.decode(str,
                    decode("", 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16))
                    .intern());
            if (!TextUtils.isEmpty(decode)) {
                return new JSONObject(decode);
            }
        } catch (Exception e) {
            Logger.logException(decode("",
                    16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(),
                    decode("",
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18).intern(), e);
        }
        JSONObject jSONObject = new JSONObject();
        int i = mirror + 115;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return jSONObject;
    }

    /**
     * Null and already-tracked views are ignored. The map entry must be in place before
     * updateWebView, which looks the monitor up by view, and the layout listener is added last.
     */
    public final void trackWebView(WebView webView) {
        int i = mirror + 87;
        counter = i % 128;
        if (i % 2 != 0) {
            int i1 = 49 / 0;
            if (webView == null) {
                return;
            }
        } else if (webView == null) {
            return;
        }
        if (this.monitors.containsKey(webView)) {
            return;
        }
        WebViewMonitor monitor = WebViewMonitor.getInstance(webView,
                decode("",
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9).intern());
        // Only the first view tracked becomes primary. Later views are monitored but never change
        // status or getWebView.
        if (this.primaryMonitor == null) {
            int i1 = mirror = (counter + 117) % 128;
            this.primaryMonitor = monitor;
            counter = (i1 + 63) % 128;
        }
        this.monitors.put(webView, monitor);
        // Each view gets its own new listener, and the listener is also kept for release.
        WebViewListener listener = createListener();
        this.listeners.add(listener);
        monitor.addListener(listener);
        updateWebView(webView);
        webView.addOnLayoutChangeListener(this);
    }

    /**
     * A null list is ignored, and trackWebView skips null or repeated entries.
     */
    public final void trackWebViews(List<WebView> list) {
        if (list != null) {
            mirror = (counter + 55) % 128;
            for (WebView webView : list) {
                trackWebView(webView);
                mirror = (counter + 105) % 128;
            }
        }
    }

    private WebViewListener createListener() {
        TrackerListener trackerListener = new TrackerListener(this);
        mirror = (counter + 5) % 128;
        return trackerListener;
    }

    /**
     * Returns the primary monitor's WebView, or null before any view is tracked.
     */
    public final WebView getWebView() {
        WebViewMonitor webViewMonitor = this.primaryMonitor;
        if (webViewMonitor != null) {
            counter = (mirror + 105) % 128;
            return webViewMonitor.getWebView();
        }
        int i = mirror + 17;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Subclass hook that PageStateTask.perform calls to snapshot a view. The result goes unchanged
     * through PayloadTask to sendReport.
     */
    public abstract T captureState(WebView webView);

    /**
     * The view must be tracked, because its monitor is dereferenced whenever monitorPages is true.
     * Nothing happens until the monitor is ready. After that, the client is attached only if the
     * view lacks a wrapped one, so repeated layout changes don't wrap it again, but the view is
     * reported on every call.
     */
    private void updateWebView(WebView webView) {
        WebViewMonitor webViewMonitor = this.monitors.get(webView);
        if (this.monitorPages && webViewMonitor.isReady()) {
            int i = counter + 67;
            mirror = i % 128;
            if (i % 2 == 0) {
                WebViewClientResolver.hasWrappedViewClient(webView);
                throw null;
            }
            if (!WebViewClientResolver.hasWrappedViewClient(webView)) {
                counter = (mirror + 97) % 128;
                webViewMonitor.attachWebViewClient();
            }
            reportView(webView);
            mirror = (counter + 71) % 128;
        }
        int i2 = mirror + 59;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 88 / 0;
        }
    }

    private void reportView(WebView webView) {
        counter = (mirror + 15) % 128;
        this.viewReporter.report(webView);
        counter = (mirror + 53) % 128;
    }

    // TEA-style decoding of character pairs
    private static String decode(String s, int i) {
        char[] cs = (char[]) (s != null ? s.toCharArray() : s);
        // The read position is the static DecodeState.index, so the lock keeps concurrent decodes
        // from sharing it.
        synchronized (DecodeState.lock) {
            char[] cs1 = new char[cs.length];
            DecodeState.index = 0;
            char[] cs2 = new char[2];
            while (true) {
                int i1 = DecodeState.index;
                if (i1 >= cs.length) {
                    return new String(cs1, 0, i);
                }
                cs2[0] = cs[i1];
                i1++;
                cs2[1] = cs[i1];
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    char c = cs2[1];
                    char c1 = cs2[0];
                    char c2 = (char) (c - (c1 + i2 ^ (c1 << 4) + key2 ^ (c1 >>> 5) + key3));
                    cs2[1] = c2;
                    int i4 = c2 + i2 ^ (c2 << 4) + key0;
                    cs2[0] = (char) (c1 - ((c2 >>> 5) + key1 ^ i4));
                    i2 -= 40503;
                }
                int i3 = DecodeState.index;
                cs1[i3] = cs2[0];
                cs1[i3 + 1] = cs2[1];
                DecodeState.index = i3 + 2;
            }
        }
    }

    /**
     * Ignores its argument and returns the URL last passed to setUrl, which is null until set.
     */
    @Override // com.ironsource.adqualitysdk.sdk.strings.BaseTracker
    public final String getUrl(Object obj) {
        int i = counter = (mirror + 121) % 128;
        String str = this.url;
        mirror = (i + 87) % 128;
        return str;
    }

    /**
     * Removes any EXCLUDED_FIELD value from the object before BaseTracker's update sees it.
     */
    private void updateForView(JSONObject jSONObject, WebView webView, T t) {
        counter = (mirror + 113) % 128;
        jSONObject.remove(JsonKeys.EXCLUDED_FIELD);
        super.onUpdate(jSONObject, webView, t);
        mirror = (counter + 1) % 128;
    }

    public final void setUrl(String str) {
        int i = mirror + 119;
        int i1 = i % 128;
        counter = i1;
        int i2 = i % 2;
        this.url = str;
        if (i2 != 0) {
            throw null;
        }
        i1 += 41;
        mirror = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    public final void reportForView(JSONObject jSONObject, WebView webView, T t) {
        mirror = (counter + 123) % 128;
        putWindowState(jSONObject, webView);
        super.onReport(jSONObject, webView, t);
        int i = counter + 3;
        mirror = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Records whether the view is attached to a window, shown by a non-null window token. A null
     * view adds nothing, and a failed put is ignored, which leaves the key absent.
     */
    private static void putWindowState(JSONObject jSONObject, WebView webView) {
        if (webView != null) {
            mirror = (counter + 113) % 128;
            String key = JsonKeys.HAS_WINDOW_TOKEN;
            boolean attached;
            if (webView.getWindowToken() == null) {
                attached = false;
            } else {
                mirror = (counter + 19) % 128;
                attached = true;
            }
            try {
                jSONObject.put(key, attached);
            } catch (JSONException unused) {
                // ignored
            }
        }
    }
}
