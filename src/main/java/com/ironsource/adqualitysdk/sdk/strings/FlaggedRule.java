/*
 * Wraps a single Expression and marks its result: evaluate hands off to WrapperStep's evaluation
 * and then calls setFlag(true) on the Value it returns. toString gives a decoded prefix plus the
 * wrapped text when getInner() is non-null, and a standalone decoded string otherwise. Both
 * strings come from decryptString, which shares DecodeState2 and its lock with the identical
 * decoder in SdkProbeRule.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import app.valrovia.listener.AdLogUtil;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

public final class FlaggedRule extends WrapperStep {
    /**
     * stateA and stateB are class-wide counters written modulo 128; their parity picks branches in
     * toString and evaluate.
     */
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * Lookup grid for decryptString, stored row by row with charKey columns.
     */
    private static char[] charTable = {};
    /**
     * Column count of the grid: a character code c sits at row c / 3, column c % 3.
     */
    private static char charKey = 3;

    /**
     * The wrapped Expression is passed to WrapperStep unchanged.
     */
    public FlaggedRule(Expression next) {
        super(next);
    }

    // Restores an obfuscated string by pairwise lookup in the character table.
    private static String decryptString(int length, byte b, String str) {
        String result;
        // The input is read as a char array, which must hold at least length characters.
        char[] s = (char[]) (str != null ? str.toCharArray() : str);
        // All DecodeState2 fields are static scratch state, so the lock makes this decoder take
        // turns with every other decoder that uses DecodeState2.
        synchronized (DecodeState2.lock) {
            char[] table = charTable;
            char key = charKey;
            char[] dst = new char[length];
            // For an odd length, the last character is decoded on its own by subtracting b, and
            // the pair loop covers only the even prefix, so a length of 1 never enters the loop.
            if (length % 2 != 0) {
                length--;
                dst[length] = (char) (s[length] - b);
            }
            if (length > 1) {
                DecodeState2.index = 0;
                while (true) {
                    int index = DecodeState2.index;
                    if (index >= length) {
                        break;
                    }
                    DecodeState2.charA = s[index];
                    DecodeState2.charB = s[DecodeState2.index + 1];
                    // An equal pair is not looked up in the grid; b is simply subtracted from each
                    // character.
                    if (DecodeState2.charA == DecodeState2.charB) {
                        dst[DecodeState2.index] = (char) (DecodeState2.charA - b);
                        dst[DecodeState2.index + 1] = (char) (DecodeState2.charB - b);
                    } else {
                        DecodeState2.rowA = DecodeState2.charA / key;
                        DecodeState2.colA = DecodeState2.charA % key;
                        DecodeState2.rowB = DecodeState2.charB / key;
                        DecodeState2.colB = DecodeState2.charB % key;
                        // Same column: both rows are moved with AdLogUtil.wrapOffset, and the grid
                        // entries at the new rows are taken.
                        if (DecodeState2.colA == DecodeState2.colB) {
                            DecodeState2.rowA = AdLogUtil.wrapOffset(DecodeState2.rowA, key, 1, key);
                            DecodeState2.rowB = AdLogUtil.wrapOffset(DecodeState2.rowB, key, 1, key);
                            int firstIndex = DecodeState2.rowA * key + DecodeState2.colA;
                            int secondIndex = DecodeState2.rowB * key + DecodeState2.colB;
                            int pos = DecodeState2.index;
                            dst[pos] = table[firstIndex];
                            dst[pos + 1] = table[secondIndex];
                        } else if (DecodeState2.rowA == DecodeState2.rowB) {
                            DecodeState2.colA = AdLogUtil.wrapOffset(DecodeState2.colA, key, 1, key);
                            DecodeState2.colB = AdLogUtil.wrapOffset(DecodeState2.colB, key, 1, key);
                            int firstIndex = DecodeState2.rowA * key + DecodeState2.colA;
                            int secondIndex = DecodeState2.rowB * key + DecodeState2.colB;
                            int pos = DecodeState2.index;
                            dst[pos] = table[firstIndex];
                            dst[pos + 1] = table[secondIndex];
                        } else {
                            // Otherwise each character keeps its row and takes the other's column;
                            // with key 3, codes 7 (row 2, column 1) and 5 (row 1, column 2) read
                            // table[2 * 3 + 2] = table[8] and table[1 * 3 + 1] = table[4].
                            int firstIndex = DecodeState2.rowA * key + DecodeState2.colB;
                            int secondIndex = DecodeState2.rowB * key + DecodeState2.colA;
                            int pos = DecodeState2.index;
                            dst[pos] = table[firstIndex];
                            dst[pos + 1] = table[secondIndex];
                        }
                    }
                    DecodeState2.index += 2;
                }
            }
            result = new String(dst);
        }
        return result;
    }

    @Override
    public final String toString() {
        int i = stateA + 59;
        stateB = i % 128;
        if (i % 2 != 0) {
            getInner();
            throw null;
        }
        // With an inner expression, the decoded prefix is placed before WrapperStep's own text;
        // without one, only a fixed decoded string is returned.
        if (getInner() != null) {
            return new StringBuilder().append(decryptString(7 - TextUtils.indexOf("", "", 0, 0), (byte) (75 - View.getDefaultSize(0, 0)), "").intern()).append(super.toString()).toString();
        }
        String intern = decryptString(Color.rgb(0, 0, 0) + 16777223, (byte) (KeyEvent.getDeadChar(0, 0) + 52), "").intern();
        int next = stateA + 9;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return intern;
    }

    @Override
    public final Value evaluate(VariableScope scope, Arguments args) {
        stateA = (stateB + 101) % 128;
        // The flag is set on the object that the wrapped evaluation returns, so any other holder
        // of that Value sees it flagged too.
        Value value = super.evaluate(scope, args);
        value.setFlag(true);
        stateA = (stateB + 35) % 128;
        if (stateA % 2 == 0) {
            throw null;
        }
        return value;
    }
}
