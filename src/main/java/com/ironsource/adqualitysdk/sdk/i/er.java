/*
 * Defines a two-operand node, built from left and right ee operands and a do_ origin, whose ｋ(int)
 * test passes for zero or any positive value. Its ﻛ() text is rebuilt from two packed ints by a
 * 16-round Feistel-style block decoder. That decoder keeps its cursor and halves in d_2's static
 * fields, so it runs under a lock on d_2.ｋ.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.text.TextUtils;

public final class er extends eo {
    private static int ｋ = 1;
    private static int ﾒ;
    /**
     * Keys 0 to 15 feed the sixteen rounds; keys 16 and 17 are xored into the halves after the
     * last round.
     */
    private static int[] ﻛ = {1996180771, -393487716, 995012530, -1978202255, 1597929659, -638698675, -599228689,
            -1292121404, -1523367256, 736322648, -70755038, -1782696462, 68668434, 2132413507, -322626920, 2069681908,
            1103621141, -1730010159};

    public er(ee left, ee right, do_ origin) {
        super(left, right, origin);
    }

    // Decodes an obfuscated string stored as pairs of ints, one block of four chars at a time
    private static String ﾒ(int[] encoded, int length) {
        synchronized (d_2.ｋ) {
            char[] block = new char[4];
            char[] decoded = new char[encoded.length << 1];
            // The table is cloned, so d_2.ｋ(keys), run before and after each block, works on a
            // per-call copy and not on this static table.
            int[] keys = (int[]) ﻛ.clone();
            d_2.ﾇ = 0;
            while (true) {
                int index = d_2.ﾇ;
                // Each pass reads two ints and writes four chars, so encoded needs an even length.
                // The text is then cut to length: for example, two ints make four chars, and a
                // length of 2 keeps the first two.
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
                    // Each round xors the left half with its round key, passes it through d_2.ﻛ,
                    // xors in the right half, then swaps the halves.
                    int mixed = d_2.ﻛ(d_2.ﻐ ^= keys[round]) ^ d_2.ﾒ;
                    int previous = d_2.ﻐ;
                    d_2.ﻐ = mixed;
                    d_2.ﾒ = previous;
                }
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
        ｋ = (ﾒ + 83) % 128;
        String result = ﾒ(new int[]{-388074033, -1485751082}, 2 - TextUtils.getOffsetAfter("", 0)).intern();
        ｋ = (ﾒ + 43) % 128;
        return result;
    }

    @Override
    public final boolean ｋ(int value) {
        // 0 and 5 give true and -1 gives false; the counter update has no effect on the answer.
        if (value >= 0) {
            ﾒ = (ｋ + 33) % 128;
            return true;
        }
        ｋ = (ﾒ + 25) % 128;
        return false;
    }
}
