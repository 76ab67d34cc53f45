/*
 * Collects a message, a Throwable and optional extras from an argument list and passes them to
 * kd.ﻛ along with an id. The id joins the context's ﻏ() value, a separator decoded by the private
 * ﻐ method and the message hash in hex.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.Gravity;
import android.view.KeyEvent;

import java.util.List;

import org.json.JSONObject;

public final class cr extends da {

    private static long ﻐ;
    private static char ﻛ = '\u185f';
    private static int ｋ = 1;
    private static int ﾇ;
    private static int ﾒ;

    /**
     * Returns null in every case. Arguments: slot 0 is the message and slot 1 the Throwable, then
     * either a JSONObject with an optional Boolean after it or a Boolean alone; with two arguments
     * the extras are null and false.
     */
    public static Object ﻐ(cp context, List<Object> args) {
        boolean flag = false;
        String message = da.ﾇ(args, 0, String.class);
        // For example, a message hash of 255 adds "ff", and a hash of -1 adds "ffffffff", since
        // toHexString treats the int as unsigned.
        String errorId = new StringBuilder().append(context.ﻏ())
                .append(ﻐ("", (char) (56412 - (KeyEvent.getMaxKeyCode() >> 16)), "",
                Gravity.getAbsoluteGravity(0, 0) - 333687130, "\0\0\0\0").intern())
                .append(Integer.toHexString(message.hashCode())).toString();
        Throwable error = da.ﾇ(args, 1, Throwable.class);
        if (args.size() > 2) {
            JSONObject details;
            if (da.ﾒ(args, 2, JSONObject.class)) {
                details = da.ﾇ(args, 2, JSONObject.class);
                if (args.size() > 3 && da.ﾒ(args, 3, Boolean.class)) {
                    int step = ｋ + 55;
                    ﾒ = step % 128;
                    flag = (Boolean) (step % 2 != 0 ? da.ﾇ(args, 2, Boolean.class) : da.ﾇ(args, 3, Boolean.class));
                }
            } else {
                // Without a JSONObject in slot 2, a Boolean there is taken as the flag and details
                // stay null.
                if (da.ﾒ(args, 2, Boolean.class)) {
                    ｋ = (ﾒ + 49) % 128;
                    flag = da.ﾇ(args, 2, Boolean.class).booleanValue();
                }
                details = null;
            }
            kd.ﻛ(context.ﻏ(), message, errorId, error, details, flag);
        } else {
            kd.ﻛ(context.ﻏ(), message, errorId, error, null, false);
        }
        return null;
    }

    // Decodes a string with a keyed stream over two four-char state arrays.
    private static String ﻐ(String seed, char mask, String data, int shift, String state) {
        char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
        // Loop state lives in static fields of f_2, hence the lock on f_2.ﻛ.
        synchronized (f_2.ﻛ) {
            char[] keys = (char[]) seedChars.clone();
            char[] values = (char[]) stateChars.clone();
            keys[0] = (char) (mask ^ keys[0]);
            values[2] += (char) shift;
            int length = dataChars.length;
            char[] result = new char[length];
            f_2.ﾒ = 0;
            while (true) {
                int index = f_2.ﾒ;
                if (index >= length) {
                    return new String(result);
                }
                // Both arrays act as four-slot rings: step i reads slots i % 4 and (i + 2) % 4 and
                // writes slot (i + 3) % 4, e.g. step 0 reads 0 and 2 and writes 3.
                int valueIndex = (index + 2) % 4;
                int nextIndex = (index + 3) % 4;
                int product = keys[index % 4] * 32718;
                char value = values[valueIndex];
                char next = (char) ((product + value) % 65535);
                f_2.ﻐ = next;
                values[nextIndex] = (char) D5.h_2.b(keys[nextIndex], 32718, value, 65535);
                keys[nextIndex] = next;
                int position = f_2.ﾒ;
                // The new ring value is XORed with the data char and three static fields, so the
                // output is exactly as long as data.
                result[position] = (char) (int) (next ^ dataChars[position] ^ ﻐ ^ ﾇ ^ ﻛ);
                f_2.ﾒ = position + 1;
            }
        }
    }
}
