/*
 * Helper functions for JSON objects: a shallow merge, a deep copy, mapping of arrays and objects
 * into lists and maps through reader callbacks, building a four-entry report object, and recursive
 * truncation of string values. toList and parseList run through mapArray, while optStringMap and
 * parseMap run through mapValues. truncateFields calls truncateValue, which recurses back into
 * truncateFields for nested objects and walks nested arrays item by item. Report keys and log
 * messages are produced by decryptString, which holds a lock while it uses a shared static cursor.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Internal utility class for working with JSON-Objects
 */
public final class JsonFields {

    /**
     * Puts all key-values of json into dest
     *
     * @param dest the target to put the values into
     * @param json the json to get the values from
     */
    public static void putAll(JSONObject dest, JSONObject json) {
        // Runs with the strip flag off, so nothing is removed afterwards; keys already in dest are
        // overwritten by json's values.
        mergeInto(dest, json, false);
    }

    /**
     * Copies json object
     *
     * @param json the json to copy
     * @return the copied JSONObject which is equal but not identical to json.
     * If json is null the method will return an empty JSONObject.
     */
    public static
    JSONObject copy(JSONObject json) {
        // Runs with the strip flag off, so StringDecoder.text6 is kept in the copy.
        return deepCopy(json, false);
    }

    /**
     * Puts all key-values of json into dest
     *
     * @param dest the target to put the values into
     * @param json the json to get the values from
     * @param reportEntity if true, the report-entity key is removed from dest afterwards
     */
    public static void mergeInto(JSONObject dest, JSONObject json, boolean reportEntity) {
        // A null on either side makes the merge do nothing instead of throwing.
        if (dest == null || json == null) {
            return;
        }

        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                // This is a shallow copy: nested JSONObject or JSONArray values become shared by
                // both objects, so later edits through one show up in the other.
                dest.put(key, json.opt(key));
            } catch (JSONException e) {
                //ignore
            }
        }
        if (reportEntity) {
            // The removal runs after the loop, so the key is gone from dest even if only json
            // supplied it.
            dest.remove(StringDecoder.text6);
        }
    }

    public static
    JSONObject deepCopy(JSONObject json, boolean reportEntity) {
        if (json != null) {
            try {
                // Serialising and re-parsing creates new instances at every nesting level; a parse
                // failure falls through to the empty result.
                JSONObject item = new JSONObject(json.toString());
                if (reportEntity) {
                    item.remove(StringDecoder.text6);
                }
                return item;
            } catch (JSONException ignored) {
            }
        }
        // Null input or a failed parse gives a new empty object, never null.
        return new JSONObject();
    }

    public interface JsonItemReader<T> {
        T valueAt(JSONArray array, int index);
    }

    /**
     * Items for which the reader returns null are dropped, so three elements with a null middle
     * read give a two-item list; a null array gives null, not an empty list.
     */
    public static <T> List<T> mapArray(JSONArray array, JsonItemReader<T> reader) {
        if (array != null) {
            List<T> reports = new ArrayList<T>();
            for (int i = 0; i < array.length(); i++) {
                T item = reader.valueAt(array, i);
                if (item != null) {
                    reports.add(item);
                }
            }
            return reports;
        }
        return null;
    }

    public static List<String> toStringList(JSONArray array) {
        if (array == null) {
            return null;
        } else {
            // Elements keep their parsed JSON types and are not converted, so a numeric element
            // stays a number inside the returned list.
            return toList(array);
        }
    }

    public static
    <T> List<T> toList(JSONArray array) {
        return mapArray(array, new JsonItemReader<T>() {
            @Override
            public T valueAt(JSONArray array, int index) {
                return (T) array.opt(index);
            }
        });
    }

    public static
    List<String> optStringList(JSONObject obj, String key,
                               List<String> defaultValue) {
        // obj must be non-null; a missing key or a non-array value gives defaultValue, while a
        // present array gives a list even when it is empty.
        JSONArray array = obj.optJSONArray(key);
        if (array == null) {
            return defaultValue;
        } else {
            return toStringList(array);
        }
    }

    public static
    <T> Map<String, T> mapValues(JSONObject json, JsonValueReader<T> reader) {
        // Unlike mapArray, each key gets an entry even when the reader returns null for it; a null
        // object gives null.
        if (json != null) {
            Map<String, T> result = new HashMap<String, T>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                result.put(key, reader.valueFor(json, key));
            }
            return result;
        }
        return null;
    }

    public static
    Map<String, String> optStringMap(JSONObject json) {
        // optString turns non-string values into their string form.
        return mapValues(json, new JsonValueReader() {
            @Override
            public Object valueFor(JSONObject json, String key) {
                return json.optString(key, null);
            }
        });
    }

    public interface JsonValueReader<T> {
        T valueFor(JSONObject json, String key);
    }

    public interface ItemParser<T> {
        T parse(Object item);
    }

    public interface EntryParser<T> {
        T parse(String key, Object value);
    }

    public static <T> List<T> parseList(JSONArray array, final ItemParser<T> parser) {
        return mapArray(array, new JsonItemReader<T>() {
            @Override
            public T valueAt(JSONArray array, int index) {
                // The parser receives the raw element, and mapArray discards its null results.
                return parser.parse(array.opt(index));
            }
        });
    }

    public static <T> Map<String, T> parseMap(JSONObject json, final EntryParser<T> parser) {
        return mapValues(json, new JsonValueReader<T>() {
            @Override
            public T valueFor(JSONObject json, String key) {
                // The parser receives both key and raw value; null results stay in the map as null
                // entries.
                return parser.parse(key, json.opt(key));
            }
        });
    }

    public static
    JSONObject createReport(int operationCount, int oit, long timestamp, long totalDelta) {
        JSONObject json = new JSONObject();
        // A negative timestamp switches to the second branch, which puts -1 under four keys
        // instead of the supplied values.
        if (timestamp > -1) {
            try {
                // Keys are produced by decryptString at call time and interned.
                json.put(decryptString("", 1 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), operationCount);
                json.put(decryptString("", -ExpandableListView.getPackedPositionChild(0L)).intern(), oit);
                json.put(decryptString("", -TextUtils.indexOf("", '0', 0)).intern(), timestamp);
                json.put(decryptString("", View.MeasureSpec.getMode(0) + 1).intern(), totalDelta);
            } catch (JSONException e) {
                // A failed put is logged, and the partly filled object is still returned.
                Logger2.logError(decryptString("", 8 - TextUtils.indexOf("", '0')).intern(), decryptString("", 29 - TextUtils.getOffsetAfter("", 0)).intern(), e);
            }
        } else {
            try {
                json.put(decryptString("", Long.signum(SystemClock.uptimeMillis())).intern(), -1);
                json.put(decryptString("", View.MeasureSpec.makeMeasureSpec(0, 0) + 1).intern(), -1);
                json.put(decryptString("", View.combineMeasuredStates(0, 0) + 1).intern(), -1);
                json.put(decryptString("", -TextUtils.lastIndexOf("", '0', 0)).intern(), -1);
            } catch (JSONException e) {
                Logger2.logError(decryptString("", 8 - TextUtils.indexOf("", '0')).intern(), decryptString("", 29 - TextUtils.getOffsetAfter("", 0)).intern(), e);
            }
        }
        return json;
    }

    /**
     * A replacement string is returned only for String input. Nested objects and arrays are
     * truncated in place and give null, as do other types, so callers leave those entries alone.
     * With max 5, "abcdefgh" is cut to "abcde" and built together with a decoded suffix.
     */
    private static String truncateValue(Object obj, int max) throws JSONException {
        if (obj instanceof JSONObject) {
            truncateAllFields((JSONObject) obj, max);
        } else if (obj instanceof JSONArray) {
            truncateArrayItems((JSONArray) obj, max);
        } else if (obj instanceof String) {
            String str = (String) obj;
            if (str.length() > max) {
                return Texts.AdEventLogger.appendAndBuild(decryptString("", 14 - Gravity.getAbsoluteGravity(0, 0)), new StringBuilder().append(str.substring(0, max)));
            }
            return str;
        }
        return null;
    }

    /**
     * json must be non-null. Whitelisted keys are skipped only at this level; nested objects go
     * through truncateAllFields with no whitelist, so a nested key with a whitelisted name is
     * still truncated.
     */
    public static void truncateFields(JSONObject json, int max, List<String> whitelist) {
        try {
            JSONArray keys = json.names();
            if (null != keys) {
                for (int i = 0; i < keys.length(); i++) {
                    String key = keys.optString(i);
                    if ((null == whitelist) || (!whitelist.contains(key))) {
                        truncateField(json, key, max);
                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException ends the loop, so keys after the failing one keep their full values;
            // the error is logged and not rethrown.
            Logger2.logError(decryptString("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 9).intern(), decryptString("", TextUtils.getTrimmedLength("") + 21).intern(), e);
        }
    }

    private static void truncateAllFields(JSONObject json, int max) {
        truncateFields(json, max, null);
    }

    private static void truncateField(JSONObject json, String key, int max) throws JSONException {
        String truncatedValue = truncateValue(json.opt(key), max);
        if (null != truncatedValue) {
            // An empty result, for example from an empty original string, is stored as null, which
            // in org.json removes the key.
            json.put(key, truncatedValue.equals("") ? null : truncatedValue);
        }
    }

    private static void truncateArrayItem(JSONArray json, int index, int max) throws JSONException {
        String truncatedValue = truncateValue(json.opt(index), max);
        if (null != truncatedValue) {
            // Array items keep an empty string as it is, unlike object fields.
            json.put(index, truncatedValue);
        }
    }

    private static void truncateArrayItems(JSONArray json, int max) throws JSONException {
        // Replacing an existing index does not change the length, so the loop visits each original
        // item once.
        for (int i = 0; i < json.length(); i++) {
            truncateArrayItem(json, i, max);
        }
    }

    /**
     * Four round constants used by decryptString in its mixing steps.
     */
    private static char xorKeyA = '\u6867';
    private static char xorKeyB = '\u4e22';
    private static char xorKeyC = '\uaf49';
    private static char xorKeyD = '\u8d65';

    // Decodes an obfuscated string in two-char blocks with a TEA-like round function
    private static String decryptString(String str, int length) {
        char[] charBuffer = (str != null) ? str.toCharArray() : null;

        // The lock guards CharDecodeState.position, a shared static cursor that each call resets;
        // without it, concurrent calls would overwrite each other's position.
        synchronized (CharDecodeState.lock) {
            char[] work = new char[charBuffer.length];
            CharDecodeState.position = 0;
            char[] block = new char[2];

            // Characters are consumed in pairs, because position + 1 is read on every pass, so the
            // input needs an even length.
            while (CharDecodeState.position < charBuffer.length) {
                block[0] = charBuffer[CharDecodeState.position];
                block[1] = charBuffer[CharDecodeState.position + 1];

                int sum = 58224;
                // Each pair goes through 16 rounds, and sum falls by a fixed step each round; char
                // subtraction wraps within 16 bits.
                for (int i = 0; i < 16; i++) {
                    int secondXor = (block[0] + sum) ^
                            ((block[0] << 4) + xorKeyA) ^
                            ((block[0] >>> 5) + xorKeyB);
                    block[1] -= secondXor;

                    int firstXor = (block[1] + sum) ^
                            ((block[1] << 4) + xorKeyC) ^
                            ((block[1] >>> 5) + xorKeyD);
                    block[0] -= firstXor;

                    sum -= 40503;
                }

                work[CharDecodeState.position] = block[0];
                work[CharDecodeState.position + 1] = block[1];
                CharDecodeState.position += 2;
            }

            // Only the first length decoded characters form the result, so length may not exceed
            // the input length.
            return new String(work, 0, length);
        }
    }
}
