/*
 * Defines a two-operand arithmetic node whose ﾒ divides one Number by another, choosing double,
 * long or int arithmetic from the operand types. Its ﻛ() text is produced at runtime by a char
 * decoder that shifts each char, can rotate the result left and can reverse it. The decoder's
 * cursor and scratch char are static fields of e_2, so it runs under a lock on e_2.ｋ.
 */
package com.ironsource.adqualitysdk.sdk.i;

public final class et extends en {
    private static int ﻐ;
    /**
     * This fixed amount is taken off every char after the shift is added, so each output char is
     * the source char + shift - 12.
     */
    private static int ｋ = 12;
    private static int ﾒ = 1;

    public et(ee left, ee right, do_ origin) {
        super(left, right, origin);
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its chars
    private static String ｋ(int shift, int length, String source, int rotation, boolean reverse) {
        // With a null source and a length above zero, the first chars[index] read throws
        // NullPointerException; the source must hold at least length chars.
        char[] chars = (char[]) (source != null ? source.toCharArray() : source);
        synchronized (e_2.ｋ) {
            char[] decoded = new char[length];
            e_2.ﻛ = 0;
            while (true) {
                int index = e_2.ﻛ;
                if (index >= length) {
                    break;
                }
                e_2.ﾒ = chars[index];
                decoded[e_2.ﻛ] = (char) (e_2.ﾒ + shift);
                int current = e_2.ﻛ;
                decoded[current] -= ｋ;
                e_2.ﻛ = current + 1;
            }
            // Rotates left by rotation places, and rotation must not exceed length: for example,
            // "abcd" with rotation 1 becomes "bcda".
            if (rotation > 0) {
                e_2.ﾇ = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int tail = e_2.ﾇ;
                System.arraycopy(copy, 0, decoded, length - tail, tail);
                int head = e_2.ﾇ;
                System.arraycopy(copy, head, decoded, 0, length - head);
            }
            if (reverse) {
                char[] reversed = new char[length];
                e_2.ﻛ = 0;
                while (true) {
                    int index = e_2.ﻛ;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = decoded[length - index - 1];
                    index++;
                    e_2.ﻛ = index;
                }
                decoded = reversed;
            }
            return new String(decoded);
        }
    }

    @Override
    public final String ﻛ() {
        ﻐ = (ﾒ + 57) % 128;
        String result = ｋ(58 - android.os.Process.getGidForName(""),
                1 - (android.os.Process.getThreadPriority(0) + 20 >> 6), "\0", (android.os.Process.myTid() >> 22) + 1,
                false).intern();
        ﻐ = (ﾒ + 27) % 128;
        return result;
    }

    @Override
    public final Number ﾒ(Number first, Number second) {
        int state = (ﻐ + 47) % 128;
        ﾒ = state;
        // A Double on either side gives double division, so 7 / 2.0 = 3.5. Otherwise, a Long on
        // either side gives long division, and two other Numbers give int division, so 7 / 2 = 3
        // and a zero int divisor throws ArithmeticException.
        if (!(first instanceof Double)) {
            state += 125;
            ﻐ = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
            if (!(second instanceof Double)) {
                if (!(first instanceof Long) && !(second instanceof Long)) {
                    return first.intValue() / second.intValue();
                }
                return first.longValue() / second.longValue();
            }
        }
        return first.doubleValue() / second.doubleValue();
    }
}
