/*
 * Supplies AdapterBase with the GDTAdSdk class, a GdtBridge built from the adapter name, and name
 * and label strings that decodeString rebuilds from charTable. Each call rewrites the static
 * counter and rotation modulo 128. getAdapterName and getLabel use the parity of counter to choose
 * the key, length and start position they decode with.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.qq.e.comm.managers.GDTAdSdk;

public final class GdtAdapter extends AdapterBase {
    private static char[] charTable = {};
    private static int counter;
    /**
     * Multiplied by each char's position, so the char at position 0 is changed only by the char
     * key.
     */
    private static long xorKey = -463124892431814048L;
    private static int rotation = 1;

    @Override
    public final String getAdapterName() {
        counter = (rotation + 71) % 128;
        // Starting from rotation 1, counter is 72, which is even, so the second set is used: key
        // 0, length 7 - Color.green(0) = 7, and a start of 31 minus the shifted tap timeout.
        String name = ((counter % 2 != 0) ? decodeString((char) View.resolveSizeAndState(1, 0, 1), 121 - Color.green(1), 80 / (ViewConfiguration.getTapTimeout() * 94)) : decodeString((char) View.resolveSizeAndState(0, 0, 0), 7 - Color.green(0), 31 - (ViewConfiguration.getTapTimeout() >> 16))).intern();
        rotation = (counter + 45) % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int current = counter;
        rotation = (current + 65) % 128;
        Class<GDTAdSdk> result = GDTAdSdk.class;
        int next = current + 79;
        rotation = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final BridgeBase createProvider() {
        // The name comes from getAdapterName, which also advances counter and rotation.
        GdtBridge bridge = new GdtBridge(getAdapterName());
        int next = counter + 77;
        rotation = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return bridge;
    }

    @Override
    public final String getLabel() {
        counter = (rotation + 5) % 128;
        int length;
        int offset;
        int tempCount;
        if (counter % 2 != 0) {
            float volume = AudioTrack.getMaxVolume();
            char equalsOffset = (char) (1 % (volume > 1.0F ? 1 : (volume == 1.0F ? 0 : -1)));
            length = 35 >>> (android.os.Process.getThreadPriority(1) * 45) + 112;
            tempCount = 88;
            offset = equalsOffset;
        } else {
            float volume = AudioTrack.getMaxVolume();
            char equalsOffset = (char) (1 - (volume > 0.0F ? 1 : (volume == 0.0F ? 0 : -1)));
            length = 31 - ((android.os.Process.getThreadPriority(0) + 20) >> 6);
            tempCount = 48;
            offset = equalsOffset;
        }
        int index = -1 - TextUtils.indexOf("", (char) tempCount, 0, 0);
        String label = decodeString((char) offset, length, index).intern();
        return label;
    }

    // Each char is XORed with its position times the long key and with the given char key.
    private static String decodeString(char key, int length, int position) {
        // DecodeState.index is shared static state, so each decode runs alone under the lock.
        synchronized (DecodeState.lock) {
            char[] resArray = new char[length];
            DecodeState.index = 0;
            while (true) {
                int index = DecodeState.index;
                if (index >= length) {
                    return new String(resArray);
                }
                // The char cast keeps only the low 16 bits of the long product; position is an
                // offset into charTable, which must hold at least position + length entries.
                char charValue = (char) (charTable[index + position] ^ (index * xorKey));
                resArray[index] = (char) (charValue ^ key);
                DecodeState.index = index + 1;
            }
        }
    }
}
