/*
 * Supplies two decoded strings, an imported class literal and a bn built from the first string, as
 * gk overrides. Both string methods call one decoder that copies a slice of the static table ﾇ and
 * then runs up to four steps in a fixed order: mask decoding, left rotation, reversal and
 * subtraction. The decoder holds the lock on g_2.ｋ and keeps its loop index in g_2.ﻛ, and the
 * public methods step the counters ｋ and ﾒ modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.i;

import com.fyber.FairBid;

public final class ge extends gk {
    private static int ｋ = 1;
    private static int ﾒ;
    private static char[] ﾇ = {};

    @Override
    public final String ﻐ() {
        ｋ = (ﾒ + 109) % 128;
        // A null mask skips the mask step, and true turns on reversal.
        String decoded = ﻛ(null, true, new int[]{}).intern();
        int i = ｋ + 119;
        ﾒ = i % 128;
        if (i % 2 != 0) {
            int fault = 26 / 0;
        }
        return decoded;
    }

    @Override
    public final Class ﻛ() {
        int i = ｋ + 73;
        ﾒ = i % 128;
        if (i % 2 != 0) {
            Class<FairBid> target = FairBid.class;
            throw null;
        }
        return FairBid.class;
    }

    @Override
    public final bg ﾇ() {
        // Calls ﻐ() to get the string it wraps, so the counters also advance inside that call.
        bn result = new bn(ﻐ());
        ﾒ = (ｋ + 95) % 128;
        return result;
    }

    @Override
    public final String ﾒ() {
        ﾒ = (ｋ + 123) % 128;
        // An empty mask still gives a non-null byte array, so the mask step runs, and reversal is
        // off.
        String decoded = ﻛ("", false,
                new int[]{}).intern();
        ﾒ = (ｋ + 27) % 128;
        return decoded;
    }

    // Params are start, length, subtrahend and rotation into the shared character table.
    private static String ﻛ(String mask, boolean reverse, int[] params) {
        try {
            // ISO-8859-1 maps each char to one byte, so bits[i] lines up with output[i]; the
            // checked exception this encoding lookup can throw is passed on by the catch below.
            byte[] bits = (byte[]) (mask != null ? mask.getBytes("ISO-8859-1") : mask);
            String result;
            synchronized (g_2.ｋ) {
                // params must hold at least four entries, and start + length must lie within the
                // table.
                int start = params[0];
                int length = params[1];
                int subtrahend = params[2];
                int rotation = params[3];
                char[] table = ﾇ;
                char[] output = new char[length];
                System.arraycopy(table, start, output, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    g_2.ﻛ = 0;
                    char previous = '\0';
                    while (true) {
                        int index = g_2.ﻛ;
                        if (index >= length) {
                            break;
                        }
                        if (bits[index] == 1) {
                            // Each output char is twice the table char, plus the mask bit, minus
                            // the previous result. For example, table values 50 and 60 with bits 1
                            // and 0 give 101, then 120 - 101 = 19.
                            decoded[index] = (char) ((output[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((output[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        index++;
                        g_2.ﻛ = index;
                    }
                    output = decoded;
                }
                // Left rotation runs after mask decoding: with length 4 and rotation 1, "wxyz"
                // becomes "xyzw".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(output, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, output, tail, rotation);
                    System.arraycopy(copy, rotation, output, 0, tail);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    g_2.ﻛ = 0;
                    while (true) {
                        int index = g_2.ﻛ;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = output[length - index - 1];
                        index++;
                        g_2.ﻛ = index;
                    }
                    output = reversed;
                }
                // Subtraction runs last, so it acts on the rotated and reversed chars; it reads
                // params[2] directly, which holds the same value as subtrahend.
                if (subtrahend > 0) {
                    g_2.ﻛ = 0;
                    while (true) {
                        int index = g_2.ﻛ;
                        if (index >= length) {
                            break;
                        }
                        output[index] -= params[2];
                        index++;
                        g_2.ﻛ = index;
                    }
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is not checked at run time, so the original
        // throwable is thrown and the RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
