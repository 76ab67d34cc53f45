/*
 * Describes the UnityServices-backed network for AdapterBase, and in the nested AdUnitAdapter the
 * AdUnitActivity class. Each returns an SDK class, a ClassNameProvider variant built from the
 * adapter name, and name and label strings decoded from static tables. UnityAdapter's decodeString
 * builds a string as running sums: the first char comes from its base argument, and each later
 * char adds a keyed delta read backwards from byteTable, or from shortTable when byteTable is
 * null. AdUnitAdapter maps each source element, taken last to first, to a charTable entry minus a
 * fixed key. Static position and rotation are rewritten modulo 128 on each call.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.unity3d.services.UnityServices;
import com.unity3d.services.ads.adunit.AdUnitActivity;

public final class UnityAdapter extends AdapterBase {
    private static short[] shortTable;
    private static int position = 1;
    private static int rotation;
    /**
     * Added to the requested length in decodeString: a length of -28 yields 8 chars, while a sum
     * of exactly -1 asks for a count stored in the table.
     */
    private static int offset = 36;
    private static int xorKey = 1422573682;
    /**
     * Added to start to form table indexes, so callers pass start values close to its negation.
     */
    private static int baseKey = 1321911275;
    private static byte[] byteTable = {};

    @Override
    public final String getAdapterName() {
        rotation = (position + 1) % 128;
        // With a jump-tap timeout below 65536 the shift gives 0, so length is -28 and decodeString
        // works with offset + length = 8.
        int length = (ViewConfiguration.getJumpTapTimeout() >> 16) - 28;
        long placeholder = SystemClock.elapsedRealtime();
        short shift = (short) ((placeholder < 0L ? -1 : (placeholder == 0L ? 0 : 1)) - 70);
        // View.getDefaultSize(0, 0) is 0, so baseKey + start is 33, the lowest table index read
        // for this string.
        int start = View.getDefaultSize(0, 0) - 1321911242;
        long childId = ExpandableListView.getPackedPositionForChild(0, 0);
        byte key = (byte) ((childId < 0L ? -1 : (childId == 0L ? 0 : 1)) + 1);
        String name = decodeString(length, shift, start, key, (ViewConfiguration.getEdgeSlop() >> 16) - 1422573565).intern();
        int next = rotation + 49;
        position = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        rotation = (position + 5) % 128;
        return UnityServices.class;
    }

    @Override
    public final BridgeBase createProvider() {
        ClassNameProvider provider = new ClassNameProvider(getAdapterName());
        int next = position + 67;
        rotation = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return provider;
    }

    @Override
    public final String getLabel() {
        rotation = (position + 7) % 128;
        long groupId = ExpandableListView.getPackedPositionForGroup(0);
        int length = -2 - (groupId < 0L ? -1 : (groupId == 0L ? 0 : 1));
        short shift = (short) (KeyEvent.normalizeMetaState(0) - 128);
        int start = -1321911276 - TextUtils.indexOf("", '0', 0);
        byte key = (byte) (-16777216 - Color.rgb(0, 0, 0));
        long placeholder = android.os.Process.getElapsedCpuTime();
        String name = decodeString(length, shift, start, key, ((placeholder < 0L ? -1 : (placeholder == 0L ? 0 : 1)) - 1422573584)).intern();
        int next = rotation + 23;
        position = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return name;
    }

    // Rebuilds a string from the table, walking it backwards; each char is the previous one plus a keyed delta.
    private static String decodeString(int length, short shift, int start, byte key, int base) {
        // Table position, key, previous and current chars are static fields of StringDecodeState,
        // so the lock serializes every decode.
        synchronized (StringDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int tableOffset = offset;
            int fullKey = length + tableOffset;
            // A sum of exactly -1 means the count is stored in the table at baseKey + start. That
            // entry plus offset, narrowed to byte or short, becomes the count, and conditionInt
            // moves the read start up one entry so the stored count is not read as text.
            boolean condition = fullKey == -1;
            int conditionInt = condition ? 1 : 0;
            if (condition) {
                int hiKey;
                if (byteTable != null) {
                    hiKey = tableOffset + byteTable[baseKey + start];
                    fullKey = (byte) hiKey;
                } else {
                    hiKey = tableOffset + shortTable[baseKey + start];
                    fullKey = (short) hiKey;
                }
            }
            // A count of zero or less returns an empty string.
            if (fullKey > 0) {
                // Reading starts at the highest index and moves down; with baseKey + start = 33, a
                // count of 8 and no stored count, entries 39 down to 33 are read, seven in all.
                StringDecodeState.index = (start + fullKey) - 2 + baseKey + conditionInt;
                StringDecodeState.key = key;
                // The first char does not come from a table: it is base plus xorKey, cut to 16
                // bits.
                StringDecodeState.current = (char) (base + UnityAdapter.xorKey);
                builder.append(StringDecodeState.current);
                StringDecodeState.previous = StringDecodeState.current;
                StringDecodeState.counter = 1;
                // Builds count - 1 more chars, so the result has exactly count chars.
                while (StringDecodeState.counter < fullKey) {
                    if (byteTable != null) {
                        byte value = byteTable[StringDecodeState.index];
                        StringDecodeState.index--;
                        // Each entry is shifted, narrowed, XORed with the key and added to the
                        // previous char, so one wrong entry changes every char after it.
                        int decoded = (byte) (value + shift) ^ StringDecodeState.key;
                        StringDecodeState.current = (char) (StringDecodeState.previous + decoded);
                    } else {
                        short value = shortTable[StringDecodeState.index];
                        StringDecodeState.index--;
                        int decoded = (short) (value + shift) ^ StringDecodeState.key;
                        StringDecodeState.current = (char) (StringDecodeState.previous + decoded);
                    }
                    builder.append(StringDecodeState.current);
                    StringDecodeState.previous = StringDecodeState.current;
                    StringDecodeState.counter++;
                }
            }
            return builder.toString();
        }
    }

    /**
     * Adapter for AdUnitActivity. It reports no class or label when ClassValidator accepts a new
     * UnityAdapter; otherwise it decodes its strings from charTable with a fixed subtracted key.
     */
    public static final class AdUnitAdapter extends AdapterBase {
        private static char[] charTable = {};
        private static int rotation = 1;
        private static boolean useCharTable = true;
        private static boolean useBytes = true;
        /**
         * Subtracted from every charTable entry in decodeString.
         */
        private static int counter = 94;
        private static int position = 0;

        /**
         * Builds a fresh UnityAdapter on each call, so each check validates a new instance.
         */
        private static boolean isSupported() {
            boolean validated = ClassValidator.validate(new UnityAdapter());
            position = (rotation + 121) % 128;
            return validated;
        }

        @Override
        public final String getAdapterName() {
            position = (rotation + 85) % 128;
            float volume = ViewConfiguration.getScrollFriction();
            int length = 128 - (volume > 0.0F ? 1 : (volume == 0.0F ? 0 : -1));
            // The scroll friction is positive, so its sign is 1 and the charTable offset is 127.
            String name = decodeString(null, length, null, "").intern();
            rotation = (position + 67) % 128;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            position = (rotation + 21) % 128;
            if (isSupported()) {
                return null;
            }
            int next = rotation + 11;
            position = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return AdUnitActivity.class;
        }

        @Override
        public final BridgeBase createProvider() {
            // The name is decoded again here, since getAdapterName keeps no cached copy.
            ClassNameProvider.ClassNameProviderImpl provider = new ClassNameProvider.ClassNameProviderImpl(getAdapterName());
            int next = position + 39;
            rotation = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return provider;
        }

        @Override
        public final String getLabel() {
            // When the validator accepts UnityAdapter, no label is returned.
            if (isSupported()) {
                int next = rotation + 17;
                position = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return null;
            }
            int length = 128 + TextUtils.lastIndexOf("", '0', 0);
            String intern = decodeString(null, length, null, "").intern();
            position = (rotation + 77) % 128;
            return intern;
        }

        // Looks up each source element, read in reverse, in the char table and subtracts the key.
        private static String decodeString(String value, int length, int[] keys, String bytes) {
            try {
                // Checked exceptions from getBytes are rethrown unchanged through sneakyThrow.
                byte[] byteData = (byte[]) ((bytes != null) ? bytes.getBytes("") : bytes);
                char[] charData = (char[]) ((value != null) ? value.toCharArray() : value);
                String result;
                synchronized (TableDecodeState.lock) {
                    int fourKey = counter;
                    int index;
                    // useBytes takes priority over useCharTable; the int array is read only when
                    // both flags are false.
                    if (useBytes) {
                        char[] resultArray = new char[TableDecodeState.length = byteData.length];
                        TableDecodeState.index = 0;
                        while (true) {
                            index = TableDecodeState.index;
                            if (index >= TableDecodeState.length) {
                                break;
                            }
                            // The length argument is a charTable offset added to each byte, not
                            // the output length, which equals the byte count; output char i comes
                            // from the byte at n - 1 - i, so the source is read in reverse.
                            resultArray[index] = (char) (charTable[length + byteData[(TableDecodeState.length - 1) - index]] - fourKey);
                            TableDecodeState.index = index + 1;
                        }
                        result = new String(resultArray);
                    } else if (useCharTable) {
                        char[] resultArray = new char[TableDecodeState.length = charData.length];
                        TableDecodeState.index = 0;
                        while (true) {
                            index = TableDecodeState.index;
                            if (index >= TableDecodeState.length) {
                                break;
                            }
                            // In the char and int paths the offset is subtracted from each source
                            // value instead of added.
                            resultArray[index] = (char) (charTable[charData[(TableDecodeState.length - 1) - index] - length] - fourKey);
                            TableDecodeState.index = index + 1;
                        }
                        result = new String(resultArray);
                    } else {
                        char[] resultArray = new char[TableDecodeState.length = keys.length];
                        TableDecodeState.index = 0;
                        while (true) {
                            index = TableDecodeState.index;
                            if (index >= TableDecodeState.length) {
                                break;
                            }
                            resultArray[index] = (char) (charTable[keys[(TableDecodeState.length - 1) - index] - length] - fourKey);
                            TableDecodeState.index = index + 1;
                        }
                        result = new String(resultArray);
                    }
                }
                return result;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * The cast to T is erased at run time, so any Throwable, checked or not, leaves unwrapped;
         * callers write throw sneakyThrow(...) so the compiler sees the method end.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
