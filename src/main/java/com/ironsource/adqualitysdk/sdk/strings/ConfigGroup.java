/*
 * Builds a named configuration group from JSON: a title, an enabled flag, a list of key strings, a
 * list of AdConfig2 items, a map of ActionHandler2 objects and a map of ActionRule reporters. Each
 * collection is read through JsonFields and then passed through nonNullList or nonNullMap, so a
 * null result becomes an empty collection. The id given to the constructor becomes the tag of
 * every ActionRule, and each handler and reporter takes the JSON property name it was stored
 * under. Getters return the stored references, not copies.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ConfigGroup {

    private List<String> keys;
    private List<AdConfig2> items;
    private Map<String, ActionHandler2> handlers;
    private String name;
    private String title;
    private boolean enabled;
    private Map<String, ActionRule> reporters;
    /**
     * Subtracted from every char in decodeString together with the delta argument, so a delta of
     * 240 adds 111 to each char.
     */
    private static int keyMask = 129;

    // Rolling counters updated by every accessor; some states make an accessor throw
    private static int stateCounter = 1;
    private static int stateIndex = 0;

    /**
     * Returns the given map unchanged, or a new empty HashMap for null, so handlers and reporters
     * are never null after construction.
     */
    private static <K, V> Map<K, V> nonNullMap(Map<K, V> keysMap) {
        int counter = stateCounter;
        int next = counter + 49;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        if (keysMap != null) {
            counter += 7;
            stateIndex = counter % 128;
            if (counter % 2 != 0) {
                int unused = 3 / 0;
            }
            return keysMap;
        }
        return new HashMap<>();
    }

    /**
     * The list counterpart of nonNullMap, used for keys and items.
     */
    private static <T> List<T> nonNullList(List<T> list) {
        if (list != null) {
            int next = stateIndex + 7;
            int counter = next % 128;
            stateCounter = counter;
            if (next % 2 == 0) {
                int unused = 84 / 0;
            }
            counter += 125;
            stateIndex = counter % 128;
            return list;
        }
        return new ArrayList<>();
    }

    public final List<AdConfig2> getItems() {
        int index = stateIndex;
        int next = index + 1;
        stateCounter = next % 128;
        List<AdConfig2> ret;
        if (next % 2 == 0) {
            ret = items;
            int unused = 78 / 0;
        } else {
            ret = items;
        }
        index += 67;
        stateCounter = index % 128;
        if (index % 2 == 0) {
            throw null;
        }
        return ret;
    }

    public final Map<String, ActionHandler2> getHandlers() {
        int index = stateIndex;
        int next = index + 83;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        Map<String, ActionHandler2> ret = handlers;
        index += 19;
        stateCounter = index % 128;
        return ret;
    }

    public final List<String> getKeys() {
        int index = stateIndex;
        int next = index + 125;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        List<String> ret = keys;
        index += 69;
        stateCounter = index % 128;
        if (index % 2 == 0) {
            int unused = 6 / 0;
        }
        return ret;
    }

    public final boolean isEnabled() {
        int index = stateIndex = (stateCounter + 97) % 128;
        boolean ret = enabled;
        stateCounter = (index + 5) % 128;
        return ret;
    }

    public final Map<String, ActionRule> getReporters() {
        int index = stateIndex = (stateCounter + 37) % 128;
        Map<String, ActionRule> ret = reporters;
        stateCounter = (index + 31) % 128;
        return ret;
    }

    public final String getName() {
        int index = stateIndex = (stateCounter + 111) % 128;
        String ret = name;
        stateCounter = (index + 77) % 128;
        return ret;
    }

    // Decodes an obfuscated string constant: shift, rotate, optionally reverse
    private static String decodeString(int delta, int length, String input, int rotation, boolean reverse) {
        char[] chars = input != null ? input.toCharArray() : null;
        // The lock guards ArithmeticState's static index, value and shift fields, which every
        // caller shares.
        synchronized (ArithmeticState.lock) {
            char[] result = new char[length];
            ArithmeticState.index = 0;
            while (ArithmeticState.index < length) {
                ArithmeticState.value = chars[ArithmeticState.index];
                result[ArithmeticState.index] = (char) (ArithmeticState.value + delta - keyMask);
                ArithmeticState.index += 1;
            }
            if (rotation > 0) {
                ArithmeticState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // The first rotation chars of the copy go to the tail, and the remaining chars are
                // then moved to the front.
                System.arraycopy(copy, 0, result, length - ArithmeticState.shift, ArithmeticState.shift);
                System.arraycopy(copy, ArithmeticState.shift, result, 0, length - ArithmeticState.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ArithmeticState.index = 0;
                while (ArithmeticState.index < length) {
                    reversed[ArithmeticState.index] = result[length - ArithmeticState.index - 1];
                    ArithmeticState.index++;
                }
                result = reversed;
            }
            return new String(result);
        }
    }

    public ConfigGroup(final String id, String name, JSONObject jObject) {
        this.name = StringPool.internString(name);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // optString gives an empty string when the key is missing, so title is never null.
        title = StringPool.internString(jObject.optString(decodeString(240 - (ViewConfiguration.getEdgeSlop() >> 16), 5 - KeyEvent.normalizeMetaState(0), "",
            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5, false).intern()));
        // optBoolean gives false when the key is missing or cannot be read as a boolean, so the
        // group is disabled by default.
        enabled = jObject.optBoolean(decodeString(235 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 8 - Color.green(0), "",
            8 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), false).intern());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Key entries go through String.valueOf, so non-string elements keep their text form.
        keys = nonNullList(JsonFields.parseList(jObject.optJSONArray(decodeString(236 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
            6 + (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
            "", 7 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), false).intern()), new JsonFields.ItemParser<String>() {
                @Override
                public String parse(Object item) {
                    return String.valueOf(item);
                }
            }));
        // Each element is cast to JSONObject, so an element that is not an object throws
        // ClassCastException out of this constructor.
        items = nonNullList(JsonFields.parseList(jObject.optJSONArray(decodeString(241 - ExpandableListView.getPackedPositionType(0L),
           5 - TextUtils.getOffsetAfter("", 0), "", 3 - View.combineMeasuredStates(0, 0), true).intern()), new JsonFields.ItemParser<AdConfig2>() {
                @Override
                public AdConfig2 parse(Object item) {
                    return new AdConfig2((JSONObject) item);
                }
            }));
        // Each property of the object becomes an ActionHandler2 built from its name and its value,
        // which is cast to JSONObject.
        handlers = nonNullMap(JsonFields.parseMap(jObject.optJSONObject(decodeString(239 - (ViewConfiguration.getPressedStateDuration() >> 16), 6 - (ViewConfiguration.getTapTimeout() >> 16), "",
           4 - (ViewConfiguration.getTouchSlop() >> 8), false).intern()), new JsonFields.EntryParser<ActionHandler2>() {
                @Override
                public ActionHandler2 parse(String key, Object value) {
                    return new ActionHandler2(key, (JSONObject) value);
                }
            }));
        // Each reporter gets the group id as its tag and the property name as its name. ActionRule
        // logs rule failures instead of throwing them, so a bad reporter still lands in the map
        // without an executor.
        reporters = nonNullMap(JsonFields.parseMap(jObject.optJSONObject(decodeString(237 - ExpandableListView.getPackedPositionType(0L), 7 - Gravity.getAbsoluteGravity(0, 0), "",
           4 - MotionEvent.axisFromString(""), false).intern()), new JsonFields.EntryParser<ActionRule>() {
                @Override
                public ActionRule parse(String key, Object value) {
                    return new ActionRule(id, key, (JSONObject) value);
                }
            }));
    }

    public final String getTitle() {
        int next = stateIndex + 43;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return title;
    }
}
