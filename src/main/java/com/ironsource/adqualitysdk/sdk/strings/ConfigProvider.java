/*
 * A BridgeBase with no handlers: getEntries returns a new empty map, isEnabled is always true,
 * findClass finds nothing, and getName is rebuilt by decodeChars on each call. decodeChars reads
 * its source backwards, uses each element, shifted by an offset, to index keyTable, and subtracts
 * charBias.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.Map;

public final class ConfigProvider extends BridgeBase {
    private static int charBias = 81;
    /**
     * While true, decodeChars reads only descr and ignores text and keys.
     */
    private static boolean useByteSource = true;
    private static boolean useCharSource = true;
    private static char[] keyTable = {};

    public ConfigProvider(String name) {
        super(name);
    }

    @Override
    public final String getName() {
        // getPackedPositionChild(0L) is -1 for a group position, so the offset passed is 127.
        return decodeChars(null, ExpandableListView.getPackedPositionChild(0L) + 128, null, "").intern();
    }

    @Override
    public final Map<String, BridgeBase.BridgeHandler> getEntries() {
        return new HashMap<>();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final Class findClass(String alias) {
        return null;
    }

    // Decodes an obfuscated string constant by reverse table lookup.
    private static String decodeChars(String text, int offset, int[] keys, String descr) {
        try {
            // Java bytes are signed, so an ISO-8859-1 char above 127 becomes negative before
            // offset is added.
            byte[] descrBytes = descr != null ? descr.getBytes("ISO-8859-1") : null;
            char[] textChars = text != null ? text.toCharArray() : null;
            String str;
            synchronized (DecodeState4.lock) {
                char[] chars = keyTable;
                int bias = charBias;
                char[] tmp2;
                if (useByteSource) {
                    DecodeState4.length = descrBytes.length;
                    tmp2 = new char[DecodeState4.length];
                    for (DecodeState4.index = 0; DecodeState4.index < DecodeState4.length; DecodeState4.index++) {
                        // Reads from the last element to the first; with length 3, index 0 reads
                        // element 2. The byte branch adds offset, while the other branches
                        // subtract it.
                        tmp2[DecodeState4.index] = (char) (chars[descrBytes[(DecodeState4.length - DecodeState4.index) - 1] + offset] - bias);
                    }
                    str = new String(tmp2);
                } else if (useCharSource) {
                    DecodeState4.length = textChars.length;
                    tmp2 = new char[DecodeState4.length];
                    for (DecodeState4.index = 0; DecodeState4.index < DecodeState4.length; DecodeState4.index++) {
                        tmp2[DecodeState4.index] = (char) (chars[textChars[(DecodeState4.length - DecodeState4.index) - 1] - offset] - bias);
                    }
                    str = new String(tmp2);
                } else {
                    DecodeState4.length = keys.length;
                    tmp2 = new char[DecodeState4.length];
                    for (DecodeState4.index = 0; DecodeState4.index < DecodeState4.length; DecodeState4.index++) {
                        tmp2[DecodeState4.index] = (char) (chars[keys[(DecodeState4.length - DecodeState4.index) - 1] - offset] - bias);
                    }
                    str = new String(tmp2);
                }
            }
            return str;
        } catch (Throwable thrown) {
            // Encoding errors and out-of-range indexes are rethrown with their original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unwrapped; the RuntimeException
        // return type lets callers write throw.
        throw (T) thrown;
    }
}
