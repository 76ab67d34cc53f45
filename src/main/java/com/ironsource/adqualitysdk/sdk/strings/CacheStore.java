/*
 * Keeps string key/value pairs in a SecureStorage built from a context, a shared-preferences name
 * and a password, and exposes synchronous get, put, remove and bulk-load calls that delegate
 * straight to it. The asynchronous variants wrap the same calls in WriteTask objects posted to one
 * lazily created background Handler, so queued reads and writes run one at a time in the order
 * they were posted. When a callback is given, completion is reported by handing a task to
 * TaskExecutor after the storage call has run. putWithTimestamp stores a value and then a second
 * entry, under a key derived by timestampKey, holding the current calendar millis.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.HashMap;

public class CacheStore {
    /**
     * Selects the source decodeText reads when true: the bytes of its tag argument.
     */
    private static boolean useTag = true;
    /**
     * Single background handler shared by every instance, created on first use in getHandler and
     * guarded by the CacheStore class lock.
     */
    private static Handler handler;
    // Opaque counters used only for control-flow obfuscation.
    private static int opaqueState = 0;
    private static int opaqueShadow = 1;
    /**
     * Consulted only when useTag is false: true selects the key characters, false selects the int
     * array.
     */
    private static boolean useKey = true;
    /**
     * Subtracted from every table entry that decodeText picks.
     */
    private static int decodeOffset = 33;
    /**
     * Lookup table indexed by each input element shifted by keyOffset.
     */
    private static char[] decodeTable = {};
    /**
     * Every storage operation of this instance goes to this object.
     */
    private SecureStorage storage;

    public CacheStore(Context context, String sharedPrefsName, String encryptionPassword) {
        this.storage = new SecureStorage(context, sharedPrefsName, encryptionPassword);
    }

    /**
     * Static bridge that lets the posted anonymous tasks run notifyCompletion on their enclosing
     * store.
     */
    public static void dispatchCompletion(CacheStore store, CompletionCallback callback) {
        int i = opaqueState + 97;
        opaqueShadow = i % 128;
        int parity = i % 2;
        store.notifyCompletion(callback);
        if (parity == 0) {
            throw null;
        }
        opaqueState = (opaqueShadow + 49) % 128;
    }

    // Decodes an obfuscated string from the lookup table, reading the indices in reverse order.
    private static String decodeText(String keyText, int keyOffset, int[] timeOffsets, String tag) {

        byte[] bytes = null;
        if (tag != null) {
            try {
                bytes = tag.getBytes("");
            } catch (java.io.UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
        }

        char[] chars = null;
        if (keyText != null) {
            chars = keyText.toCharArray();
        }

        // The loop index and length live in shared static fields of DecodeState4, so concurrent
        // decodes must hold this lock or they would overwrite each other's position.
        synchronized (DecodeState4.lock) {
            char[] s = decodeTable;
            int offset = decodeOffset;
            char[] tempChars;
            char[] decodedChars;
            // Output length equals the length of whichever input is chosen here; the other inputs
            // are ignored.
            if (useTag) {
                tempChars = new char[DecodeState4.len = bytes.length];
                DecodeState4.i = 0;
                decodedChars = tempChars;
                while (DecodeState4.i < DecodeState4.len) {
                    // Elements are read back to front: for input bytes {5, 7} with keyOffset 2 and
                    // offset 33, the first char is s[9] - 33 and the second is s[7] - 33.
                    decodedChars[DecodeState4.i] = (char) (s[bytes[(DecodeState4.len - 1) - DecodeState4.i] + keyOffset] - offset);
                    DecodeState4.i++;
                }
            } else {
                if (!useKey) {
                    tempChars = new char[DecodeState4.len = timeOffsets.length];
                    DecodeState4.i = 0;
                    decodedChars = tempChars;
                    while (DecodeState4.i < DecodeState4.len) {
                        // The int-array and char branches subtract keyOffset, while the tag branch
                        // above adds it.
                        decodedChars[DecodeState4.i] = (char) (s[timeOffsets[(DecodeState4.len - 1) - DecodeState4.i] - keyOffset] - offset);
                        DecodeState4.i++;
                    }
                } else {
                    tempChars = new char[DecodeState4.len = chars.length];
                    DecodeState4.i = 0;
                    decodedChars = tempChars;
                    while (DecodeState4.i < DecodeState4.len) {
                        decodedChars[DecodeState4.i] = (char) (s[chars[(DecodeState4.len - 1) - DecodeState4.i] - keyOffset] - offset);
                        DecodeState4.i++;
                    }
                }
            }
            return new String(decodedChars);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    // Builds the key under which the write time of the given key is stored.
    private static String timestampKey(String str) {
        // The keyOffset passed to decodeText is 128 minus the sign of the elapsed CPU time, so a
        // positive reading gives 127 and zero gives 128.
        StringBuilder sb = new StringBuilder(str);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        String result = sb.append(decodeText(null, 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), null, "")).toString();
        int i = opaqueShadow + 45;
        opaqueState = i % 128;
        if (i % 2 != 0) {
            int unused = 23 / 0;
        }
        return result;
    }

    /**
     * The write runs later on the handler thread; the callback, which may be null, is dispatched
     * only after put returns.
     */
    public final void putValueAsync(String key, String value, CompletionCallback callback) {
        getHandler().post(new WriteTask() {
            @Override
            public final void execute() {
                CacheStore.this.put(key, value);
                dispatchCompletion(CacheStore.this, callback);
            }
        });
        opaqueShadow = (opaqueState + 31) % 128;
    }

    /**
     * Same queued write with no completion callback.
     */
    public final void putAsync(String key, String value) {
        int i = opaqueState + 23;
        opaqueShadow = i % 128;
        int i2 = i % 2;
        putValueAsync(key, value, null);
        if (i2 == 0) {
            int unused = 74 / 0;
        }
    }

    /**
     * Writes the value first and its timestamp second, so between the two calls a reader can see
     * the new value paired with an older or absent timestamp.
     */
    public final void putWithTimestamp(String key, String value) {
        int i = opaqueShadow + 67;
        opaqueState = i % 128;
        if (i % 2 != 0) {
            put(key, value);
            put(timestampKey(key), Long.toString(CryptoUtils.getCalendarMillis()));
            int unused = 10 / 0;
            return;
        }
        put(key, value);
        put(timestampKey(key), Long.toString(CryptoUtils.getCalendarMillis()));
    }

    /**
     * Both writes of putWithTimestamp run inside one posted task, so no other queued task runs
     * between them.
     */
    public final void putWithTimestampAsync(String key, String value, CompletionCallback callback) {

        getHandler().post(
                new WriteTask() {
                    @Override
                    public final void execute() {
                        CacheStore.this.putWithTimestamp(key, value);
                        dispatchCompletion(CacheStore.this, callback);
                    }
                }
        );
        int i = opaqueState + 13;
        opaqueShadow = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Synchronous write on the caller's thread; it does not wait for or order itself against tasks
     * still queued on the handler.
     */
    public final void put(String str, String str2) {
        int i = opaqueShadow + 117;
        opaqueState = i % 128;
        if (i % 2 != 0) {
            this.storage.putString(str, str2);
            throw null;
        }
        this.storage.putString(str, str2);
        int i2 = opaqueShadow + 57;
        opaqueState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    private void notifyCompletion(CompletionCallback callback) {

        opaqueShadow = (opaqueState + 73) % 128;
        // A null callback means nothing is scheduled.
        if (callback != null) {
            TaskExecutor.execute(new CompletionTask(callback));
        }
        int i = opaqueShadow + 29;
        opaqueState = i % 128;
        if (i % 2 != 0) {
            int unused = 1 / 0;
        }
    }

    public static Handler getHandler() {
        Handler handler2;
        synchronized (CacheStore.class) {
            // Checked inside the class lock so that only one HandlerThread is ever created and
            // started; its name comes from decodeText.
            if (handler == null) {
                HandlerThread handlerThread = new HandlerThread(decodeText(null, TextUtils.indexOf("", "", 0, 0) + 127, null, "").intern());
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
            }
            handler2 = handler;
        }
        return handler2;
    }

    /**
     * Synchronous read on the caller's thread.
     */
    public final String getValue(String key) {
        int i = opaqueState + 101;
        opaqueShadow = i % 128;
        if (i % 2 == 0) {
            this.storage.getString(key);
            throw null;
        }
        return this.storage.getString(key);
    }

    /**
     * Because the read is posted to the same handler as the async writes, it observes every write
     * queued before it.
     */
    public final void fetchAsync(String key, ValueCallback valueCallback) {
        getHandler().post(new CacheStoreValueTask(this, key, valueCallback));
        opaqueState = (opaqueShadow + 63) % 128;
    }

    /**
     * Prefix and maxSize are passed unchanged to SecureStorage.getAll, which builds the returned
     * map.
     */
    public final HashMap<String, String> loadMap(String prefix, int maxSize) {
        opaqueState = (opaqueShadow + 73) % 128;
        HashMap<String, String> all = this.storage.getAll(prefix, maxSize);
        opaqueShadow = (opaqueState + 75) % 128;
        return all;
    }

    /**
     * Returns the integer that storage holds under the given key.
     */
    public final int getSize(String str) {
        int i = opaqueState + 91;
        opaqueShadow = i % 128;
        if (i % 2 == 0) {

            this.storage.getInt(str);
            throw null;
        }
        return this.storage.getInt(str);
    }

    public final void remove(String str) {
        int i = opaqueShadow + 21;
        opaqueState = i % 128;
        if (i % 2 != 0) {
            this.storage.remove(str);
            throw null;
        }
        this.storage.remove(str);
        int i2 = opaqueShadow + 117;
        opaqueState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Called once a queued write has finished.
     */
    public interface CompletionCallback {
        void onComplete();
    }

    /**
     * Receives the value read by fetchAsync.
     */
    public interface ValueCallback {
        void onValue(String str);
    }
}
