/*
 * Supplies myTarget details to AdapterBase. getTargetClass returns MyTargetManager.class, and
 * createProvider wraps getName in a MyTargetBridge. The name methods decode strings pair by pair
 * through a square character grid, moving positions with AdLogUtil.wrapOffset when a pair shares a
 * row or column. The static counters are rewritten modulo 128 on each call, and in getName the
 * counter's parity chooses the length and key passed to decode.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import app.valrovia.listener.AdLogUtil;

import android.graphics.Color;
import android.view.ViewConfiguration;

import com.my.target.common.MyTargetManager;

public final class MyTargetHelper extends AdapterBase {
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    /**
     * Side of the square grid; alphabet is read in row-major order, so it must hold gridSize *
     * gridSize entries.
     */
    private static char gridSize = 4;
    private static char[] alphabet = new char[0];

    // Decodes character pairs through a square alphabet grid; an odd trailing character is only shifted by the key.
    private static String decode(int length, byte key, String source) {
        char[] chars = (char[])null;
        if (source != null) {
            chars = source.toCharArray();
        }

        String decoded;
        // DecodeState2 keeps the index and row/column values in static fields, so the lock keeps
        // concurrent decodes apart.
        synchronized(DecodeState2.lock) {
            char[] table = alphabet;
            char size = gridSize;
            char[] result = new char[length];

            // With an odd length the last char is decoded alone by subtracting key and is left out
            // of the pairs; length 9 gives pairs 0..7 plus result[8] = chars[8] - key.
            if (length % 2 != 0) {
                --length;
                result[length] = (char)(chars[length] - key);
            }

            if (length > 1) {
                for(DecodeState2.index = 0; DecodeState2.index < length; DecodeState2.index += 2) {
                    DecodeState2.first = chars[DecodeState2.index];
                    DecodeState2.second = chars[DecodeState2.index + 1];
                    // Two equal chars are not looked up in the grid; each is just reduced by key.
                    if (DecodeState2.first == DecodeState2.second) {
                        result[DecodeState2.index] = (char)(DecodeState2.first - key);
                        result[DecodeState2.index + 1] = (char)(DecodeState2.second - key);
                    } else {
                        // A value's row is value / size and its column is value % size; with size
                        // 4, value 9 sits at row 2, column 1.
                        DecodeState2.firstRow = DecodeState2.first / size;
                        DecodeState2.firstColumn = DecodeState2.first % size;
                        DecodeState2.secondRow = DecodeState2.second / size;
                        DecodeState2.secondColumn = DecodeState2.second % size;
                        // For a shared column, both rows go through wrapOffset and the column is
                        // kept.
                        if (DecodeState2.firstColumn == DecodeState2.secondColumn) {
                            DecodeState2.firstRow = AdLogUtil.wrapOffset(DecodeState2.firstRow, size, 1, size);
                            DecodeState2.secondRow = AdLogUtil.wrapOffset(DecodeState2.secondRow, size, 1, size);
                            int firstIndex = DecodeState2.firstRow * size + DecodeState2.firstColumn;
                            int secondIndex = DecodeState2.secondRow * size + DecodeState2.secondColumn;
                            result[DecodeState2.index] = table[firstIndex];
                            result[DecodeState2.index + 1] = table[secondIndex];
                        } else if (DecodeState2.firstRow == DecodeState2.secondRow) {
                            DecodeState2.firstColumn = AdLogUtil.wrapOffset(DecodeState2.firstColumn, size, 1, size);
                            DecodeState2.secondColumn = AdLogUtil.wrapOffset(DecodeState2.secondColumn, size, 1, size);
                            int firstIndex = DecodeState2.firstRow * size + DecodeState2.firstColumn;
                            int secondIndex = DecodeState2.secondRow * size + DecodeState2.secondColumn;
                            result[DecodeState2.index] = table[firstIndex];
                            result[DecodeState2.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = DecodeState2.firstRow * size + DecodeState2.secondColumn;
                            int secondIndex = DecodeState2.secondRow * size + DecodeState2.firstColumn;
                            result[DecodeState2.index] = table[firstIndex];
                            result[DecodeState2.index + 1] = table[secondIndex];
                        }
                    }
                }
            }

            decoded = new String(result);
        }
        return decoded;
    }

    @Override
    public final String getName() {
        int counter = primaryCounter + 113;
        secondaryCounter = counter % 128;
        int length;
        int key;
        // Parity of primaryCounter + 113 picks the length and key; primaryCounter 0 gives 113,
        // which is odd, so the second pair is used.
        if (counter % 2 == 0) {
            length = 57 << android.os.Process.getGidForName("");
            key = ViewConfiguration.getEdgeSlop() + 8;
        } else {
            length = android.os.Process.getGidForName("") + 9;
            key = (ViewConfiguration.getEdgeSlop() >> 16) + 46;
        }
        // The key is narrowed to a byte, so values above 127 wrap to negative numbers before being
        // subtracted.
        String name = decode(length, (byte)key, "").intern();
        primaryCounter = (secondaryCounter + 23) % 128;
        return name;
    }

    @Override
    public final Class getTargetClass() {
        // The chained assignment stores the new primaryCounter and reuses it to derive
        // secondaryCounter.
        int counter = primaryCounter = (secondaryCounter + 81) % 128;
        Class<MyTargetManager> targetClass = MyTargetManager.class;
        secondaryCounter = (counter + 53) % 128;
        return targetClass;
    }

    @Override
    public final BridgeBase createProvider() {
        MyTargetBridge provider = new MyTargetBridge(this.getName());
        secondaryCounter = (primaryCounter + 83) % 128;
        return provider;
    }

    @Override
    public final String getAltName() {
        primaryCounter = (secondaryCounter + 5) % 128;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of the zoom timeout (-1, 0 or 1) makes the length 38, 37 or 36. Color.red(0) is
        // 0, so the key is 106.
        String name = decode(37 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (byte)(Color.red(0) + 106), "").intern();
        int counter = secondaryCounter + 15;
        primaryCounter = counter % 128;
        if (counter % 2 != 0) {
            int trap = 23 / 0;
        }

        return name;
    }
}
