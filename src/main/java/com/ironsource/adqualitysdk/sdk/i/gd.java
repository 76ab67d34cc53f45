/*
 * Supplies two decoded strings, an imported class literal and a bp built from the first string, as
 * gk overrides. The string methods derive the decoder's offset and length from the signs of
 * platform values, then step the static counters ﻛ and ﾇ. The private decoder matches gb's, with
 * 79 as its subtracted constant, and it shares gb's lock and scratch fields on e_2.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.facebook.ads.AdSettings;

public final class gd extends gk {
    private static int ﻛ = 1;
    private static int ﾇ;
    /**
     * Subtracted from every character after the offset is added, so each output char is source +
     * offset - 79.
     */
    private static int ﾒ = 79;

    @Override
    public final String ﻐ() {
        ﾇ = (ﻛ + 37) % 128;
        // The sign of the minimum volume maps to 1, 0 or -1, so the offset becomes 181, 182 or
        // 183.
        float minVolume = AudioTrack.getMinVolume();
        String decoded = ﾒ(182 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), View.resolveSize(0, 0) + 8,
                "", 8 - Color.green(0), false).intern();
        int i = ﻛ + 101;
        ﾇ = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return decoded;
    }

    @Override
    public final Class ﻛ() {
        ﾇ = (ﻛ + 59) % 128;
        return AdSettings.class;
    }

    @Override
    public final bg ﾇ() {
        // Building the wrapper calls ﻐ(), which steps the counters before this method steps them
        // again.
        bp result = new bp(ﻐ());
        int i = ﻛ + 67;
        ﾇ = i % 128;
        if (i % 2 != 0) {
            int fault = 20 / 0;
        }
        return result;
    }

    @Override
    public final String ﾒ() {
        ﻛ = (ﾇ + 89) % 128;
        // For any fade duration below 65536 the shift gives 0, so the offset is 175.
        int offset = 175 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The sign of the timeout maps to -1, 0 or 1, so the length is 29, 28 or 27; the rotation
        // is 3 when the empty string has no '0' and indexOf returns -1.
        String decoded = ﾒ(offset, 28 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                "",
                TextUtils.indexOf("", '0', 0) + 4, true).intern();
        int next = ﻛ + 63;
        ﾇ = next % 128;
        if (next % 2 != 0) {
            int fault = 4 / 0;
        }
        return decoded;
    }

    // Shifts each character by the offset, rotates the result left and optionally reverses it.
    private static String ﾒ(int offset, int length, String encoded, int rotation, boolean reverse) {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        synchronized (e_2.ｋ) {
            char[] output = new char[length];
            e_2.ﻛ = 0;
            while (true) {
                int index = e_2.ﻛ;
                if (index >= length) {
                    break;
                }
                e_2.ﾒ = source[index];
                output[e_2.ﻛ] = (char) (e_2.ﾒ + offset);
                int current = e_2.ﻛ;
                // The char subtraction wraps modulo 65536, so a sum below 79 yields a high code
                // unit instead of a negative value.
                output[current] -= ﾒ;
                e_2.ﻛ = current + 1;
            }
            // Left rotation: with length 6 and rotation 3, "abcdef" becomes "defabc".
            if (rotation > 0) {
                e_2.ﾇ = rotation;
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                int shift = e_2.ﾇ;
                System.arraycopy(copy, 0, output, length - shift, shift);
                int start = e_2.ﾇ;
                System.arraycopy(copy, start, output, 0, length - start);
            }
            // Reversal is applied after the rotation, so the rotated "defabc" becomes "cbafed".
            if (reverse) {
                char[] reversed = new char[length];
                e_2.ﻛ = 0;
                while (true) {
                    int index = e_2.ﻛ;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = output[length - index - 1];
                    index++;
                    e_2.ﻛ = index;
                }
                output = reversed;
            }
            return new String(output);
        }
    }
}
