/*
 * Builds a JSON object for an event: one string value, up to two boolean flags, then the listener
 * and extra data from a ListenerDispatcher. Keys and log texts come from decodeString, which maps
 * character pairs through the charTable grid whose width is modulus. Its loop state lives in
 * DecodeState2 and is guarded by that class's lock. counter and lastIndex only steer which of two
 * branches runs.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import app.valrovia.listener.AdLogUtil;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private static int lastIndex = 0;
    private static char modulus = 6;
    private static int counter = 1;
    private static char[] charTable = {};

    /**
     * The flag z and settings2.isEnabled() each add one boolean entry and str is put after them. A
     * JSONException is reported rather than thrown, so a partly filled object is still returned.
     */
    public static JSONObject buildJson(String str, ListenerDispatcher listenerDispatcher, boolean z, Settings2 settings2) {
        JSONObject jSONObject = new JSONObject();
        try {
            if (z) {
                int i = counter + 83;
                lastIndex = i % 128;
                int i2 = i % 2;
                if (i2 != 0) {
                    jSONObject.put(decodeString(4 - android.os.Process.getGidForName(""), (byte) (TextUtils.lastIndexOf("", ')', 1, 0) * 75), "").intern(), false);
                } else {
                    jSONObject.put(decodeString(android.os.Process.getGidForName("") + 3, (byte) (103 - TextUtils.lastIndexOf("", '0', 0, 0)), "").intern(), true);
                }
            }
            if (settings2.isEnabled()) {
                int i3 = counter + 17;
                lastIndex = i3 % 128;
                if (i3 % 2 != 0) {
                    jSONObject.put(decodeString(4 >> (ViewConfiguration.getDoubleTapTimeout() >>> 31), (byte) (29 << KeyEvent.keyCodeFromString("")), "").intern(), false);
                } else {
                    jSONObject.put(decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5, (byte) (KeyEvent.keyCodeFromString("") + 108), "").intern(), true);
                }
            }
            jSONObject.put(decodeString(4 - View.MeasureSpec.getMode(0), (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 114), "").intern(), str);
        } catch (JSONException e) {
            ErrorLogger.report(decodeString(ExpandableListView.getPackedPositionType(0L) + 26, (byte) (3 - ExpandableListView.getPackedPositionGroup(0L)), "").intern(), decodeString(99 - AndroidCharacter.getMirror('0'), (byte) (22 - (ViewConfiguration.getScrollBarSize() >> 8)), "").intern(), e);
        }
        // Outside the try, so dispatcher data is added even when one of the puts above failed.
        JsonFields.putAll(jSONObject, listenerDispatcher.getListeners());
        JsonFields.putAll(jSONObject, listenerDispatcher.getExtras());
        return jSONObject;
    }

    // Decodes an obfuscated string by substituting character pairs through the char table
    private static String decodeString(int i, byte b, String str) {
        String result;
        // str must hold at least i characters; a null str fails with NullPointerException whenever
        // i is above 0.
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (DecodeState2.lock) {
            char[] cArr = charTable;
            char c = modulus;
            char[] cArr2 = new char[i];
            int i4 = i % 2;
            // An odd count decodes the last char on its own by subtracting b, leaving an even
            // count for the pair loop.
            if (i4 != 0) {
                int i5 = i - 1;
                cArr2[i5] = (char) (charArray[i5] - b);
                i = i5;
            }
            if (i > 1) {
                for (DecodeState2.pos = 0; DecodeState2.pos < i; DecodeState2.pos += 2) {
                    DecodeState2.first = charArray[DecodeState2.pos];
                    DecodeState2.second = charArray[DecodeState2.pos + 1];
                    // An identical pair skips the table and both chars are just shifted down by b.
                    if (DecodeState2.first == DecodeState2.second) {
                        cArr2[DecodeState2.pos] = (char) (DecodeState2.first - b);
                        cArr2[DecodeState2.pos + 1] = (char) (DecodeState2.second - b);
                    } else {
                        // Each char is read as a cell in a grid c columns wide, with row = value /
                        // c and column = value % c; with c = 6, chars 7 and 14 sit at (1,1) and
                        // (2,2).
                        DecodeState2.firstRow = DecodeState2.first / c;
                        DecodeState2.firstCol = DecodeState2.first % c;
                        DecodeState2.secondRow = DecodeState2.second / c;
                        DecodeState2.secondCol = DecodeState2.second % c;
                        // Same column: both rows are moved with AdLogUtil.wrapOffset and the new
                        // cells are read from cArr.
                        if (DecodeState2.firstCol == DecodeState2.secondCol) {
                            DecodeState2.firstRow = AdLogUtil.wrapOffset(DecodeState2.firstRow, c, 1, c);
                            DecodeState2.secondRow = AdLogUtil.wrapOffset(DecodeState2.secondRow, c, 1, c);
                            int i6 = (DecodeState2.firstRow * c) + DecodeState2.firstCol;
                            int i7 = (DecodeState2.secondRow * c) + DecodeState2.secondCol;
                            int i8 = DecodeState2.pos;
                            cArr2[i8] = cArr[i6];
                            cArr2[i8 + 1] = cArr[i7];
                        } else if (DecodeState2.firstRow == DecodeState2.secondRow) {
                            DecodeState2.firstCol = AdLogUtil.wrapOffset(DecodeState2.firstCol, c, 1, c);
                            DecodeState2.secondCol = AdLogUtil.wrapOffset(DecodeState2.secondCol, c, 1, c);
                            int i9 = (DecodeState2.firstRow * c) + DecodeState2.firstCol;
                            int i10 = (DecodeState2.secondRow * c) + DecodeState2.secondCol;
                            int i11 = DecodeState2.pos;
                            cArr2[i11] = cArr[i9];
                            cArr2[i11 + 1] = cArr[i10];
                        } else {
                            // Otherwise the columns are swapped: for (1,1) and (2,2) with c = 6
                            // the output is cArr[8] and cArr[13].
                            int i12 = (DecodeState2.firstRow * c) + DecodeState2.secondCol;
                            int i13 = (DecodeState2.secondRow * c) + DecodeState2.firstCol;
                            int i14 = DecodeState2.pos;
                            cArr2[i14] = cArr[i12];
                            cArr2[i14 + 1] = cArr[i13];
                        }
                    }
                }
            }
            result = new String(cArr2);
        }
        return result;
    }
}
