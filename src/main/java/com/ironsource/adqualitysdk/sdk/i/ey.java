/*
 * Defines a two-operand arithmetic node whose ﾒ subtracts the second Number from the first,
 * choosing double, long or int arithmetic from the operand types. Its ﻛ() text comes from the same
 * kind of 16-round block decoder as er, with its own key table. Like er's, it keeps its cursor and
 * halves in d_2's static fields and locks on d_2.ｋ.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.text.TextUtils;

public final class ey extends en {
    private static int ﾇ;
    private static int ﾒ = 1;
    private static int[] ﻐ = {200251015, 983651401, -166968673, -843958323, 147916816, 1313289671, -450521559,
            957306790, -1043617448, 640013923, -781126245, -1055004581, 1053194481, -1271792107, -857246859,
            -2028146917, -313860757, -1257313082};

    public ey(ee left, ee right, do_ origin) {
        super(left, right, origin);
    }

    // Decodes an obfuscated string stored as pairs of ints, one block of four chars at a time
    private static String ﾇ(int[] encoded, int length) {
        synchronized (d_2.ｋ) {
            char[] block = new char[4];
            char[] decoded = new char[encoded.length << 1];
            // Because of the clone, d_2.ｋ(keys) changes only this call's copy and the static table
            // is reused intact on the next call.
            int[] keys = (int[]) ﻐ.clone();
            d_2.ﾇ = 0;
            while (true) {
                int index = d_2.ﾇ;
                // Two ints give four chars per pass, so encoded needs an even length; the string
                // is then cut to length.
                if (index >= encoded.length) {
                    return new String(decoded, 0, length);
                }
                int word = encoded[index];
                char high = block[0] = (char) (word >> 16);
                char low = block[1] = (char) word;
                char nextHigh = block[2] = (char) (encoded[index + 1] >> 16);
                index++;
                char nextLow = block[3] = (char) encoded[index];
                d_2.ﻐ = (high << 16) + low;
                d_2.ﾒ = (nextHigh << 16) + nextLow;
                d_2.ｋ(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round xors the left half with its key, passes it through d_2.ﻛ, xors in
                    // the right half and swaps.
                    int mixed = d_2.ﻛ(d_2.ﻐ ^= keys[round]) ^ d_2.ﾒ;
                    int previous = d_2.ﻐ;
                    d_2.ﻐ = mixed;
                    d_2.ﾒ = previous;
                }
                // Undoes the final swap, then xors keys 17 and 16 into the two halves. The high
                // and low 16 bits of each half become the block's four chars.
                int lastLeft = d_2.ﻐ;
                int lastRight = d_2.ﻐ = d_2.ﾒ;
                d_2.ﾒ = lastLeft;
                int outRight = lastLeft ^ keys[16];
                d_2.ﾒ = outRight;
                int outLeft = lastRight ^ keys[17];
                d_2.ﻐ = outLeft;
                block[0] = (char) (outLeft >>> 16);
                block[1] = (char) outLeft;
                block[2] = (char) (outRight >>> 16);
                block[3] = (char) outRight;
                d_2.ｋ(keys);
                int position = d_2.ﾇ;
                decoded[position << 1] = block[0];
                decoded[(position << 1) + 1] = block[1];
                decoded[(position << 1) + 2] = block[2];
                decoded[(position << 1) + 3] = block[3];
                d_2.ﾇ = position + 2;
            }
        }
    }

    @Override
    public final String ﻛ() {
        ﾇ = (ﾒ + 37) % 128;
        String result = ﾇ(new int[]{852470346, 1680353477}, 1 - TextUtils.getOffsetAfter("", 0)).intern();
        ﾒ = (ﾇ + 21) % 128;
        return result;
    }

    @Override
    public final Number ﾒ(Number first, Number second) {
        int state = ﾇ;
        ﾒ = (state + 51) % 128;
        // A Double on either side gives double subtraction. Otherwise, a Long on either side gives
        // long subtraction, so 5 - 2L = 3L. Two other Numbers give int subtraction, which wraps on
        // overflow: Integer.MIN_VALUE - 1 gives Integer.MAX_VALUE and is not promoted to long.
        if (!(first instanceof Double) && !(second instanceof Double)) {
            if (!(first instanceof Long)) {
                state += 21;
                ﾒ = state % 128;
                if (state % 2 == 0) {
                    throw null;
                }
                if (!(second instanceof Long)) {
                    return first.intValue() - second.intValue();
                }
            }
            return first.longValue() - second.longValue();
        }
        return first.doubleValue() - second.doubleValue();
    }
}
