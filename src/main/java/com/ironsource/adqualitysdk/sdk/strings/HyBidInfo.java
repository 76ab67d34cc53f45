/*
 * Supplies the HyBid SDK class, a HyBidConfig built from the adapter name, and two names to
 * AdapterBase. Each name getter picks a start index for decodeString from a branch chosen by
 * counter parity, then interns the result. decodeString has three modes chosen by the static flags
 * useByteSource and useKey; with both true as declared, only the byte-source mode runs. It holds
 * DecodeState4.lock because its loop index and length are static fields of DecodeState4.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.ViewConfiguration;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidInfo extends AdapterBase {
    @Override public Class getSdkClass() {
        // From cursor 1, state becomes 96, then cursor becomes (96 + 41) % 128 = 9.
        int i = cursor + 95;
        state = i % 128;
        Class className = HyBid.class;
        int i1 = state + 41;
        cursor = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return className;
    }

    @Override public BridgeBase createConfig() {
        BridgeBase config = new HyBidConfig(getAdapterName());
        int i = cursor + 37;
        state = i % 128;
        return config;
    }

    @Override public String getProviderName() {
        int i = cursor + 119;
        state = i % 128;
        int i2 = 127;
        if (i % 2 != 0) {
            i2 = 62 / (ViewConfiguration.getKeyRepeatDelay() / 124);
        } else {
            // Shifting the key repeat delay right by 16 adds 0 for any delay under 65536, leaving
            // the start index at 127.
            i2 += ViewConfiguration.getKeyRepeatDelay() >> 16;
        }
        // substitute and length are null, so only the byte-source mode can read its input here.
        String inMobi = decodeString(null, i2, null, "").intern();
        return inMobi;
    }

    @Override public String getAdapterName() {
        int i = state + 81;
        cursor = i % 128;
        int i2 = 127;
        if (i % 2 == 0) {
            i2 = 115 >>> ViewConfiguration.getMinimumFlingVelocity() + 50;
        } else {
            // As with the delay above, any fling velocity under 65536 shifts to 0 and keeps 127.
            i2 += ViewConfiguration.getMinimumFlingVelocity() >> 16;
        }
        String inMobi = decodeString(null, i2, null, "").intern();
        int i3 = state + 17;
        cursor = i3 % 128;
        return inMobi;
    }

    private static int state = 0;
    private static int cursor = 1;
    private static char[] table = {};
    /**
     * Checked before useKey, so while this is true the key and int-array modes never run.
     */
    private static boolean useByteSource = true;
    private static boolean useKey = true;
    /**
     * Subtracted from every table entry decodeString reads.
     */
    private static int offset = 252;

    // Decodes an obfuscated string by reading the lookup table backwards from the given source.
    private static String decodeString(String substitute, int start, int[] length, String source) {
        String result = null;
        byte[] srcBytes = null;
        if (source != null) {
            try {
                srcBytes = source.getBytes("");
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }
        char[] subChars = substitute != null ? substitute.toCharArray() : null;
        synchronized (DecodeState4.lock) {
            int tableOffset = offset;
            if (useByteSource) {
                // srcBytes is null when source is null, so this mode requires a non-null source.
                DecodeState4.length = srcBytes.length;
                char[] decoded = new char[DecodeState4.length];
                DecodeState4.index = 0;
                while (DecodeState4.index < DecodeState4.length) {
                    // Walks srcBytes from last to first: with length 3, position 0 reads
                    // srcBytes[2]; that byte plus start indexes table, and offset is subtracted.
                    decoded[DecodeState4.index] = (char) (table[srcBytes[(DecodeState4.length - 1) - DecodeState4.index] + start] - tableOffset);
                    DecodeState4.index++;
                }
                result = new String(decoded);
            } else if (useKey) {
                DecodeState4.length = subChars.length;
                char[] decoded = new char[DecodeState4.length];
                DecodeState4.index = 0;
                while (DecodeState4.index < DecodeState4.length) {
                    // In this mode the start is subtracted from each key char instead of added.
                    decoded[DecodeState4.index] = (char) (table[subChars[(DecodeState4.length - 1) - DecodeState4.index] - start] - tableOffset);
                    DecodeState4.index++;
                }
                result = new String(decoded);
            } else {
                DecodeState4.length = length.length;
                char[] decoded = new char[DecodeState4.length];
                DecodeState4.index = 0;
                while (DecodeState4.index < DecodeState4.length) {
                    decoded[DecodeState4.index] = (char) (table[length[(DecodeState4.length - 1) - DecodeState4.index] - start] - tableOffset);
                    DecodeState4.index++;
                }
                result = new String(decoded);
            }
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
