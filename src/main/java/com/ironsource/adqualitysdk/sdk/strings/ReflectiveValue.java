/*
 * Wraps one reflected slot, either a Field on a target object or a Collection or Map paired with a
 * target, together with the Invocation it came from. It exposes the slot through getValue and the
 * name-based invoke dispatcher. invoke matches the member name first by hashCode and then by
 * equality with a string rebuilt by decodeLookup or decodeLookupKey, and routes it to one of ten
 * accessors. Field reads and writes go through reflection and swallow any exception. Static
 * counters are shared by every instance and updated as accessors run.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ReflectiveValue<T> extends ArgBridge implements Evaluable, Invocation<T> {

    // Counters stepped on every call; their parity picks the branch taken.
    private static int cursor = 1;
    /**
     * Lookup table read by decodeLookupKey. byteTable is used whenever it is non-null, and
     * shortTable is read otherwise.
     */
    private static short[] shortTable;
    private static int previousCursor;
    /**
     * Added to the first character that decodeLookupKey produces.
     */
    private static int charOffset = 515628156;
    /**
     * Added to the length seed, and to the table entry when the seed yields -1.
     */
    private static int lengthOffset = 26;
    /**
     * Base added to every table index used by decodeLookupKey.
     */
    private static int narrowSigned = 234856659;
    /**
     * Applied to every character in decodeLookup. Only its low 16 bits affect the result, because
     * of the cast to char.
     */
    private static long xorKey = 4085818363576730198L;
    private static byte[] byteTable = {};
    /**
     * Exactly one of field, collection or map is set, depending on which constructor ran. The
     * other two stay null.
     */
    private Field field;
    private Collection collection;
    private Map map;
    private Object target;
    private Invocation source;

    public ReflectiveValue(Field field, Object target, Invocation source) {
        this.field = field;
        this.target = target;
        this.source = source;
    }

    private Map getMap() {
        cursor = (previousCursor + 39) % 128;
        Map map = this.map;
        previousCursor = (cursor + 51) % 128;
        return map;
    }

    private Object getTarget() {
        previousCursor = (cursor + 33) % 128;
        Object obj = target;
        cursor = (previousCursor + 41) % 128;
        if (cursor % 2 == 0) {
            throw null;
        }
        return obj;
    }

    private Invocation getSource() {
        previousCursor = (cursor + 1) % 128;
        Invocation invocation = source;
        cursor = (previousCursor + 123) % 128;
        if (cursor % 2 == 0) {
            throw null;
        }
        return invocation;
    }


    private Collection getCollection() {
        Collection collection = this.collection;
        previousCursor = (cursor + 59) % 128;
        return collection;
    }

    private boolean hasField() {
        previousCursor = (cursor + 97) % 128;
        if (previousCursor % 2 != 0) {
            throw null;
        }
        if (field != null) {
            return true;
        }
        cursor = (previousCursor + 25) % 128;
        return false;
    }

    private boolean hasMap() {
        if (map != null) {
            previousCursor = (cursor + 111) % 128;
            return previousCursor % 2 == 0;
        }
        cursor = (previousCursor + 123) % 128;
        if (cursor % 2 == 0) {
            int i = 34 / 0;
        }
        return false;
    }

    /**
     * Does nothing when no field is held. A failing Field.set, for example on a type mismatch, is
     * ignored and leaves the target unchanged.
     */
    private void setValue(T t) {
        if (hasField()) {
            previousCursor = (cursor + 7) % 128;
            try {
                field.set(target, t);
            } catch (Exception unused) {
                return;
            }
            previousCursor = (cursor + 101) % 128;
        }
    }

    @Override
    public final Field getField() {
        previousCursor = (cursor + 75) % 128;
        if (!((previousCursor % 2) + 1 != 2)) {
            throw null;
        }
        Field field = this.field;
        cursor = (previousCursor + 51) % 128;
        return field;
    }

    private boolean hasCollection() {
        cursor = (previousCursor + 37) % 128;
        if (cursor % 2 == 0) {
            throw null;
        }
        if (collection != null) {
            previousCursor = (cursor + 31) % 128;
            if (previousCursor % 2 != 0) {
                int i = 11 / 0;
            }
            return true;
        }
        cursor = (previousCursor + 45) % 128;
        return false;
    }

    @Override
    public final T getValue() {
        // A held field is read from target, and null is returned if the read throws. For a
        // collection or map, the target object itself is returned rather than the collection or
        // map. With none of the three held, the result is null.
        cursor = (previousCursor + 21) % 128;
        if (!hasField()) {
            if (hasCollection()) {
                return (T) target;
            }
            cursor = (previousCursor + 93) % 128;
            if (hasMap()) {
                return (T) target;
            }
        } else {
            try {
                return (T) field.get(target);
            } catch (Exception unused) {
            }
        }
        cursor = (previousCursor + 29) % 128;
        return null;
    }

    @Override
    public final Object invoke(String member, List<Object> args, CallContext context) {
        // c starts at 65535, outside the 0 to 9 range, so a name that matches no case reaches the
        // default and returns null.
        previousCursor = (cursor + 19) % 128;
        char c = 65535;
        // Each hashCode case still checks equals against the rebuilt name, because different
        // strings can share a hash.
        switch (member.hashCode()) {
            case -2039060844:
                if (member.equals(decodeLookup("", 28277 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                    c = 9;
                    break;
                }
                break;
            case -1661939189: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (member.equals(decodeLookup("", 12480 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern())) {
                    c = 4;
                    break;
                }
                break;
            }
            case -1249356250:
                if (member.equals(decodeLookup("", TextUtils.lastIndexOf("", '0', 0, 0) + 57528).intern())) {
                    c = 1;
                    break;
                }
                break;
            case 100472786:
                if (member.equals(decodeLookup("", TextUtils.indexOf("", '0') + 20564).intern())) {
                    c = 0;
                    break;
                }
                break;
            case 429960040:
                if (member.equals(decodeLookupKey(-14 - TextUtils.indexOf("", ""), (short) (ViewConfiguration.getEdgeSlop() >> 16), (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 234856646, (byte) ((android.os.Process.myPid() >> 22) - 27), -515628051 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                    c = 5;
                    break;
                }
                break;
            case 700591008:
                if (member.equals(decodeLookup("", 16649 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    c = 3;
                    break;
                }
                break;
            case 1406685743: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float length = PointF.length(0.0F, 0.0F);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (member.equals(decodeLookupKey((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 19, (short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 234856660, (byte) (-38 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), -515628042 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                    c = 7;
                    break;
                }
                break;
            }
            case 1953253188: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (member.equals(decodeLookup("", (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 37138).intern())) {
                    c = 8;
                    break;
                }
                break;
            }
            case 1967798203:
                if (member.equals(decodeLookup("", 1237 - TextUtils.indexOf("", "", 0, 0)).intern())) {
                    c = 2;
                    break;
                }
                break;
            case 2058833392: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (member.equals(decodeLookupKey(-18 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), -234856652 - (ViewConfiguration.getTapTimeout() >> 16), (byte) (-116 - TextUtils.lastIndexOf("", '0', 0, 0)), -515628051 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    c = 6;
                    break;
                }
                break;
            }
        }
        // Only the index chosen above selects the accessor; a hash match without string equality
        // leaves c at 65535.
        switch (c) {
            case 0:
                return hasMap();
            case 1:
                return getMap();
            case 2:
                return getValue();
            case 3:
                previousCursor = (cursor + 5) % 128;
                return getSource();
            case 4:
                return getTarget();
            case 5: {
                Boolean found = hasCollection();
                cursor = (previousCursor + 25) % 128;
                if (cursor % 2 == 0) {
                    throw null;
                }
                return found;
            }
            case 6:
                return hasField();
            case 7:
                // Takes the first argument as an Object and writes it to the field. The call
                // itself always returns null.
                setValue((T) ArgBridge.getArg(args, 0, Object.class));
                return null;
            case 8:
                return getField();
            case 9:
                cursor = (previousCursor + 69) % 128;
                if (cursor % 2 == 0) {
                    return getField();
                }
                return getCollection();
            default:
                return null;
        }
    }

    /**
     * Collection form: getValue returns target, and field and map stay null.
     */
    public ReflectiveValue(Collection collection, Object target, Invocation source) {
        this.collection = collection;
        this.target = target;
        this.source = source;
    }

    // XORs each char with the index-scaled mask and the fixed key.
    private static String decodeLookup(String key, int mask) {
        char[] textPart = (key != null) ? key.toCharArray() : null;
        // The loop runs under DecodeState3.lock because the key and index are shared static
        // fields. Concurrent callers would otherwise overwrite each other's state.
        synchronized (DecodeState3.lock) {
            DecodeState3.key = mask;
            char[] decoded = new char[textPart.length];
            DecodeState3.index = 0;
            while (DecodeState3.index < textPart.length) {
                // Example of the index term: at index 2 with mask 10, the char is XORed with 20
                // before the fixed key is applied.
                decoded[DecodeState3.index] = (char) ((((DecodeState3.index) * DecodeState3.key) ^ textPart[DecodeState3.index]) ^ xorKey);
                DecodeState3.index++;
            }
            String result = new String(decoded);
            return result;
        }
    }

    /**
     * Map form: getValue returns target, and field and collection stay null.
     */
    public ReflectiveValue(Map map, Object target, Invocation source) {
        this.map = map;
        this.target = target;
        this.source = source;
    }

    // Rebuilds a string from the lookup tables, walking backwards from the given index.
    private static String decodeLookupKey(int lengthSeed, short adjust, int tableIndex, byte xorMask, int firstChar) {
        String result;
        // Held for the whole decode because position, mask and the running characters are shared
        // static fields.
        synchronized (StringDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int offset = lengthOffset;
            int length = lengthSeed + offset;
            int fromTable;
            // A computed length of exactly -1 means the real length is read from the table at
            // narrowSigned plus tableIndex. fromTable then also shifts the starting position up by
            // one.
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    length = (byte) (bytes[narrowSigned + tableIndex] + offset);
                } else {
                    length = (short) (shortTable[narrowSigned + tableIndex] + offset);
                }
            }
            // A length of zero or less skips the loop, so only an empty builder is converted.
            if (length > 0) {
                // Reading starts at the highest index of the run and moves down by one for each
                // later character.
                StringDecodeState.position = tableIndex + length - 2 + narrowSigned + fromTable;
                StringDecodeState.mask = xorMask;
                builder.append(StringDecodeState.current = (char) (firstChar + charOffset));
                StringDecodeState.previous = StringDecodeState.current;
                StringDecodeState.count = 1;
                while (StringDecodeState.count < length) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte entry = bytes[StringDecodeState.position--];
                        // Each character is the previous one plus the adjusted table entry XORed
                        // with the mask, so the table stores differences between characters rather
                        // than the characters themselves.
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((byte) (entry + adjust) ^ StringDecodeState.mask));
                    } else {
                        short entry = shortTable[StringDecodeState.position--];
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((short) (entry + adjust) ^ StringDecodeState.mask));
                    }
                    builder.append(StringDecodeState.current);
                    StringDecodeState.previous = StringDecodeState.current;
                    StringDecodeState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }
}
