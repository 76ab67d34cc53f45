/*
 * Defines a two-operand node whose ｋ(int) test passes for zero or any negative value. Its ﻛ() text
 * is rebuilt by xoring the chars stored in ﾇ with a key. The decoder's cursor is a static field of
 * c_2, so it runs under a lock on c_2.ﻐ.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.text.TextUtils;

public final class ev extends eo {
    private static int ﻛ = 1;
    private static int ﾒ;
    private static char[] ﾇ = {'\u1b8c', '\u3fd3'};
    private static long ｋ = -7762915716577549218L;

    public ev(ee left, ee right, do_ origin) {
        super(left, right, origin);
    }

    // Decodes an obfuscated string by xoring the stored chars with a position-based key
    private static String ﻐ(char key, int length, int offset) {
        synchronized (c_2.ﻐ) {
            char[] decoded = new char[length];
            c_2.ﻛ = 0;
            while (true) {
                int index = c_2.ﻛ;
                if (index >= length) {
                    return new String(decoded);
                }
                // Char i is ﾇ[offset + i] xor (i * ｋ) xor key, cut to its low 16 bits, so offset +
                // length must stay within the two stored chars.
                decoded[index] = (char) (int) (ﾇ[offset + index] ^ index * ｋ ^ key);
                index++;
                c_2.ﻛ = index;
            }
        }
    }

    @Override
    public final String ﻛ() {
        ﾒ = (ﻛ + 95) % 128;
        String result = ﻐ((char) (7088 - TextUtils.indexOf("", "", 0, 0)), (android.os.Process.myPid() >> 22) + 2,
                android.os.Process.getGidForName("") + 1).intern();
        int state = ﾒ + 119;
        ﻛ = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final boolean ｋ(int value) {
        int state = ﾒ + 19;
        int next = state % 128;
        ﻛ = next;
        if (state % 2 == 0) {
            throw null;
        }
        // 0 and -3 give true, and 1 gives false.
        if (value <= 0) {
            next += 31;
            ﾒ = next % 128;
            return true;
        }
        return false;
    }
}
