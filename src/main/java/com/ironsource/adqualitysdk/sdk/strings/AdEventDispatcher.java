/*
 * Queues ad-quality events onto a Handler thread, lets registered interceptors add fields to each
 * payload, and passes the result to an AdEventSender. Each reportEvent method works out a fixed
 * event name at call time and hands it to postEvent. The posted task calls sendEvent, which runs
 * the interceptors and then moves two fields from the payload into a separate object before
 * sending. trackAdEvent is a separate path on the caller's thread that drops repeated scope/action
 * pairs, applies a percentage sampling rate, and then either sends or logs.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;


import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventDispatcher {

    /**
     * Used by every decodeString call to multiply each character's position in the mixing loop.
     */
    private static long stringKey = -4777614816681188125L;
    /**
     * XORed into every decodeKeyed output character, along with mixSeed and mixChar.
     */
    private static long mixKey = 3298352059009476285L;
    private static char mixChar;
    private static int mixSeed;

    /**
     * postEvent runs sendEvent only through this handler, so sends happen on its thread in post
     * order.
     */
    private Handler handler;
    private AdEventSender eventSender;
    /**
     * A HashSet, so registering the same instance twice keeps one entry, and the order in which
     * interceptors run is unspecified.
     */
    private Set<AdEventInterceptor> listeners = new HashSet<>();
    /**
     * Holds the scope-separator-action keys already tracked; access is synchronized on the set
     * itself, and the shown code never clears it.
     */
    private Set<String> sentKeys = new HashSet<>();
    /**
     * When null, onAdClosed and onAdDisplayed do nothing.
     */
    private ISAdQualityAdListener adListener;

    public AdEventDispatcher(Handler handler, AdEventSender eventSender) {
        this.eventSender = eventSender;
        this.handler = handler;
    }

    /**
     * Static bridge that lets the anonymous Task2 reach the private sendEvent.
     */
    public static void dispatchEvent(AdEventDispatcher ev, String event, JSONObject data) {
        ev.sendEvent(event, data);
    }

    public static AdEventSender getEventSender(AdEventDispatcher dispatcher) {
        return dispatcher.eventSender;
    }

    /**
     * The name is rebuilt on each call: getPackedPositionForChild(0, 0) is reduced to its sign
     * (-1, 0 or 1) and subtracted from the char argument before decoding and interning.
     */
    public final void reportEventA(JSONObject payload) {
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        postEvent(decodeKeyed("", (char) (27316 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), "", -1950943690 - TextUtils.indexOf("", '0', 0, 0), "").intern(), payload);
    }

    public final void reportEventB(JSONObject payload) {
        postEvent(decodeKeyed("", (char) (Color.green(0) + 16977), "", -1859226176 - (ViewConfiguration.getTouchSlop() >> 8), "").intern(), payload);
    }

    public final void reportEventC(JSONObject payload) {
        postEvent(decodeString("", ExpandableListView.getPackedPositionType(0L) + 1).intern(), payload);
    }

    public final void reportEventD(JSONObject payload) {
        postEvent(decodeKeyed("", (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), "", Drawable.resolveOpacity(0, 0) + 790081105, "").intern(), payload);
    }

    public final void reportEventE(JSONObject payload) {
        postEvent(decodeString("", -ExpandableListView.getPackedPositionChild(0L)).intern(), payload);
    }

    public final void reportEventF(JSONObject payload) {
        postEvent(decodeString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1).intern(), payload);
    }

    public final void reportEventG(JSONObject payload) {
        postEvent(decodeKeyed("", (char) (-1 - TextUtils.indexOf("", '0')), "", (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 105056457, "").intern(), payload);
    }

    /**
     * Returns at once and captures data by reference; sendEvent later removes keys from that same
     * object, so callers should not reuse it after posting.
     */
    public final void postEvent(final String event, final JSONObject data) {
        this.handler.post(new Task2() {
            @Override
            public final void execute() {
                AdEventDispatcher.dispatchEvent(AdEventDispatcher.this, event, data);
            }
        });
    }

    /**
     * Interceptors see the full payload first. The two keys are then moved out of data, so data is
     * sent without them. A missing key makes remove return null, and JSONObject.put with null
     * leaves foredata without that key. A JSONException leaves foredata partly filled, and the
     * send still goes ahead.
     */
    private void sendEvent(String event, JSONObject data) {
        notifyListeners(event, data);
        JSONObject foredata = new JSONObject();
        try {
            foredata.put(StringDecoder.text1, data.remove(StringDecoder.text1));
            foredata.put(StringDecoder.text48, data.remove(StringDecoder.text48));
        } catch (JSONException e) {
        }
        // EventReportTask gets this dispatcher and the event name as the completion callback.
        this.eventSender.send(event, data, foredata, new EventReportTask(this, event));
    }

    public final void trackEvent(String category, String action, String scope, String label) {
        // Passes no extras and no force, so a repeated pair is dropped unless the global
        // force-send flag is on.
        trackAdEvent(category, action, scope, label, null, false);
    }

    public final void addListener(AdEventInterceptor listener) {
        this.listeners.add(listener);
    }

    private void notifyListeners(String event, JSONObject data) {
        // Iterates over a copy, so an interceptor that calls addListener during its callback
        // cannot cause a ConcurrentModificationException. Every interceptor receives the same data
        // object, so later ones see what JsonFields.putAll added for earlier ones.
        Iterator it = new HashSet<>(this.listeners).iterator();
        while (it.hasNext()) {
            JSONObject interceptedData = ((AdEventInterceptor) it.next()).intercept(event, data);
            if (interceptedData != null) {
                JsonFields.putAll(data, interceptedData);
            }
        }
    }

    public final void trackAdEvent(String category, String action, String scope, String label, JSONObject extras, boolean force) {
        // The check and the insert share one lock, so two threads cannot both pass for the same
        // key. The key is recorded before sampling, so an event that is sampled out still blocks
        // later unforced repeats.
        synchronized (this.sentKeys) {
            // each scope/action pair is reported once unless forced
            String dedupKey = new StringBuilder().append(scope).append(decodeKeyed("", (char) (24679 - View.combineMeasuredStates(0, 0)), "", AndroidCharacter.getMirror('0') - 1639610690, "").intern()).append(action).toString();
            if (this.sentKeys.contains(dedupKey) && !force && !AdQualityConfig.getInstance().isForceSend()) {
                return;
            }
            this.sentKeys.add(dedupKey);
        }
        // Math.random() * 100 falls in [0, 100). A rate of 25 sends about one call in four, 0
        // sends none, and 100 or more sends all.
        if (Math.random() * 100.0d < getSamplingRate()) {
            JSONObject event = AdEventSender.buildEvent(category, action, scope, label, extras);
            // Unlike sendEvent, this runs the interceptors on the caller's thread and sends with
            // no foredata and no callback.
            notifyListeners(decodeString("", -(byte) KeyEvent.getModifierMetaStateMask()).intern(), event);
            this.eventSender.send(decodeString("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1).intern(), event);
            return;
        }
        // Reached only when the event is sampled out.
        Logger2.log(decodeString("", -(byte) KeyEvent.getModifierMetaStateMask()).intern(),
                decodeString("", TextUtils.getOffsetBefore("", 0) + 1).intern());
    }

    private static double getSamplingRate() {
        if (!AdQualityConfig.getInstance().isSamplingDisabled()) {
            return AdQualityConfig.getInstance().getRate();
        }
        // When sampling is disabled, 100 beats every Math.random() * 100 value, so every event
        // passes.
        return 100.0d;
    }

    public final void setAdListener(ISAdQualityAdListener listener) {
        this.adListener = listener;
    }

    public final void onAdClosed(JSONObject data) {
        ISAdQualityAdListener listener = this.adListener;
        if (listener != null) {
            // optString and optInt return their defaults for absent keys instead of throwing.
            listener.adClosed(data.optString(StringDecoder.text1), ISAdQualityAdType.fromInt(data.optInt(StringDecoder.text4)));
        }
    }

    public final void onAdDisplayed(JSONObject data) {
        int adType = data.optInt(StringDecoder.text4);
        ISAdQualityAdListener listener = this.adListener;
        if (listener != null) {
            listener.adDisplayed(data.optString(StringDecoder.text1), ISAdQualityAdType.fromInt(adType));
        }
    }

    // Decodes an obfuscated string constant; the first four chars of the result are a header.
    private static String decodeString(String encoded, int key) {
        String result;
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // StringCipher.index and position are shared static counters, so concurrent decodes
        // without this lock would corrupt each other.
        synchronized (StringCipher.lock) {
            chars = StringCipher.apply(stringKey, chars, key);
            StringCipher.index = 4;
            // From index 4 on, each char is XORed with stringKey times (index - 4) and with
            // chars[index % 4]. For example, index 9 uses position 5 and chars[1].
            while (StringCipher.index < chars.length) {
                StringCipher.position = StringCipher.index - 4;
                chars[StringCipher.index] = (char) (((stringKey * ((long) ((short) StringCipher.position))) ^ ((long) (short) chars[StringCipher.index])) ^ ((long) (short) chars[StringCipher.index % 4]));
                StringCipher.index++;
            }
            result = new String(chars, 4, chars.length - 4);
        }
        return result;
    }

    // Decodes an obfuscated string constant with a rolling key derived from seed and key.
    private static String decodeKeyed(String seed, char salt, String data, int offset, String key) {
        String str;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        synchronized (StringCipherState.lock) {
            // Working copies: salt changes m[0], and offset, cut to a char, is added to k[2].
            char[] m = (char[]) seedChars.clone();
            char[] k = (char[]) keyChars.clone();
            m[0] = (char) (m[0] ^ salt);
            k[2] = (char) (k[2] + ((char) offset));
            char[] tmp = new char[dataChars.length];
            // Step i reads m[i % 4] and k[(i + 2) % 4] and rewrites slot (i + 3) % 4. For example,
            // i = 1 reads m[1] and k[3] and updates k[0] and m[0]. lastValue is (m * 32718 + k) %
            // 65535.
            for (StringCipherState.index = 0; StringCipherState.index < dataChars.length; StringCipherState.index++) {
                int kc = (StringCipherState.index + 2) % 4;
                int dc = (StringCipherState.index + 3) % 4;
                StringCipherState.lastValue = (char) (((m[StringCipherState.index % 4] * 32718) + k[kc]) % 65535);
                k[dc] = (char) KeyMath.step(m[dc], 32718, k[kc], 65535);
                m[dc] = StringCipherState.lastValue;
                tmp[StringCipherState.index] = (char) ((((dataChars[StringCipherState.index] ^ StringCipherState.lastValue) ^ mixKey) ^ ((long) mixSeed)) ^ mixChar);
            }
            str = new String(tmp);
        }
        return str;
    }
}
