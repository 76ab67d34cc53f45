/*
 * Accepts request jobs and runs them behind a connectivity tracker. submit logs and drops empty
 * URLs and otherwise wraps HttpRequestUtil.post in a Fetcher. send passes each fetcher to
 * CryptoUtils.execute2 inside an IyClosure5, unless start has been called, after which every job
 * is dropped with a warning. The static dispatch and trackerOf let the listener closures reach a
 * sender's private send and tracker.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class RequestSender {
    
    private static int AUTH_STATE = 0;
    
    private static int CALLBACK_COUNTER = 1;

    /**
     * Once set by start it is never cleared in this class, so from then on send refuses all work.
     */
    private boolean started = false;
    
    private final ConnectivityReceiver tracker;

    public RequestSender(Context context) {
        // The tracker keeps the application context instead of the caller's Context.
        this.tracker = new ConnectivityReceiver(context.getApplicationContext());
    }

    /**
     * A deferred request. When backed by HttpRequestUtil.post it returns null on failure.
     */
    public interface Fetcher {
        CacheRequest fetch();
    }

    private static int[] keyWords = {};
    
    // Decodes a string constant packed into int pairs with a 16-round block cipher.
    private static String split(int[] values, int length) {
        // The cipher's working values are static fields of BlockCipher, so the lock keeps
        // concurrent decodes from clobbering them.
        synchronized (BlockCipher.cachedA) {
            char[] block = new char[4];
            char[] stage = new char[values.length << 1];
            int[] key = keyWords.clone();
            BlockCipher.cachedB = 0;
            while (true) {
                int index = BlockCipher.cachedB;
                if (index >= values.length) {
                    return new String(stage, 0, length);
                }
                // Each pair of ints yields four chars, the high and low 16 bits of each int. stage
                // therefore holds twice as many chars as there are ints, and only length of them
                // are returned.
                int first = values[index];
                block[0] = (char) (first >> 16);
                block[1] = (char) first;
                block[2] = (char) (values[index + 1] >> 16);
                block[3] = (char) values[index + 1];
                BlockCipher.cachedE = (block[0] << 16) + block[1];
                BlockCipher.cachedF = (block[2] << 16) + block[3];
                BlockCipher.buildCache(key);
                for (int step = 0; step < 16; step++) {
                    int mixed = BlockCipher.round(BlockCipher.cachedE ^= key[step]) ^ BlockCipher.cachedF;
                    int previous = BlockCipher.cachedE;
                    BlockCipher.cachedE = mixed;
                    BlockCipher.cachedF = previous;
                }
                // After the 16 rounds the halves are swapped back and mixed with key[16] and
                // key[17] before being split into chars.
                int left = BlockCipher.cachedE;
                int right = BlockCipher.cachedE = BlockCipher.cachedF;
                BlockCipher.cachedF = left;
                int outRight = left ^ key[16];
                BlockCipher.cachedF = outRight;
                int outLeft = right ^ key[17];
                BlockCipher.cachedE = outLeft;
                block[0] = (char) (outLeft >>> 16);
                block[1] = (char) outLeft;
                block[2] = (char) (outRight >>> 16);
                block[3] = (char) outRight;
                BlockCipher.buildCache(key);
                int position = BlockCipher.cachedB;
                stage[position << 1] = block[0];
                stage[(position << 1) + 1] = block[1];
                stage[(position << 1) + 2] = block[2];
                stage[(position << 1) + 3] = block[3];
                // The int index moves by two per block, and the char offset is twice that index,
                // so consecutive blocks fill consecutive four-char slots.
                BlockCipher.cachedB = position + 2;
            }
        }
    }

    /**
     * A static route into the private send for closures such as IyClosure5x1 that hold only a
     * sender reference.
     */
    public static void dispatch(RequestSender requestSender, ResponseListener responseListener, Fetcher fetcher) {
        int i = (CALLBACK_COUNTER + 101) % 128;
        AUTH_STATE = i;
        int i2 = i % 2;
        requestSender.send(responseListener, fetcher);
        if (i2 != 0) {
            int i3 = 86 / 0;
        }
    }

    /**
     * A static accessor that lets IyClosure5x1 unregister itself from this sender's tracker.
     */
    public static ConnectivityReceiver trackerOf(RequestSender requestSender) {
        int i = AUTH_STATE;
        CALLBACK_COUNTER = (i + 125) % 128;
        ConnectivityReceiver connectivityReceiver = requestSender.tracker;
        CALLBACK_COUNTER = (i + 1) % 128;
        return connectivityReceiver;
    }

    public final ConnectivityReceiver getTracker() {
        int i = (AUTH_STATE + 75) % 128;
        CALLBACK_COUNTER = i;
        ConnectivityReceiver connectivityReceiver = this.tracker;
        int i2 = i + 69;
        AUTH_STATE = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 25 / 0;
        }
        return connectivityReceiver;
    }

    /**
     * Unregisters the tracker and sets started. Later send calls only log a warning, so listeners
     * of such requests get no callback.
     */
    public final void start() {
        CALLBACK_COUNTER = (AUTH_STATE + 5) % 128;
        this.tracker.unregister();
        this.started = true;
        CALLBACK_COUNTER = (AUTH_STATE + 113) % 128;
    }

    private void send(final ResponseListener responseListener, final Fetcher fetcher) {
        int i = CALLBACK_COUNTER;
        AUTH_STATE = (i + 11) % 128;
        if (this.started) {
            AUTH_STATE = (i + 93) % 128;
            SdkLogger.logWarn(split(new int[]{}, 14 - KeyEvent.normalizeMetaState(0)).intern(), split(new int[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 63).intern());
            return;
        }
        // The closure carries this sender, the listener and the fetcher, so the request itself
        // runs whenever execute2 runs the closure.
        CryptoUtils.execute2(new IyClosure5(this, responseListener, fetcher));
        AUTH_STATE = (CALLBACK_COUNTER + 1) % 128;
    }

    @TargetApi(3)
    public final void submit(final String url, final JSONObject json, final ResponseListener responseListener) {
        int i = CALLBACK_COUNTER + 1;
        AUTH_STATE = i % 128;
        if (i % 2 != 0) {
            TextUtils.isEmpty(url);
            throw null;
        }
        // TextUtils.isEmpty is also true for null. Such a URL is only logged at info level, and
        // the listener is never called.
        if (TextUtils.isEmpty(url)) {
            int[] values = {};
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            SdkLogger.logInfo(split(values, 14 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1))).intern(), split(new int[]{}, 76 - TextUtils.indexOf("", '0', 0, 0)).intern());
            CALLBACK_COUNTER = (AUTH_STATE + 117) % 128;
        } else {
            // The fetcher captures url and json, and the POST happens only when fetch is invoked
            // later, not during submit.
            send(responseListener, new Fetcher() {
                @Override
                public final CacheRequest fetch() {
                    return HttpRequestUtil.post(json, url);
                }
            });
        }
    }
}
