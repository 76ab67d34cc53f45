/*
 * Holds a JSON object with a string id and turns both into one JSON object through toJson. When no
 * id is given, the id is a random UUID. The two JSON keys are built at runtime by decodeString,
 * which reads a private byte table while holding a lock shared with another class's decoder. Every
 * accessor call also advances the static counters.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pairs a JSON payload with a unique identifier.
 */
public final class EventPayload {
    /**
     * stateA and someCounter are rewritten by each accessor. For decodeString, seedA is the length
     * base, seedB the first-character offset and seedC the table offset.
     */
    private static int stateA = 0, someCounter = 1, seedA, seedB, seedC;
    private static short[] encodedShorts;
    private static byte[] encodedBytes;
    static {
        seedA = 62;
        seedB = -1538301709;
        seedC = 632848254;
        encodedBytes = new byte[]{-54, -19, 19, 29, -48, 1, 4, -1, -58, -5, -12, 0};
    }
    /** Unique identifier of this payload. */
    private String id;
    private JSONObject data;

    public EventPayload(JSONObject data) {
        // Each call gets a fresh random UUID string, so two payloads built from the same data
        // still differ by id.
        this(data, UUID.randomUUID().toString());
    }

    public EventPayload(JSONObject data, String id) {
        this.data = data;
        this.id = id;
    }

    /**
     * Gets the unique identifier of this event.
     * @return The event ID.
     */
    public final String getId() {
        int next = someCounter + 93;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.id;
    }

    /**
     * Gets the JSON data of this event.
     * @return The JSON data.
     */
    public final JSONObject getData() {
        someCounter = (stateA + 15) % 128;
        JSONObject result = this.data;
        int next = someCounter + 27;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Converts this event payload into its JSON representation for serialization.
     *
     * @return A JSONObject representing the event, containing its data and ID.
     * @throws JSONException if an error occurs during JSON object creation.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        // The key is produced by decodeString and interned. The value stored is the JSONObject
        // reference held by this payload, not a copy.
        obj.put(decodeString(-63 - KeyEvent.getDeadChar(0, 0), (short) (1 - Long.compare(SystemClock.elapsedRealtime(), 0L)), -632848254 - ExpandableListView.getPackedPositionGroup(0L), (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16), 1538301822 - Long.compare(SystemClock.elapsedRealtime(), 0L)).intern(), this.data);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The second entry maps another decoded key to the id string.
        obj.put(decodeString((ViewConfiguration.getPressedStateDuration() >> 16) - 63, (short) TextUtils.getTrimmedLength(""), -632848246 - View.resolveSize(0, 0), (byte) Color.blue(0), 1538301825 + (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))).intern(), this.id);
        int next = stateA + 51;
        someCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 79 / 0;
        }
        return obj;
    }

    /**
     * Builds a string one char at a time. The first char is firstCharOffset + seedB, and each
     * later char is the previous char plus (table byte + salt) XOR key, reading the table
     * backward. The length is normally seedA + lengthOffset; for example, lengthOffset -60 gives
     * 62 - 60 = 2 characters. A sum of exactly -1 instead reads the length from the table at seedC
     * + indexOffset. A length of zero or less returns an empty string.
     */
    private static String decodeString(int lengthOffset, short salt, int indexOffset, byte key, int firstCharOffset) {
        // The working values live in static StringDecodeState fields that FrameTick's decoder also
        // uses, so the whole decode holds this lock to keep concurrent calls from mixing state.
        synchronized (StringDecodeState.lock) {
            StringBuilder sb = new StringBuilder();
            int base = seedA;
            boolean lengthFromTable = lengthOffset + base == -1;
            int length = base + lengthOffset;
            if (lengthFromTable) {
                byte[] table = encodedBytes;
                if (table != null) {
                    length = (byte) (table[seedC + indexOffset] + base);
                } else {
                    length = (short) (encodedShorts[seedC + indexOffset] + base);
                }
            }
            if (length > 0) {
                // The start index is the last table entry of the string. The extra 1 steps past
                // the length entry when the length came from the table, so reading stops just
                // above that entry.
                StringDecodeState.index = ((indexOffset + length) + seedC) - 2 + (lengthFromTable ? 1 : 0);
                StringDecodeState.key = key;
                sb.append(StringDecodeState.current = (char) (firstCharOffset + seedB));
                StringDecodeState.previous = StringDecodeState.current;
                StringDecodeState.counter = 1;
                while (StringDecodeState.counter < length) {
                    byte[] table = encodedBytes;
                    if (table != null) {
                        // The byte cast wraps the sum into -128..127 before the XOR, and the char
                        // cast keeps only the low 16 bits of the result.
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((byte) (table[StringDecodeState.index--] + salt) ^ StringDecodeState.key));
                    } else {
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((short) (encodedShorts[StringDecodeState.index--] + salt) ^ StringDecodeState.key));
                    }
                    sb.append(StringDecodeState.current);
                    StringDecodeState.previous = StringDecodeState.current;
                    StringDecodeState.counter++;
                }
            }
            return sb.toString();
        }
    }
}
