/*
 * Reads one setting from JSON: an id, a name, a value, a type and an enabled flag. When the
 * constructor gets null JSON, the strings stay null and enabled stays false. Otherwise each field
 * is filled through optString or optBoolean, using keys produced by decodeString. decodeString
 * walks a static table backwards and builds each char from the one before it. The getters return
 * the stored fields and step shared static counters.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class ConfigSetting {

    /**
     * Added to the first argument of decodeString to form the first char.
     */
    private static int keyOffset = -121990873;
    /**
     * Added to the length argument to give the number of chars to produce.
     */
    private static int keyShift = 23;
    /**
     * Added to start to turn it into a table index.
     */
    private static int baseOffset = -1433809686;
    /**
     * Read only when byteTable is null.
     */
    private static short[] shortTable;
    private static byte[] byteTable = {};

    private String id;
    private String name;
    private String value;
    private String type;
    private boolean enabled;

    // Rolling counters updated by every accessor; some states make an accessor throw
    private static int stateIndex = 0;
    private static int stateCounter = 1;

    // Decodes an obfuscated string constant from the lookup tables
    private static String decodeString(int length, short delta, int start, byte key, int first) {
        String result;
        synchronized (StringDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int shift = keyShift;
            int count = length + shift;
            int fromTable;
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    count = (byte) (bytes[baseOffset + start] + shift);
                } else {
                    count = (short) (shortTable[baseOffset + start] + shift);
                }
            }
            if (count > 0) {
                StringDecodeState.position = start + count - 2 + baseOffset + fromTable;
                StringDecodeState.key = key;
                builder.append(StringDecodeState.current = (char) (first + keyOffset));
                StringDecodeState.previous = StringDecodeState.current;
                StringDecodeState.index = 1;
                while (StringDecodeState.index < count) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte b = bytes[StringDecodeState.position--];
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((byte) (b + delta) ^ StringDecodeState.key));
                    } else {
                        short s = shortTable[StringDecodeState.position--];
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((short) (s + delta) ^ StringDecodeState.key));
                    }
                    builder.append(StringDecodeState.current);
                    StringDecodeState.previous = StringDecodeState.current;
                    StringDecodeState.index++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    public ConfigSetting(JSONObject json) {
        // Null JSON is accepted and leaves every string null and enabled false.
        if (json != null) {
            id = json.optString(decodeString(-17 - TextUtils.lastIndexOf("", '0', 0, 0), (short) (89 - KeyEvent.keyCodeFromString("")),
                1433809686 - (ViewConfiguration.getEdgeSlop() >> 16), (byte) (MotionEvent.axisFromString("") + 77),
                View.getDefaultSize(0, 0) + 121990992).intern());
            long elapsedRealtime = SystemClock.elapsedRealtime();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            name = json.optString(decodeString((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 18,
                (short) (-18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1433809691,
                (byte) (-84 - TextUtils.getOffsetAfter("", 0)), 121990971 - TextUtils.indexOf("", '0', 0)).intern());
            value = json.optString(decodeString(TextUtils.indexOf("", '0', 0, 0) - 17, (short) (82 - TextUtils.lastIndexOf("", '0')), 1433809686 + TextUtils.lastIndexOf("", '0', 0) + 12,
                (byte) (-62 - View.getDefaultSize(0, 0)), Color.alpha(0) + 121990974).intern());
            type = json.optString(decodeString(-16 - (android.os.Process.myPid() >> 22), (short) (54 - TextUtils.lastIndexOf("", '0')),
                1433809700 - TextUtils.indexOf("", '0', 0, 0), (byte) (100 + TextUtils.indexOf("", "", 0, 0)),
                121990992 - TextUtils.indexOf("", "")).intern());
            // optBoolean yields false when the key is missing, so a setting is disabled unless the
            // JSON says otherwise.
            enabled = json.optBoolean(decodeString(-13 - TextUtils.getOffsetAfter("", 0), (short) (56 - TextUtils.indexOf("", "", 0)),
                        1433809708 + ImageFormat.getBitsPerPixel(0), (byte) (107 - View.combineMeasuredStates(0, 0)),
                        121990990 - (ViewConfiguration.getTapTimeout() >> 16)).intern());
        }
    }

    public final String getName() {
        int index = stateIndex;
        String result = name;
        stateCounter = (index + 73) % 128;
        return result;
    }

    public final String getId() {
        int counter = stateCounter = (stateIndex + 21) % 128;
        String result = id;
        int next = counter + 17;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final boolean isEnabled() {
        int next = stateCounter + 51;
        int index = next % 128;
        stateIndex = index;
        if (next % 2 != 0) {
            throw null;
        }
        boolean result = enabled;
        index += 109;
        stateCounter = index % 128;
        if (index % 2 == 0) {
            throw null;
        }
        return result;
    }

    public final String getValue() {
        int next = stateCounter + 37;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            String result = value;
            int unused = 44 / 0;
            return result;
        }
        return value;
    }

    public final String getType() {
        int next = stateCounter + 109;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return type;
    }
}
