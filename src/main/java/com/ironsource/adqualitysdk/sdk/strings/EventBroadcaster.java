/*
 * Sends a JSON payload as an Intent extra under the given action, delivered through the
 * MessageDispatcher obtained for the supplied context. The static initializer sets decodeKey
 * through init and creates three empty maps. decode unpacks a string with that key, using
 * ErrorLogger2's lock and its shared index fields.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class EventBroadcaster {
    private static long decodeKey;
    private static Map<String, Object> objectsByKey;
    private static  Map<String, Integer> countsByKey;
    private static int pathSeed = 1;
    private static Map<String, Integer> idsByKey;
    private static  int pathState = 0;

    static {
        // init must run before any decode call, because decode mixes decodeKey into every
        // character.
        init();
        countsByKey = new HashMap();
        idsByKey = new HashMap();
        objectsByKey = new HashMap();
        pathSeed = (pathState + 77) % 128;
    }

    public EventBroadcaster() {
    }

    public static void init() {
        decodeKey = 2478313903287246091L;
    }

    /*
     * Decodes an obfuscated string constant.
     */
    private static String decode(String errorKey, int offset) {
        char[] charArray = errorKey != null ? errorKey.toCharArray() : null;
        synchronized (ErrorLogger2.lock) {
            char[] symbols = ErrorLogger2.expand(decodeKey, charArray, offset);
            ErrorLogger2.index = 4;
            while (true) {
                int index = ErrorLogger2.index;
                if (index >= symbols.length) {
                    // The first four expanded characters serve as the per-position key and are
                    // dropped, so the result is four characters shorter than the expanded array.
                    return new String(symbols, 4, symbols.length - 4);
                }
                int position = ErrorLogger2.position = index - 4;
                // Each character after the first four is XORed with key slot index%4 and with its
                // zero-based position times decodeKey, then cut to a char. For example, index 5
                // uses position 1 and key slot 1.
                symbols[index] = (char) (symbols[index] ^ symbols[index % 4] ^ position * decodeKey);
                index++;
                ErrorLogger2.index = index;
            }
        }
    }

    public static void broadcast(Context context, String action, JSONObject payload, Object... args) {
        // The payload is sent as its toString text under Keys.eventData, and a null payload throws
        // a NullPointerException here.
        Intent intent = (new Intent(action)).putExtra(Keys.eventData, payload.toString());
        MessageDispatcher.getInstance(context).send(intent);
        int state = pathState + 17;
        pathSeed = state % 128;
        if (state % 2 == 0) {
            int unused = 63 / 0;
        }
    }
}
