/*
 * Supplies the Smaato SDK class, a SmaatoAdMapper built from the adapter name, and two names to
 * AdapterBase. The name getters derive a start index from platform values, pass it to
 * decodeString, and intern the result. decodeString reads table indices backwards from a source
 * string under DecodeState4.lock and subtracts offset from each entry. Unlike the other adapters
 * here, state starts at 1 and cursor at 0.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.AudioTrack;
import android.view.ViewConfiguration;

import com.smaato.sdk.core.SmaatoSdk;

public final class SmaatoInfo extends AdapterBase {
    @Override public Class getSdkClass() {
        int i = state + 45;
        // From state 1, cursor becomes 46 and is then overwritten with (1 + 85) % 128 = 86.
        cursor = i % 128;
        Class className = SmaatoSdk.class;
        int i1 = state + 85;
        cursor = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return className;
    }

    @Override public BridgeBase createConfig() {
        // getAdapterName runs here before cursor and state are stepped again.
        BridgeBase mapper = new SmaatoAdMapper(getAdapterName());
        int i = cursor + 121;
        state = i % 128;
        if (i % 2 == 0) {
            int i2 = 56 / 0;
        }
        return mapper;
    }

    @Override public String getProviderName() {
        int i = cursor + 25;
        state = i % 128;
        float minVolume = AudioTrack.getMinVolume();
        // The ternary maps the minimum volume to -1, 0 or 1 and subtracts it from 127; a minimum
        // of 0.0f gives 127.
        int i2 = 127 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1);
        String inMobi = decodeString(null, i2, null, "").intern();
        int i3 = state + 39;
        cursor = i3 % 128;
        return inMobi;
    }

    @Override public String getAdapterName() {
        int i = cursor + 19;
        state = i % 128;
        int i2 = 127;
        if (i % 2 == 0) {
            // / binds tighter than >>>, so 97 is shifted by the duration divided by 81.
            i2 = 97 >>> ViewConfiguration.getPressedStateDuration() / 81;
        } else {
            // Here the shifted duration is subtracted, not added; a duration under 65536 leaves
            // 127.
            i2 -= ViewConfiguration.getPressedStateDuration() >> 16;
        }
        String inMobi = decodeString(null, i2, null, "").intern();
        int i3 = cursor + 63;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return inMobi;
    }

    private static int state = 1;
    private static int cursor = 0;
    private static char[] table = {};
    private static boolean useByteSource = true;
    private static boolean useKey = true;
    /**
     * Subtracted from every table entry decodeString reads.
     */
    private static int offset = 248;

    // Decodes an obfuscated string by reading the lookup table backwards from the given source.
    private static String decodeString(String substitute, int start, int[] length, String source) {
        String string;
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
                // Requires a non-null source, since srcBytes stays null otherwise.
                DecodeState4.length = srcBytes.length;
                char[] decoded = new char[DecodeState4.length];
                DecodeState4.index = 0;
                while (DecodeState4.index < DecodeState4.length) {
                    // Position 0 reads the last source byte; that byte plus start indexes table
                    // before offset 248 is taken off.
                    decoded[DecodeState4.index] = (char) (table[srcBytes[(DecodeState4.length - 1) - DecodeState4.index] + start] - tableOffset);
                    DecodeState4.index++;
                }
                string = new String(decoded);
            } else if (useKey) {
                DecodeState4.length = subChars.length;
                char[] decoded = new char[DecodeState4.length];
                DecodeState4.index = 0;
                while (DecodeState4.index < DecodeState4.length) {
                    // In the key mode start is subtracted from each key char rather than added.
                    decoded[DecodeState4.index] = (char) (table[subChars[(DecodeState4.length - 1) - DecodeState4.index] - start] - tableOffset);
                    DecodeState4.index++;
                }
                string = new String(decoded);
            } else {
                DecodeState4.length = length.length;
                char[] decoded = new char[DecodeState4.length];
                DecodeState4.index = 0;
                while (DecodeState4.index < DecodeState4.length) {
                    decoded[DecodeState4.index] = (char) (table[length[(DecodeState4.length - 1) - DecodeState4.index] - start] - tableOffset);
                    DecodeState4.index++;
                }
                string = new String(decoded);
            }
        }
        return string;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Being unchecked and erased, the cast lets the original throwable leave unchanged.
        throw (T) thrown;
    }
}
