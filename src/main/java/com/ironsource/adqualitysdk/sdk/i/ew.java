/*
 * Defines a two-operand node whose ｋ(int) test passes only for negative values. Its ﻛ() text is
 * rebuilt by xoring each char of a source string with a position-scaled key. The decoder keeps
 * that key and its cursor in j_2's static fields and runs under a lock on j_2.ﾒ.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.view.ViewConfiguration;

public final class ew extends eo {
    private static int ﻐ;
    private static int ﻛ = 1;
    private static long ｋ = 783017937123149874L;

    public ew(ee left, ee right, do_ origin) {
        super(left, right, origin);
    }

    // Decodes an obfuscated string by xoring each char with a key derived from its position
    private static String ﻐ(String source, int key) {
        char[] chars = (char[]) (source != null ? source.toCharArray() : source);
        synchronized (j_2.ﾒ) {
            j_2.ﻐ = key;
            char[] decoded = new char[chars.length];
            j_2.ﾇ = 0;
            while (true) {
                int index = j_2.ﾇ;
                if (index >= chars.length) {
                    return new String(decoded);
                }
                // The output has as many chars as the source. Char i becomes source[i] xor (key *
                // i) xor ｋ, cut to 16 bits, so char 0 is the source char xored with ｋ alone.
                decoded[index] = (char) (int) (chars[index] ^ j_2.ﻐ * index ^ ｋ);
                j_2.ﾇ++;
            }
        }
    }

    @Override
    public final String ﻛ() {
        ﻐ = (ﻛ + 57) % 128;
        String result = ﻐ("\u080e", 64373 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
        ﻛ = (ﻐ + 81) % 128;
        return result;
    }

    @Override
    public final boolean ｋ(int value) {
        int state = ﻛ + 45;
        int next = state % 128;
        ﻐ = next;
        if (state % 2 != 0) {
            int trap = 30 / 0;
            if (value < 0) {
                return true;
            }
        } else if (value < 0) {
            // -1 gives true, while 0 and 1 fall through to false.
            return true;
        }
        next += 83;
        ﻛ = next % 128;
        if (next % 2 == 0) {
            int trap = 82 / 0;
        }
        return false;
    }
}
