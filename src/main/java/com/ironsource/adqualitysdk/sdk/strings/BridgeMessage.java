/*
 * Holds a message made of a session id, title, body, tag list, an AdDetail and a JSON object of
 * extra string values, and exposes them through a string-keyed dispatcher. invoke hashes the
 * requested name, confirms it against a name produced by one of two static table decoders, maps it
 * to an action number, and then runs the matching private getter or setter, taking arguments from
 * the list through ArgBridge.argAt. buildJson packs the fields into a new JSONObject, and
 * hasContent reports whether any main field is set. The static counters stateIdx and seedA are
 * rewritten by most methods and are shared by all instances. The decoders keep their working state
 * in static holders and guard it with locks.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are mutable and keep all message state; only the counters and decoder tables are
 * static.
 */
public class BridgeMessage extends ArgBridge implements Evaluable {
    /**
     * Shared counter kept in the range 0 to 127 by the repeated modulo 128 updates; it is read and
     * written together with seedA.
     */
    private static int stateIdx = 1;

    /**
     * When true, decodeString reads its input from the byte string and ignores the other two
     * sources.
     */
    private static boolean bytesMode = Boolean.parseBoolean("true");

    /**
     * Lookup table indexed by each input element (shifted by the offset) in decodeString.
     */
    private static char[] charTable = new char[0x0];

    private static int seedA = 0x0;

    /**
     * Base added to tableIndex in decodeName to find both the optional length entry and the first
     * delta entry.
     */
    private static int keyOffset = -104516122;

    /**
     * Subtracted from every value taken from charTable in decodeString before it becomes a char.
     */
    private static int charShift = Integer.parseInt("229");

    /**
     * Delta table used by decodeName only when byteTable is null.
     */
    private static short[] shortTable;

    /**
     * Checked only when bytesMode is false; when true, decodeString reads the char string,
     * otherwise the int array.
     */
    private static boolean stringMode = Boolean.parseBoolean("true");

    /**
     * Added to the requested length in decodeName and to a length read from a table.
     */
    private static int adjust = 0x61;

    /**
     * Delta table for decodeName; its presence (non-null) selects it over shortTable.
     */
    private static byte[] byteTable = new byte[0x0];

    /**
     * Added to firstChar to form the first character of every decodeName result.
     */
    private static int baseChar = 1130768802;

    /**
     * Free-form values stored under StringDecoder keys; kept apart from the plain fields and
     * embedded in buildJson output as one serialized string.
     */
    private final JSONObject extras = new JSONObject();

    /**
     * Insertion-ordered list with no duplicates and no empty entries, as enforced by addTag.
     */
    private final List<String> tags = new ArrayList<>();

    private String sessionId;

    private String title;

    private String body;

    /**
     * Optional detail; its name is written by buildJson only when a session id is also present.
     */
    private AdDetail detail;

    // Decodes a string through the character table, reading the input back to front.
    private static String decodeString(String charSource, int offset, int[] codes, String byteSource) {
        try {
            // The string charset overload of getBytes can throw a checked exception; the catch
            // below passes it on unchanged.
            byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            String result;
            // The lock is required because the loop index and length live in static fields of
            // CharTableState, so two threads decoding at once would corrupt each other's position.
            synchronized (CharTableState.lock) {
                char[] table = charTable;
                int shift = charShift;
                // Modes are tried in fixed order: bytes, then chars, then the int array. The
                // source for the chosen mode must be non-null, or the length read throws
                // NullPointerException, which is rethrown.
                if (bytesMode) {
                    char[] out = new char[CharTableState.length = bytes.length];
                    CharTableState.index = 0;
                    while (CharTableState.index < CharTableState.length) {
                        int pos = CharTableState.index;
                        // Output position pos takes input element length-1-pos, so the result is
                        // reversed: for three bytes b0,b1,b2, out[0] comes from b2 and out[2] from
                        // b0. In this mode the offset is added to the byte, while the other modes
                        // subtract it.
                        out[pos] = (char) (table[bytes[CharTableState.length - 1 - pos] + offset] - shift);
                        CharTableState.index = pos + 1;
                    }
                    return new String(out);
                }
                // Same reversed walk as the bytes mode, but over the chars of charSource with the
                // offset subtracted.
                if (stringMode) {
                    char[] out = new char[CharTableState.length = chars.length];
                    CharTableState.index = 0;
                    while (CharTableState.index < CharTableState.length) {
                        int pos = CharTableState.index;
                        out[pos] = (char) (table[chars[CharTableState.length - 1 - pos] - offset] - shift);
                        CharTableState.index = pos + 1;
                    }
                    return new String(out);
                }
                // Fallback when both mode flags are false; reads the int codes, again back to
                // front.
                char[] out = new char[CharTableState.length = codes.length];
                CharTableState.index = 0;
                while (CharTableState.index < CharTableState.length) {
                    int pos = CharTableState.index;
                    out[pos] = (char) (table[codes[CharTableState.length - 1 - pos] - offset] - shift);
                    CharTableState.index = pos + 1;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reads the session id kept in extras, not the sessionId field; optString returns an empty
     * string when the key is absent.
     */
    private String getSessionIdExtra() {
        stateIdx = (seedA + 47) % 128;
        String value = extras.optString(StringDecoder.text13);
        int counter = stateIdx + 23;
        seedA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Returns the stored detail, which is null until setDetail is called.
     */
    private AdDetail getDetail() {
        int counter = stateIdx + 3;
        seedA = counter % 128;
        if (counter % 2 != 0) {
            AdDetail adDetail = detail;
            int unused = 73 / 0;
            return adDetail;
        }
        return detail;
    }

    /**
     * Stores the value in extras under the StringDecoder.text17 key; the body field is not
     * touched.
     */
    private void setSubtitle(String value) {
        int counter = stateIdx + 53;
        seedA = counter % 128;
        try {
            // JSONObject.put with a null value removes the key, and a JSONException makes the
            // setter return without change.
            extras.put(StringDecoder.text17, value);
        } catch (JSONException e) {
            return;
        }
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Adds one tag if it is non-empty and not already present; null and "" are ignored because
     * TextUtils.isEmpty treats both as empty.
     */
    private void addTag(String value) {
        if (!TextUtils.isEmpty(value)) {
            int counter = stateIdx + 107;
            seedA = counter % 128;
            if (counter % 2 != 0) {
                tags.contains(value);
                throw null;
            }
            // The contains check is a linear scan, keeping the list free of duplicates at the cost
            // of O(n) per add.
            if (!tags.contains(value)) {
                int next = stateIdx + 107;
                seedA = next % 128;
                if (next % 2 != 0) {
                    tags.add(value);
                    throw null;
                }
                tags.add(value);
            }
        }
        seedA = (stateIdx + 79) % 128;
    }

    /**
     * Stores the value in extras under the StringDecoder.text16 key, independent of the title
     * field that buildJson writes under the same key at top level.
     */
    private void setTitleExtra(String value) {
        seedA = (stateIdx + 65) % 128;
        try {
            extras.put(StringDecoder.text16, value);
        } catch (JSONException e) {
            return;
        }
        int counter = seedA + 63;
        stateIdx = counter % 128;
        if (counter % 2 == 0) {
            int unused = 70 / 0;
        }
    }

    /**
     * Plain assignment; null is accepted and makes buildJson omit the body key.
     */
    private void setBody(String value) {
        int counter = stateIdx;
        body = value;
        seedA = (counter + 61) % 128;
    }

    /**
     * Writes the session id into extras under text13; hasContent and buildJson look only at the
     * sessionId field, so this value reaches output only inside the serialized extras.
     */
    private void setSessionIdExtra(String value) {
        int counter = stateIdx + 115;
        seedA = counter % 128;
        try {
            extras.put(StringDecoder.text13, value);
        } catch (JSONException e) {
            return;
        }
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Builds a new object on each call, so changes made after it returns do not affect earlier
     * results.
     */
    private JSONObject buildJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            String id = sessionId;
            // The session id and the detail name are written as a pair: both need a non-null
            // sessionId and a non-null detail. For example, sessionId "s" with no detail yields
            // neither key.
            if (id != null) {
                int base = seedA;
                int counter = base + 123;
                stateIdx = counter % 128;
                boolean withDetail;
                if (counter % 2 != 0) {
                    withDetail = detail != null;
                } else {
                    AdDetail adDetail = detail;
                    int unused = 42 / 0;
                    withDetail = adDetail != null;
                }
                if (withDetail) {
                    stateIdx = (base + 45) % 128;
                    jSONObject.putOpt(StringDecoder.text13, id);
                    jSONObject.putOpt(StringDecoder.text14, detail.getName());
                }
            }
            // putOpt skips null values, so an unset title or body produces no key rather than a
            // JSON null.
            jSONObject.putOpt(StringDecoder.text16, title);
            jSONObject.putOpt(StringDecoder.text17, body);
            // Tags appear only when at least one is stored, copied into a JSONArray.
            if (tags.size() > 0) {
                jSONObject.putOpt(StringDecoder.text23, new JSONArray(tags));
            }
            // Extras are nested as a serialized string under text15, not as a child object, so
            // readers must parse that string again.
            if (extras.length() > 0) {
                jSONObject.putOpt(StringDecoder.text15, extras.toString());
            }
        } catch (JSONException e) {
        }
        // A JSONException above is swallowed, so the object returned may hold only the keys
        // written before the failure.
        int counter = stateIdx + 15;
        seedA = counter % 128;
        if (counter % 2 != 0) {
            int unused = 48 / 0;
        }
        return jSONObject;
    }

    /**
     * Sets the field that controls both hasContent and the id and detail pair in buildJson.
     */
    private void setSessionId(String value) {
        int counter = seedA + 89;
        stateIdx = counter % 128;
        sessionId = value;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    // Decodes a string whose characters are stored as running deltas in the byte or short table.
    private static String decodeName(int lengthDelta, short valueOffset, int tableIndex, byte xorKey, int firstChar) {
        String result;
        // Holds the StringDecodeState lock for the whole decode because position, key and previous
        // char live in its static fields.
        synchronized (StringDecodeState.lock) {
            StringBuilder sb = new StringBuilder();
            int base = adjust;
            // Requested length is lengthDelta plus adjust; a sum of exactly -1 means the length is
            // stored in the table instead.
            int length = lengthDelta + base;
            int lengthFromTable;
            if (length == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            // When the length comes from the table, it is the entry at keyOffset+tableIndex plus
            // adjust, truncated to byte or short. lengthFromTable then shifts the start position
            // by one so that the length entry itself is not read as a delta.
            if (lengthFromTable != 0) {
                byte[] bArr = byteTable;
                if (bArr != null) {
                    length = (byte) (bArr[keyOffset + tableIndex] + base);
                } else {
                    length = (short) (shortTable[keyOffset + tableIndex] + base);
                }
            }
            // A length of zero or less yields an empty string without touching the tables.
            if (length > 0) {
                // The walk starts at the highest delta index and goes down. For length 3 with no
                // table length it reads tableIndex+keyOffset+1 and then tableIndex+keyOffset, one
                // entry for each character after the first.
                StringDecodeState.pos = tableIndex + length - 2 + keyOffset + lengthFromTable;
                StringDecodeState.key = xorKey;
                // The first character is not read from a table; it is firstChar plus baseChar,
                // cast to char.
                sb.append(StringDecodeState.cur = (char) (firstChar + baseChar));
                StringDecodeState.prev = StringDecodeState.cur;
                StringDecodeState.step = 1;
                while (StringDecodeState.step < length) {
                    byte[] bArr = byteTable;
                    if (bArr != null) {
                        byte b = bArr[StringDecodeState.pos--];
                        // Each later character is the previous character plus the table entry,
                        // shifted by valueOffset and XORed with the key. Each step depends on the
                        // character before, so an error in one entry changes every character after
                        // it.
                        StringDecodeState.cur = (char) (StringDecodeState.prev + ((byte) (b + valueOffset) ^ StringDecodeState.key));
                    } else {
                        short sh = shortTable[StringDecodeState.pos--];
                        StringDecodeState.cur = (char) (StringDecodeState.prev + ((short) (sh + valueOffset) ^ StringDecodeState.key));
                    }
                    sb.append(StringDecodeState.cur);
                    StringDecodeState.prev = StringDecodeState.cur;
                    StringDecodeState.step++;
                }
            }
            // The result is taken while still under the lock, so no other decode can interleave
            // with this one.
            result = sb.toString();
        }
        return result;
    }

    /**
     * Returns the live internal list, not a copy, so changes made by the caller bypass the empty
     * and duplicate checks of addTag.
     */
    private List<String> getTags() {
        seedA = (stateIdx + 105) % 128;
        List<String> list = tags;
        stateIdx = (seedA + 85) % 128;
        return list;
    }

    /**
     * Stores a single string in extras under text23, the same key name buildJson uses for the tag
     * array at top level; the tag list itself is unchanged.
     */
    private void setTagsString(String value) {
        stateIdx = (seedA + 123) % 128;
        try {
            extras.put(StringDecoder.text23, value);
        } catch (JSONException e) {
            return;
        }
        int counter = stateIdx + 55;
        seedA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Title used by buildJson and hasContent; null clears it.
     */
    private void setTitle(String value) {
        int counter = seedA + 69;
        stateIdx = counter % 128;
        title = value;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Each element goes through addTag, so empties and duplicates are dropped and order is kept.
     * The list must be non-null, and its elements must be strings for the implicit cast on
     * it.next().
     */
    private void addTags(List<String> list) {
        seedA = (stateIdx + 125) % 128;
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            stateIdx = (seedA + 23) % 128;
            addTag(it.next());
            seedA = (stateIdx + 123) % 128;
        }
    }

    /**
     * Generic throw helper: T is inferred as an unchecked type at the call site, so checked
     * exceptions leave decodeString without being declared. It never returns, and its
     * RuntimeException return type only lets callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t2) throws T {
        throw (T) t2;
    }

    /**
     * Reports whether the message carries any main content; extras and detail are not counted.
     */
    private boolean hasContent() {
        // A non-empty session id alone is enough to return true, even if everything else is empty.
        if (!TextUtils.isEmpty(sessionId)) {
            seedA = (stateIdx + 59) % 128;
            return true;
        }
        int counter = seedA + 79;
        stateIdx = counter % 128;
        if (counter % 2 == 0) {
            TextUtils.isEmpty(title);
            throw null;
        }
        // Otherwise it needs a non-empty title, a non-empty body or at least one tag; for example,
        // a message with only extras set returns false.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(body) && tags.size() <= 0) {
            return false;
        }
        seedA = (stateIdx + 59) % 128;
        return true;
    }

    /**
     * Returns the body field, which may be null.
     */
    private String getBody() {
        seedA = (stateIdx + 123) % 128;
        String value = body;
        int counter = seedA + 15;
        stateIdx = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Reads the string stored by setTagsString from extras, or an empty string if it was never
     * set.
     */
    private String getTagsString() {
        stateIdx = (seedA + 65) % 128;
        String value = extras.optString(StringDecoder.text23);
        int counter = seedA + 1;
        stateIdx = counter % 128;
        if (counter % 2 == 0) {
            int unused = 66 / 0;
        }
        return value;
    }

    /**
     * Reads the extras value under text16 written by setTitleExtra, not the title field.
     */
    private String getTitleExtra() {
        seedA = (stateIdx + 77) % 128;
        String value = extras.optString(StringDecoder.text16);
        int counter = seedA + 79;
        stateIdx = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Returns the title field, which may be null.
     */
    private String getTitle() {
        stateIdx = (seedA + 27) % 128;
        String value = title;
        seedA = (stateIdx + 55) % 128;
        return value;
    }

    /**
     * Replaces the detail; null is allowed and drops the detail name from buildJson output.
     */
    private void setDetail(AdDetail adDetail) {
        seedA = (stateIdx + 59) % 128;
        detail = adDetail;
        stateIdx = (seedA + 119) % 128;
    }

    /**
     * Reads the extras value under text17 that setSubtitle wrote, or an empty string when absent.
     */
    private String getSubtitle() {
        seedA = (stateIdx + 71) % 128;
        String value = extras.optString(StringDecoder.text17);
        int counter = stateIdx + 125;
        seedA = counter % 128;
        if (counter % 2 != 0) {
            int unused = 64 / 0;
        }
        return value;
    }

    /**
     * Returns the field set by setSessionId, not the copy in extras.
     */
    private String getSessionId() {
        stateIdx = (seedA + 83) % 128;
        String value = sessionId;
        seedA = (stateIdx + 107) % 128;
        return value;
    }

    /**
     * Returns the live extras object, so the caller can change the values the extras getters and
     * buildJson read.
     */
    private JSONObject getExtras() {
        seedA = (stateIdx + 97) % 128;
        JSONObject jSONObject = extras;
        int counter = seedA + 105;
        stateIdx = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return jSONObject;
    }

    /**
     * Entry point for name-based calls: the returned value is a getter's result, or null for
     * setters and names that match nothing.
     */
    @Override
    public final Object invoke(String str, List<Object> list, CallContext callContext) {
        int counter = stateIdx + 105;
        seedA = counter % 128;
        if (counter % 2 != 0) {
            str.hashCode();
            throw null;
        }
        // The hash only narrows the candidates; each case still compares the full string with
        // equals against its decoded name, so a hash collision cannot select the wrong action.
        int hashCode = str.hashCode();
        int action = -1;
        // First stage maps the name to an action number (-1 if none); the second switch performs
        // it. Splitting them keeps the decoding apart from the field access.
        switch (hashCode) {
            case -2118395364:
                // The decoded name is built on each call; the Android calls in the arguments only
                // adjust the offset and table parameters passed to the decoder.
                if (str.equals(decodeString(null, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127, null,
                        "")
                        .intern())) {
                    action = 0;
                }
                break;
            case -1836320845:
                if (str.equals(decodeName(-86 - android.os.Process.getGidForName(""),
                        (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 104516167,
                        (byte) (18 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                        -1130768706 - TextUtils.lastIndexOf("", '0')).intern())) {
                    action = 9;
                }
                break;
            case -1700761801:
                if (str.equals(decodeString(null, View.resolveSize(0, 0) + 127, null,
                        "").intern())) {
                    // For some names the action number depends on the parity of the shared
                    // counter, so the same name can select different actions on different calls.
                    int branch = seedA + 41;
                    stateIdx = branch % 128;
                    if (branch % 2 == 0) {
                        action = 3;
                        break;
                    }
                    action = 4;
                }
                break;
            case -1409157227:
                if (str.equals(decodeString(null, KeyEvent.getDeadChar(0, 0) + 127, null,
                        "").intern())) {
                    action = 8;
                }
                break;
            case -1296571754:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (str.equals(decodeName(-79 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (short) View.MeasureSpec.getMode(0),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 104516241,
                            (byte) (TextUtils.lastIndexOf("", '0', 0, 0) - 13),
                            -1130768687 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                        action = 16;
                    }
                    break;
                }
            case -1247838300:
                if (str.equals(decodeName(-74 - (android.os.Process.myTid() >> 22),
                        (short) (ViewConfiguration.getScrollBarSize() >> 8),
                        104516274 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (byte) (TextUtils.getCapsMode("", 0, 0) - 26), -1130768651 - AndroidCharacter.getMirror('0'))
                        .intern())) {
                    action = 19;
                }
                break;
            case -1207642840:
                if (str.equals(decodeString(null, (ViewConfiguration.getTouchSlop() >> 8) + 127, null,
                        "")
                        .intern())) {
                    action = 1;
                }
                break;
            case -1091371232:
                if (str.equals(decodeName(-84 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (short) View.resolveSizeAndState(0, 0, 0), 104516178 - KeyEvent.keyCodeFromString(""),
                        (byte) (-15 - View.resolveSizeAndState(0, 0, 0)), KeyEvent.normalizeMetaState(0) - 1130768705)
                        .intern())) {
                    int branch = seedA + 105;
                    stateIdx = branch % 128;
                    action = branch % 2 == 0 ? 66 : 10;
                }
                break;
            case -869156349:
                if (str.equals(decodeName(-91 - ExpandableListView.getPackedPositionGroup(0L),
                        (short) TextUtils.indexOf("", "", 0), Color.alpha(0) + 104516312,
                        (byte) (-73 - (android.os.Process.myPid() >> 22)),
                        -1130768687 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                    action = 21;
                }
                break;
            case -772930430:
                if (str.equals(decodeName(-78 - (android.os.Process.myPid() >> 22), (short) Color.blue(0),
                        104516140 - Gravity.getAbsoluteGravity(0, 0), (byte) (KeyEvent.getDeadChar(0, 0) - 62),
                        ExpandableListView.getPackedPositionGroup(0L) - 1130768687).intern())) {
                    action = 3;
                }
                break;
            case -407028174:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (str.equals(decodeString(null, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127, null,
                            "")
                            .intern())) {
                        action = 13;
                    }
                    break;
                }
            case -356418934:
                if (str.equals(decodeName(-80 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (short) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        104516225 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (byte) (27 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        -1130768699 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                    int branch = seedA + 75;
                    stateIdx = branch % 128;
                    if (branch % 2 == 0) {
                        action = 6;
                        break;
                    }
                    action = 15;
                }
                break;
            case -140869031:
                {
                    int lengthDelta = -79 - TextUtils.getCapsMode("", 0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (str.equals(decodeName(lengthDelta, (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            104516258 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 52), ImageFormat.getBitsPerPixel(0) - 1130768698)
                            .intern())) {
                        action = 17;
                    }
                    break;
                }
            case 205499235:
                if (str.equals(decodeString(null, 127 - KeyEvent.keyCodeFromString(""), null,
                        "")
                        .intern())) {
                    stateIdx = (seedA + 31) % 128;
                    action = 12;
                }
                break;
            case 236043435:
                {
                    int lengthDelta = -87 - Color.green(0);
                    short valueOffset = (short) TextUtils.getCapsMode("", 0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    float length = PointF.length(0.0F, 0.0F);
                    if (str.equals(decodeName(lengthDelta, valueOffset,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 104516157,
                            (byte) (-92 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                            TextUtils.indexOf("", "", 0, 0) - 1130768687).intern())) {
                        action = 5;
                    }
                    break;
                }
            case 770797430:
                if (str.equals(decodeName((ViewConfiguration.getScrollBarSize() >> 8) - 78,
                        (short) Gravity.getAbsoluteGravity(0, 0),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 104516122,
                        (byte) (120 - TextUtils.indexOf("", '0')), -1130768700 - TextUtils.indexOf("", '0', 0, 0))
                        .intern())) {
                    int branch = seedA + 49;
                    stateIdx = branch % 128;
                    if (branch % 2 == 0) {
                        action = 5;
                        break;
                    }
                    action = 2;
                }
                break;
            case 779164621:
                if (str.equals(decodeString(null, (ViewConfiguration.getLongPressTimeout() >> 16) + 127, null,
                        "")
                        .intern())) {
                    action = 18;
                }
                break;
            case 1308044955:
                if (str.equals(decodeString(null, TextUtils.indexOf("", '0', 0, 0) + 128, null,
                        "").intern())) {
                    action = 7;
                }
                break;
            case 1396624783:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (str.equals(decodeString(null, 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), null,
                            "").intern())) {
                        action = 6;
                    }
                    break;
                }
            case 1924460979:
                if (str.equals(decodeName((ViewConfiguration.getPressedStateDuration() >> 16) - 80,
                        (short) ExpandableListView.getPackedPositionGroup(0L),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 104516296, (byte) (109 - Color.green(0)),
                        AndroidCharacter.getMirror('0') - 1130768746).intern())) {
                    int branch = stateIdx + 29;
                    seedA = branch % 128;
                    action = branch % 2 != 0 ? 101 : 20;
                }
                break;
            case 1964255575:
                if (str.equals(decodeName(-76 - View.resolveSizeAndState(0, 0, 0),
                        (short) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        View.combineMeasuredStates(0, 0) + 104516190,
                        (byte) (-94 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                        (byte) KeyEvent.getModifierMetaStateMask() - 1130768698).intern())) {
                    seedA = (stateIdx + 113) % 128;
                    action = 11;
                }
                break;
            case 2056496294:
                {
                    int lengthDelta = View.MeasureSpec.getMode(0) - 81;
                    short valueOffset = (short) Drawable.resolveOpacity(0, 0);
                    int tableIndex = 104516210 - TextUtils.indexOf("", "");
                    byte xorKey = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) - 113);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (str.equals(decodeName(lengthDelta, valueOffset, tableIndex, xorKey, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1130768688)
                            .intern())) {
                        action = 14;
                    }
                    break;
                }
            default:
                break;
        }
        // Each setter reads its value from the first list element, in the type named here, through
        // ArgBridge.argAt.
        switch (action) {
            case 0:
                return getSessionId();
            case 1:
                setSessionId(ArgBridge.argAt(list, 0, String.class));
                break;
            case 2:
                // Returns the detail's name when a detail is set, and null otherwise.
                if (getDetail() != null) {
                    int branch = seedA + 1;
                    stateIdx = branch % 128;
                    if (branch % 2 == 0) {
                        getDetail().getName();
                        throw null;
                    }
                    return getDetail().getName();
                }
                return null;
            case 3:
                // The argument is unboxed with intValue, so a null Integer here throws
                // NullPointerException before AdDetail.fromValue runs.
                setDetail(AdDetail.fromValue(ArgBridge.argAt(list, 0, Integer.class).intValue()));
                break;
            case 4:
                return getTitle();
            case 5:
                setTitle(ArgBridge.argAt(list, 0, String.class));
                break;
            case 6:
                return getBody();
            case 7:
                setBody(ArgBridge.argAt(list, 0, String.class));
                break;
            case 8:
                // The caller receives the internal tag list itself, as getTags returns it.
                return getTags();
            case 9:
                addTag(ArgBridge.argAt(list, 0, String.class));
                break;
            case 10:
                // The raw List type is read and passed to addTags; its elements are checked only
                // when addTag handles them.
                addTags(ArgBridge.argAt(list, 0, List.class));
                break;
            case 11:
                return getSessionIdExtra();
            case 12:
                setSessionIdExtra(ArgBridge.argAt(list, 0, String.class));
                seedA = (stateIdx + 39) % 128;
                break;
            case 13:
                return getTitleExtra();
            case 14:
                setTitleExtra(ArgBridge.argAt(list, 0, String.class));
                break;
            case 15:
                return getSubtitle();
            case 16:
                setSubtitle(ArgBridge.argAt(list, 0, String.class));
                break;
            case 17:
                return getTagsString();
            case 18:
                setTagsString(ArgBridge.argAt(list, 0, String.class));
                break;
            case 19:
                return getExtras();
            case 20:
                // Autoboxed to a Boolean, because invoke returns Object.
                return hasContent();
            case 21:
                // Each call returns a new snapshot from buildJson.
                return buildJson();
            // Action numbers with no case here, including -1 for an unmatched name, fall through
            // to the null return.
            default:
                break;
        }
        // Setter actions and unmatched names both end here, so a null result does not by itself
        // mean the name was recognised.
        return null;
    }
}
