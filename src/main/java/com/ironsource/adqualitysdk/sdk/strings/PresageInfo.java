/*
 * Describes two adapters to AdapterBase: the outer class reports the Presage SDK class and a
 * PresageBridge, and the nested OguryInfo reports OguryReward and an OguryConfig. In each,
 * createConfig calls getAdapterName, and each name getter computes arguments from platform values
 * and counter parity, decodes through its own class's table, and interns the result. The outer
 * decodeString reads table indices backwards from a source string under DecodeState4.lock;
 * OguryInfo.decodeChars XORs a run of its table with a key under DecodeState.lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.ad.OguryReward;

import io.presage.Presage;

public final class PresageInfo extends AdapterBase {
    @Override public Class getSdkClass() {
        int i = state + 45;
        // i1 is kept so the later update reuses it: from state 0, cursor becomes 45 and state
        // becomes (45 + 85) % 128 = 2.
        int i1 = i % 128;
        cursor = i1;
        if (i % 2 == 0) {
            Class className = Presage.class;
            throw null;
        }
        Class className = Presage.class;
        i1 += 85;
        state = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 87 / 0;
        }
        return className;
    }

    @Override public BridgeBase createConfig() {
        BridgeBase bridge = new PresageBridge(getAdapterName());
        int i = cursor + 103;
        state = i % 128;
        if (i % 2 != 0) {
            int i1 = 86 / 0;
        }
        return bridge;
    }

    @Override public String getProviderName() {
        int i = state + 121;
        cursor = i % 128;
        // When '0' is not found, indexOf returns -1 and the start index becomes 127.
        String inMobi = decodeString(null, 126 - TextUtils.indexOf("", '0', 0), null, "").intern();
        int i2 = cursor + 69;
        state = i2 % 128;
        return inMobi;
    }

    @Override public String getAdapterName() {
        int i = state + 103;
        cursor = i % 128;
        int i2 = 127;
        if (i % 2 == 0) {
            // % binds tighter than <<, so this is 3 << (size % 14); a size of 10 gives 3 << 10 =
            // 3072.
            i2 = 3 << ViewConfiguration.getScrollBarSize() % 14;
        } else {
            // Any scroll bar size under 256 shifts to 0, keeping 127.
            i2 += ViewConfiguration.getScrollBarSize() >> 8;
        }
        return decodeString(null, i2, null, "").intern();
    }

    private static int state = 0;
    private static int cursor = 1;
    private static char[] table = {};
    private static boolean useByteSource = true;
    private static boolean useKey = true;
    private static int offset = 183;

    // Decodes an obfuscated string by reading the lookup table backwards from the given source.
    private static String decodeString(String substitute, int start, int[] length, String source) {
        String string;
        byte[] srcBytes;
        if (source != null) {
            try {
                srcBytes = source.getBytes("");
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        } else {
            srcBytes = null;
        }
        char[] subChars = substitute != null ? substitute.toCharArray() : null;
        synchronized (DecodeState4.lock) {
            int tableOffset = offset;
            // As in the other adapters, useByteSource is true, so the byte-source branch runs and
            // source must not be null.
            if (useByteSource) {
                DecodeState4.length = srcBytes.length;
                char[] decoded = new char[DecodeState4.length];
                DecodeState4.index = 0;
                while (DecodeState4.index < DecodeState4.length) {
                    // Reads srcBytes from the end; each byte plus start indexes table, and offset
                    // 183 is subtracted.
                    decoded[DecodeState4.index] = (char) (table[srcBytes[(DecodeState4.length - 1) - DecodeState4.index] + start] - tableOffset);
                    DecodeState4.index++;
                }
                string = new String(decoded);
            } else if (useKey) {
                DecodeState4.length = subChars.length;
                char[] decoded = new char[DecodeState4.length];
                DecodeState4.index = 0;
                while (DecodeState4.index < DecodeState4.length) {
                    decoded[DecodeState4.index] = (char) (table[subChars[(DecodeState4.length - 1) - DecodeState4.index] - start] - tableOffset);
                    DecodeState4.index++;
                }
                string = new String(decoded);
            } else {
                DecodeState4.length = length.length;
                char[] decoded = new char[DecodeState4.length];
                DecodeState4.index = 0;
                while (DecodeState4.index < DecodeState4.length) {
                    decoded[DecodeState4.index] = (char) (table[length[(DecodeState4.length - 1) - DecodeState4.index] - start] - tableOffset);
                    DecodeState4.index++;
                }
                string = new String(decoded);
            }
        }
        return string;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Its own state, cursor and table shadow the outer fields, so the two classes keep separate
     * counters.
     */
    public static final class OguryInfo extends AdapterBase {
        private static int state = 1;
        private static int cursor = 0;
        private static char[] table = {};
        /**
         * decodeChars multiplies this by the char position and XORs the long product into each
         * char before the cast truncates it.
         */
        private static long keyValue = -846956480014196609L;

        @Override public Class getSdkClass() {
            int i = state + 19;
            cursor = i % 128;
            Class className = OguryReward.class;
            int i2 = state + 3;
            cursor = i2 % 128;
            return className;
        }

        @Override public BridgeBase createConfig() {
            BridgeBase ogury = new OguryConfig(getAdapterName());
            int i = state + 87;
            cursor = i % 128;
            if (i % 2 != 0) {
                int i1 = 94 / 0;
            }
            return ogury;
        }

        @Override public String getProviderName() {
            char key;
            int length;
            int start;
            int i = cursor + 29;
            state = i % 128;
            if (i % 2 == 0) {
                key = (char) (45210 << TextUtils.getOffsetBefore("", 1));
                long size = ExpandableListView.getPackedPositionForGroup(0);
                // The ternary maps size to -1, 0 or 1; Java masks a shift count of -1 to 31, so
                // that case shifts 18 by 31 bits.
                length = 18 << (size < 1 ? -1 : size == 1 ? 0 : 1);
                start = ViewConfiguration.getScrollBarSize() / 119;
            } else {
                key = (char) (TextUtils.getOffsetBefore("", 0) + 45210);
                long size2 = ExpandableListView.getPackedPositionForGroup(0);
                // The length is 24 plus the sign of size2, so 23, 24 or 25.
                length = (size2 < 0 ? -1 : size2 == 0 ? 0 : 1) + 24;
                start = ViewConfiguration.getScrollBarSize() >> 8;
            }
            return decodeChars(key, length, start).intern();
        }

        @Override public String getAdapterName() {
            int i = state + 45;
            cursor = i % 128;
            // combineMeasuredStates(0, 0) ORs two zero states, giving a key of 0.
            char combineMeasuredStates = (char) View.combineMeasuredStates(0, 0);
            int indexOf = TextUtils.indexOf("", "", 0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            // The start is 22 for a negative uptime, 23 for zero and 24 otherwise.
            int i3 = 23;
            if (uptimeMillis < 0) {
                i3 = 22;
            } else if (uptimeMillis != 0) {
                i3 = 24;
            }
            String name = decodeChars(combineMeasuredStates, indexOf + 5, i3).intern();
            int i4 = state + 117;
            cursor = i4 % 128;
            return name;
        }

        // Decodes an obfuscated string by XOR-ing table entries with a position-dependent key.
        private static String decodeChars(char key, int length, int start) {
            String string;
            synchronized (DecodeState.lock) {
                // start + length must stay within table, and a negative length throws
                // NegativeArraySizeException.
                char[] decoded = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    // At position 0 the product keyValue * 0 is 0, so the first char is
                    // table[start] ^ key.
                    decoded[DecodeState.index] = (char) (table[start + DecodeState.index] ^ (keyValue * DecodeState.index) ^ key);
                    DecodeState.index++;
                }
                string = new String(decoded);
            }
            return string;
        }
    }
}
