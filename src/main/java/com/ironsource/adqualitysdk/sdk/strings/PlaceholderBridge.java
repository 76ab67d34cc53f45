/*
 * Reports itself enabled and ready, resolves no class for any token and registers no callbacks.
 * getVersion is the only computed output: it derives five arguments from Android API calls and
 * decodes a version string from static tables. Decoding holds StringDecodeState.lock because its
 * loop state lives in shared static fields. Every method except decodeString advances cursor and
 * stateIndex modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

public final class PlaceholderBridge extends BridgeBase {
    private static int cursor;
    private static int stateIndex = 1;
    private static byte[] byteTable = {};
    private static short[] shortTable;
    private static int seedKey = -96150618;
    private static int keyOffset = 115;
    private static int seedValue = 1400014843;

    public PlaceholderBridge(String tag) { super(tag); }

    @Override
    public final boolean isEnabled() { stateIndex = ((cursor = (stateIndex + 101) % 128) + 43) % 128; return true; }

    @Override
    public final boolean isReady() {
        int idx = cursor + 61;
        stateIndex = idx % 128;
        if (idx % 2 == 0) {
            int unused = 29 / 0;
        }
        return true;
    }

    @Override
    public final String getVersion() {
        cursor = (stateIndex + 37) % 128;
        // The offset after 0 in an empty text is 0, so len is -108; decodeString adds keyOffset
        // 115, giving a length of 7.
        int len = TextUtils.getOffsetAfter("", 0) - 108;
        // Thread priorities run from -20 to 19, so priority + 20 lies in 0..39 and shifting by 6
        // makes keyOps 0.
        short pri = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int key = ViewConfiguration.getWindowTouchSlop() >> 8;
        // For a touch slop below 256 the key is 0, so first is 96150618, and adding seedKey in
        // decodeString gives table offset 0.
        int first = 96150618 + key;
        float touchRadius = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0, so the sign and the stride passed on are both 0.
        int val = touchRadius > 0.0f ? 1 : (touchRadius == 0.0f ? 0 : -1);
        int delta = Color.green(0) - 1400014774;
        String decoded = decodeString(len, pri, first, (byte) val, delta);
        String res = decoded.intern();
        stateIndex = (cursor + 65) % 128;
        return res;
    }

    @Override
    public final Class findClass(String ignored) {
        int base = cursor;
        int idx = base + 7;
        stateIndex = idx % 128;
        if (idx % 2 == 0) {
            throw null;
        }
        stateIndex = (base + 39) % 128;
        return null;
    }

    @Override
    public final Map<String, BridgeBase.BridgeHandler> getCallbacks() {
        HashMap<String, BridgeBase.BridgeHandler> map = new HashMap<>();
        int idx = stateIndex + 39;
        cursor = idx % 128;
        if (idx % 2 != 0) {
            throw null;
        }
        return map;
    }

    // Decodes a string from the static lookup tables
    private static String decodeString(
            int charsLength,
            short keyOps,
            int startIndex,
            byte stride,
            int shift
    ) {
        String result;
        synchronized (StringDecodeState.lock) {
            StringBuilder sb = new StringBuilder();
            int v = keyOffset;
            int len = charsLength + v;
            int lengthFromTable;
            // A length sum of exactly -1 means the length is stored in the table at seedKey +
            // startIndex; lengthFromTable then shifts the start position past that slot.
            if (len == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                // byteTable takes precedence, and shortTable is read only when byteTable is null,
                // both here and in the loop.
                byte[] bytes = byteTable;
                if (bytes != null) {
                    len = (byte) (bytes[seedKey + startIndex] + v);
                } else {
                    len = (short) (shortTable[seedKey + startIndex] + v);
                }
            }
            // A length of zero or less skips the loop and yields an empty string.
            if (len > 0) {
                StringDecodeState.position = startIndex + len - 2 + seedKey + lengthFromTable;
                StringDecodeState.key = stride;
                sb.append(StringDecodeState.current = (char) (shift + seedValue));
                StringDecodeState.previous = StringDecodeState.current;
                StringDecodeState.index = 1;
                while (StringDecodeState.index < len) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte b = bytes[StringDecodeState.position--];
                        StringDecodeState.current = (char) (
                                StringDecodeState.previous + ((byte) (b + keyOps) ^ StringDecodeState.key)
                        );
                    } else {
                        short s = shortTable[StringDecodeState.position--];
                        StringDecodeState.current = (char) (
                                StringDecodeState.previous + ((short) (s + keyOps) ^ StringDecodeState.key)
                        );
                    }
                    sb.append(StringDecodeState.current);
                    StringDecodeState.previous = StringDecodeState.current;
                    StringDecodeState.index++;
                }
            }
            result = sb.toString();
        }
        return result;
    }
}
