/*
 * Queues reads, writes and removals of serialized events against a CacheStore, and keys each entry
 * by a fixed prefix joined to the event id. Each public operation posts a Task2 to the shared
 * CacheStore handler, so store access runs on that handler's thread. Results come back through
 * CountCallback, OffersCallback or a follow-up task handed to TaskExecutor. ClearTask and
 * ParseTask reach the private state through the static accessors getHandler, getPrefixedName,
 * getUrl and getTimeout. Most calls advance static counters modulo 128, and the parity of those
 * counters chooses between branches.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class OfferLoader {
    private static int index;
    private static long key = -5599518217736591860L;
    private static int sequence = 1;

    // Counters and cipher key words used by the task posted from requestAsync
    private static int requestSequence = 1;
    /**
     * These step the same way as index and sequence, but only inside the requestAsync task.
     * requestKeys feeds decodeBlocks, which clones it on each call, and its loop reads words 0 to
     * 17 of the clone.
     */
    private static int requestIndex;
    private static int[] requestKeys = {};

    public interface CountCallback {
        void onCount(int count);
    }

    public interface OffersCallback {
        void onOffers(List<EventPayload> offers);
    }

    // XOR-decodes an obfuscated string with the given key and the class key
    private static String xorDecode(String text, int a) {
        char[] source;
        source = (null == text) ? null : text.toCharArray();

        synchronized (ActionClickListener.lock) {
            ActionClickListener.key = a;

            // text must be non-null. Each char becomes source[i] XOR a * i XOR the class key,
            // truncated to 16 bits. The shared ActionClickListener key and index fields are
            // written under its lock, which ParseTask's decoder also takes.
            char val00[] = new char[source.length];
            ActionClickListener.index = 0;
            while (ActionClickListener.index < source.length) {
                val00[ActionClickListener.index] = (char) (source[ActionClickListener.index] ^
                        (ActionClickListener.key * ActionClickListener.index) ^
                        key);
                ActionClickListener.index = ActionClickListener.index + 1;
            }

            return new String(val00);
        }
    }

    private final String prefix;
    /**
     * requestAsync compares this against the store size and writes a new event only while the size
     * is at most 10000.
     */
    private final int timeout = 10000;
    private final String source;
    private final CacheStore handler;

    /**
     * source feeds the URL built by buildUrl, prefix starts every store key, and handler is the
     * store that all posted tasks read and write.
     */
    public OfferLoader(String source, String prefix, CacheStore handler) {
        this.prefix = prefix;
        this.source = source;
        this.handler = handler;
    }

    /**
     * Appends source to a decoded base string, then formats the builder with a second decoded
     * string. The result is the url argument of every ErrorLogger.log call in these files.
     */
    private String buildUrl() {
        StringBuilder builder = new StringBuilder()
                .append(xorDecode("", 25589 - Drawable.resolveOpacity(0, 0)).intern())
                .append(this.source);
        String formatted = Texts.AdEventLogger.format(xorDecode("", 58379 - View.combineMeasuredStates(0, 0)), builder);
        sequence = (index + 13) % 128;
        return formatted;
    }

    /**
     * The store key of an event is prefix + event id, so prefix "ev_" and id "42" give "ev_42".
     * Writes and removals both derive their key here, so they match.
     */
    private String prefixedKey(EventPayload event) {
        int k = sequence + 75;
        index = k % 128;
        int mod = k % 2;
        String id = event.getId();
        if (mod != 0) {
            withPrefix(id);
            throw null;
        }
        return withPrefix(id);
    }

    private String withPrefix(String key) {
        String str = this.prefix + key;
        sequence = (index + 57) % 128;
        return str;
    }

    /**
     * The count arrives later through countCallback, not on return.
     */
    public final void fetchCount(CountCallback countCallback) {
        CacheStore.getHandler().post(new ClearTask(this, countCallback));
        index = (sequence + 73) % 128;
    }

    /**
     * Posts a ParseTask that passes count to CacheStore.loadMap and delivers the parsed events
     * through offerCallback.
     */
    public final void fetchOffers(int count, final OffersCallback offerCallback) {
        CacheStore.getHandler().post(new ParseTask(this, count, offerCallback));
        int k = sequence + 23;
        index = k % 128;
        if (k % 2 != 0) {
            int k15 = 97 / 0;
        }
    }

    /**
     * Stores forward in the cache and then runs task, all on the CacheStore handler thread. When
     * the size reported for the prefixed store name is above 10000, the event is not stored but
     * task still runs. When the event key is empty or the event cannot be serialized, execute
     * returns early and task is never submitted.
     */
    public final void requestAsync(final EventPayload forward, final Task2 task) {
        CacheStore.getHandler().post(new Task2() {

            @Override
            public final void execute() {
                if (OfferLoader.getHandler(OfferLoader.this)
                        .getSize(OfferLoader.getPrefixedName(OfferLoader.this,
                        decodeBlocks(new int[]{}, TextUtils.getOffsetBefore("", 0) + 1).intern()))
                        <= OfferLoader.getTimeout(OfferLoader.this)) {
                    requestSequence = (requestIndex + 5) % 128;

                    String formatted = OfferLoader.getKey(OfferLoader.this, forward);

                    // With an empty or null key nothing is written: the failure is logged and
                    // execute returns before task is submitted.
                    if (TextUtils.isEmpty(formatted)) {
                        int k = requestIndex + 61;
                        requestSequence = k % 128;
                        // Both branches log the same url. They differ in the decoded lengths and
                        // the final flag, chosen by the parity of requestIndex + 61.
                        if (k % 2 == 0) {
                            String url = OfferLoader.getUrl(OfferLoader.this);
                            int[] data = {};
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // When elapsedRealtime is above 1 ms the comparison yields 1, so the
                            // length is 61 >> 1 = 30.
                            ErrorLogger.log(url,
                                    decodeBlocks(data, 61 >> (elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1)).intern(),
                                    decodeBlocks(new int[]{},
                                    33 << TextUtils.indexOf("", ']', 1, 1)).intern(), false);
                        } else {
                            String url = OfferLoader.getUrl(OfferLoader.this);
                            int[] data = {};
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            ErrorLogger.log(url,
                                    decodeBlocks(data, 13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(),
                                    decodeBlocks(new int[]{},
                                    44 - TextUtils.indexOf("", '0', 0, 0)).intern(), true);
                        }
                        requestIndex = (requestSequence + 125) % 128;
                        return;
                    }

                    String sent;
                    // A JSONException from toJson ends the whole task, so the follow-up task is
                    // skipped as well.
                    try {
                        sent = forward.toJson().toString();
                    } catch (JSONException e) {
                        return;
                    }

                    requestSequence = (requestIndex + 45) % 128;

                    String url = OfferLoader.getUrl(OfferLoader.this);
                    // Color.green(0) is 0, so this decodes 12 chars. Below, complexToFloat(0) is
                    // 0.0, so the message length is 15 - 0 = 15.
                    String level = decodeBlocks(new int[]{},
                            12 - Color.green(0)).intern();
                    int[] data = {};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ErrorLogger.log(url, level,
                            decodeBlocks(data, 15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(), sent,
                            true);

                    // Writes the JSON string under the prefixed event key, which is the same key
                    // removeAsync later removes.
                    OfferLoader.getHandler(OfferLoader.this).putAsync(formatted, sent);
                }

                // Reached both for stored events and for events skipped by the size limit.
                if (task != null) {
                    TaskExecutor.submit(task);
                }
            }

            // Runs each pair of 32-bit words through the block cipher and returns the first length chars
            private String decodeBlocks(int[] sourceArray, int length) {
                synchronized (BlockCipher.lock) {
                    char[] keyBytes = new char[4];
                    // Each input word gives two chars, so length must not exceed 2 *
                    // sourceArray.length. sourceArray needs an even length because each step reads
                    // two words.
                    char[] resultChars = new char[sourceArray.length << 1];
                    int[] expandedKey = requestKeys.clone();
                    BlockCipher.index = 0;

                    while (BlockCipher.index < sourceArray.length) {
                        int inIdx = BlockCipher.index;
                        int val = sourceArray[inIdx];
                        // Splitting a word into high and low 16-bit chars and recombining it
                        // restores the word: 0x00010002 becomes chars 0x0001 and 0x0002, then left
                        // = 0x00010002.
                        keyBytes[0] = (char) (val >> 16);
                        keyBytes[1] = (char) val;
                        keyBytes[2] = (char) (sourceArray[inIdx + 1] >> 16);
                        keyBytes[3] = (char) sourceArray[inIdx + 1];

                        BlockCipher.left = (keyBytes[0] << 16) + keyBytes[1];
                        BlockCipher.right = (keyBytes[2] << 16) + keyBytes[3];
                        // mix works on the per-call clone both before and after each block, so
                        // requestKeys itself is left as it was between calls.
                        BlockCipher.mix(expandedKey);

                        // Rounds
                        for (int i = 0; i < 16; i++) {
                            // Each round XORs left with key word i, passes it through transform,
                            // XORs the result with right, then swaps the halves.
                            int mixed = BlockCipher.transform(BlockCipher.left ^= expandedKey[i]) ^ BlockCipher.right;
                            int tmp = BlockCipher.left;
                            BlockCipher.left = mixed;
                            BlockCipher.right = tmp;
                        }

                        // Undo the last swap and apply the final key words
                        int swapVal1 = BlockCipher.left;
                        int swapVal2 = BlockCipher.left = BlockCipher.right;
                        BlockCipher.right = swapVal1;
                        int rightOut = swapVal1 ^ expandedKey[16];
                        BlockCipher.right = rightOut;
                        int leftOut = swapVal2 ^ expandedKey[17];
                        BlockCipher.left = leftOut;

                        keyBytes[0] = (char) (leftOut >>> 16);
                        keyBytes[1] = (char) leftOut;
                        keyBytes[2] = (char) (rightOut >>> 16);
                        keyBytes[3] = (char) rightOut;

                        BlockCipher.mix(expandedKey);

                        // index advances two words per block and each word yields two chars, so
                        // the block read at word 2 fills chars 4 to 7.
                        int resBlockIdx = BlockCipher.index << 1;
                        resultChars[resBlockIdx] = keyBytes[0];
                        resultChars[resBlockIdx + 1] = keyBytes[1];
                        resultChars[resBlockIdx + 2] = keyBytes[2];
                        resultChars[resBlockIdx + 3] = keyBytes[3];

                        // next block
                        BlockCipher.index += 2;
                    }

                    return new String(resultChars, 0, length);
                }
            }
        });
        index = (sequence + 107) % 128;
    }

    public final void removeAsync(final EventPayload event) {
        CacheStore.getHandler().post(new Task2() {
            @Override
            public final void execute() {
                // Removes the entry under prefix + event id, the key that requestAsync writes to.
                OfferLoader.getHandler(OfferLoader.this).remove(OfferLoader.getKey(OfferLoader.this, event));
            }
        });
        sequence = (index + 17) % 128;
    }

    /**
     * Lets the posted tasks reach the private prefixedKey through a static call.
     */
    public static String getKey(OfferLoader offerLoader, EventPayload event) {
        int k = sequence + 95;
        index = k % 128;
        if (k % 2 != 0) {
            offerLoader.prefixedKey(event);
            throw null;
        }
        String result = offerLoader.prefixedKey(event);
        index = (sequence + 9) % 128;
        return result;
    }

    /**
     * Returns the CacheStore given to the constructor, through which every store read and write in
     * these tasks passes.
     */
    public static CacheStore getHandler(OfferLoader offerLoader) {
        int i = index;
        sequence = (i + 111) % 128;
        CacheStore result = offerLoader.handler;
        int k10 = i + 41;
        sequence = k10 % 128;
        if (k10 % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Returns the 10000 limit that requestAsync compares against the store size.
     */
    public static int getTimeout(OfferLoader offerLoader) {
        index = (sequence + 91) % 128;
        return offerLoader.timeout;
    }

    /**
     * ClearTask, ParseTask and requestAsync use this to turn a decoded name into the store name
     * passed to getSize or loadMap.
     */
    public static String getPrefixedName(OfferLoader offerLoader, String key) {
        index = (sequence + 13) % 128;
        String result = offerLoader.withPrefix(key);
        int k6 = index + 35;
        sequence = k6 % 128;
        if (k6 % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Builds a fresh URL on each call. It is used only as the first ErrorLogger.log argument.
     */
    public static String getUrl(OfferLoader offerLoader) {
        sequence = (index + 103) % 128;
        String result = offerLoader.buildUrl();
        int k = sequence + 53;
        index = k % 128;
        if (k % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Wraps jsonObject in a new EventPayload without checking any field here.
     */
    public static EventPayload fromJson(JSONObject jsonObject) {
        EventPayload eventPayload = new EventPayload(jsonObject);
        index = (sequence + 115) % 128;
        return eventPayload;
    }
}
