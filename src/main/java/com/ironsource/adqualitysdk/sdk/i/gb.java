/*
 * Supplies two decoded strings, a fixed class literal and a be built from the first string, all as
 * gk overrides. ﻐ() and ﾒ() each pick one of two argument sets for the private decoder from the
 * parity of a counter stepped through the static fields ｋ and ﾒ. The decoder holds the lock on
 * e_2.ｋ for its whole run, because it keeps its loop index and scratch values in e_2's static
 * fields, which gd's decoder also uses under the same lock.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class gb extends gk {
    /**
     * The decoder subtracts this from every character after adding the offset, so each output char
     * is source + offset - 141, wrapping modulo 65536.
     */
    private static int ﻐ = 141;
    /**
     * Each update of these counters is taken modulo 128, so they stay within 0..127.
     */
    private static int ｋ = 1;
    private static int ﾒ;

    @Override
    public final String ﻐ() {
        // The parity of i picks the argument set, and intern() makes equal results share one
        // String instance.
        int i = ﾒ + 101;
        ｋ = i % 128;
        String decoded = (i % 2 == 0
                ? ﻐ(Color.green(0) + 20180, 85 >> android.os.Process.getGidForName(""),
                "",
                4 - ViewConfiguration.getJumpTapTimeout() / 53, false)
                : ﻐ(248 - Color.green(0), android.os.Process.getGidForName("") + 16,
                "",
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 2, true)).intern();
        ﾒ = (ｋ + 111) % 128;
        return decoded;
    }

    @Override
    public final Class ﻛ() {
        int state = gb.ｋ;
        int i = state + 107;
        ﾒ = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        state += 101;
        ﾒ = state % 128;
        return IronSourceAdQuality.class;
    }

    @Override
    public final bg ﾇ() {
        // Calls ﻐ() first, so the counters advance in that call before this method advances them
        // again.
        be result = new be(ﻐ());
        int i = ｋ + 117;
        ﾒ = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final String ﾒ() {
        int i = ﾒ + 89;
        ｋ = i % 128;
        return (i % 2 == 0
                ? ﻐ(16777458 >> Color.rgb(1, 1, 1), 73 >> TextUtils.lastIndexOf("", 'P', 0),
                "",
                4 >> (ViewConfiguration.getEdgeSlop() << 1), false)
                : ﻐ(Color.rgb(0, 0, 0) + 16777458, TextUtils.lastIndexOf("", '0', 0) + 52,
                "",
                (ViewConfiguration.getEdgeSlop() >> 16) + 3, false)).intern();
    }

    // Shifts each character by the offset, rotates the result left and optionally reverses it.
    private static String ﻐ(int offset, int length, String encoded, int rotation, boolean reverse) {
        // Indexes 0..length-1 of the input are read, so the input must be at least length
        // characters long.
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
                // The offset is added before the constant is subtracted; both steps use char
                // arithmetic, which wraps modulo 65536.
                output[current] -= ﻐ;
                e_2.ﻛ = current + 1;
            }
            // Rotates left by rotation, which must not exceed length; with length 5 and rotation
            // 2, "abcde" becomes "cdeab" because "ab" is copied to the end and "cde" to the front.
            if (rotation > 0) {
                e_2.ﾇ = rotation;
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                int shift = e_2.ﾇ;
                System.arraycopy(copy, 0, output, length - shift, shift);
                int start = e_2.ﾇ;
                System.arraycopy(copy, start, output, 0, length - start);
            }
            // Reversal runs after the rotation, so "cdeab" becomes "baedc".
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
