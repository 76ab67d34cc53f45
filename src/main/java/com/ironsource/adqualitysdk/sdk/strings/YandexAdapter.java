/*
 * Describes the MobileAds-backed network for AdapterBase. It returns the MobileAds class, a
 * YandexAdBridge built from the adapter name, and name and label strings that decodeString
 * rebuilds from charTable. Each decoded char is a charTable entry, found from the source read last
 * to first with a table shift applied, less the fixed key in offset. Static rotation and counter
 * are rewritten modulo 128 on each call, and their parity picks the shift used for the name and
 * the label.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;
import android.view.View;

import com.yandex.mobile.ads.common.MobileAds;

public final class YandexAdapter extends AdapterBase {
    private static char[] charTable = {};
    private static int rotation = 1;
    /**
     * Used in decodeString as the key subtracted from each charTable entry.
     */
    private static int offset = 183;
    private static boolean useCharTable = true;
    private static int counter = 0;
    private static boolean useBytes = true;

    @Override
    public final String getAdapterName() {
        rotation = (counter + 123) % 128;
        int length;
        String name;
        // The parity of rotation, just derived from counter, picks how the table shift is
        // computed.
        if (rotation % 2 == 0) {
            length = 3343 / TextUtils.indexOf("", '\r', 0);
            name = decodeString(null, length, null, "").intern();
        } else {
            length = 128 + TextUtils.indexOf("", '0', 0);
            name = decodeString(null, length, null, "").intern();
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        Class<MobileAds> result;
        rotation = (counter + 5) % 128;
        if (rotation % 2 != 0) {
            result = MobileAds.class;
        } else {
            result = MobileAds.class;
            throw null;
        }
        return result;
    }

    @Override
    public final BridgeBase createProvider() {
        // getAdapterName advances rotation first, and counter is then derived from that new value.
        YandexAdBridge bridge = new YandexAdBridge(getAdapterName());
        counter = (rotation + 53) % 128;
        return bridge;
    }

    @Override
    public final String getLabel() {
        counter = (rotation + 83) % 128;
        int length;
        // View.combineMeasuredStates(0, 0) is 0, so the odd branch shifts the table by 74 and the
        // even branch by 127.
        if (counter % 2 != 0) {
            int width = View.combineMeasuredStates(0, 0);
            length = (74 << width);
        } else {
            length = 127 + View.combineMeasuredStates(0, 0);
        }
        String label = decodeString(null, length, null, "").intern();
        counter = (rotation + 81) % 128;
        return label;
    }

    // Looks up each source element, read in reverse, in the char table and subtracts the key.
    private static String decodeString(String str, int shift, int[] intArray, String str2) {
        try {
            byte[] bytes = (byte[]) (str2 != null ? str2.getBytes("") : str2);
            char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
            String result;
            synchronized (TableDecodeState.lock) {
                int key4 = offset;
                // useBytes takes priority; the char array is read only when useBytes is false and
                // useCharTable is true, and the int array only when both are false.
                if (useBytes) {
                    char[] charArr3 = new char[TableDecodeState.length = bytes.length];
                    TableDecodeState.index = 0;
                    while (true) {
                        int i = TableDecodeState.index;
                        if (i >= TableDecodeState.length) {
                            break;
                        }
                        // shift is added to each byte to index charTable, and the last byte gives
                        // the first output char.
                        int shiftedIndex = shift + bytes[(TableDecodeState.length - 1) - i];
                        char charFromTable = charTable[shiftedIndex];
                        charArr3[i] = (char) (charFromTable - key4);
                        // Re-reading the shared index before the increment still advances it by
                        // exactly one per pass.
                        i = TableDecodeState.index;
                        TableDecodeState.index = i + 1;
                    }
                    result = new String(charArr3);
                } else if (useCharTable) {
                    char[] charArr3 = new char[TableDecodeState.length = charArray.length];
                    TableDecodeState.index = 0;
                    while (true) {
                        int i = TableDecodeState.index;
                        if (i >= TableDecodeState.length) {
                            break;
                        }
                        // Here shift is subtracted, the reverse of the byte path.
                        int charIndex = charArray[(TableDecodeState.length - 1) - i] - shift;
                        char charFromTable = charTable[charIndex];
                        charArr3[i] = (char) (charFromTable - key4);
                        i = TableDecodeState.index;
                        TableDecodeState.index = i + 1;
                    }
                    result = new String(charArr3);
                } else {
                    char[] charArr3 = new char[TableDecodeState.length = intArray.length];
                    TableDecodeState.index = 0;
                    while (true) {
                        int i = TableDecodeState.index;
                        if (i >= TableDecodeState.length) {
                            break;
                        }
                        int numIndex = intArray[(TableDecodeState.length - 1) - i] - shift;
                        char charFromTable = charTable[numIndex];
                        charArr3[i] = (char) (charFromTable - key4);
                        i = TableDecodeState.index;
                        TableDecodeState.index = i + 1;
                    }
                    result = new String(charArr3);
                }
            }
            return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The erased generic cast lets a checked exception, such as one from getBytes, leave without
     * being wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
