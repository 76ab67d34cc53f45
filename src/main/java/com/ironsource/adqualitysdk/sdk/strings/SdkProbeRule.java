/*
 * Describes one ad SDK to AdapterBase: getSdkClass returns the MobileAds class, and
 * getSdkClassName and getSdkTag return strings built by decryptString. createOutcome calls
 * isSdkPresent and wraps the class name in an Outcome.FlaggedOutcome when the check succeeds, or
 * in a plain Outcome when it fails. isSdkPresent combines Prode.isEnabled() with a reflective
 * Class.forName lookup and catches every Throwable, so a missing class gives false instead of an
 * exception. stateA and stateB are class-wide counters kept in 0..127; their parity chooses
 * argument values in several methods.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import app.valrovia.listener.AdLogUtil;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.MobileAds;

public final class SdkProbeRule extends AdapterBase {
    private static int stateA = 1;
    private static int stateB = 0;
    private static char[] charTable = {};
    /**
     * Column count of decryptString's grid: a code c sits at row c / 5, column c % 5.
     */
    private static char charKey = 5;

    // Reports the SDK as present when Prode says so, otherwise probes for its class.
    private static boolean isSdkPresent() {
        int i = stateA + 119;
        stateB = i % 128;
        int parity = i % 2;
        try {
            if (parity != 0) {
                boolean enabled = Prode.isEnabled();
                int fault = 92 / 0;
                if (!enabled) {
                    Class.forName(decryptString(KeyEvent.normalizeMetaState(0) + 38, (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 71), "").intern());
                    return true;
                }
            } else if (!Prode.isEnabled()) {
                Class.forName(decryptString(KeyEvent.normalizeMetaState(0) + 38, (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 71), "").intern());
                return true;
            }
        } catch (Throwable th) {
            return false;
        }
        // Reached when Prode.isEnabled() returns true: the class lookup is skipped and the method
        // ends by returning true.
        int next = stateB + 29;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return true;
    }

    // Restores an obfuscated string by pairwise lookup in the character table.
    private static String decryptString(int length, byte b, String str) {
        String result;
        char[] s = (char[]) (str != null ? str.toCharArray() : str);
        // Same pairwise decoder as in FlaggedRule, but using this class's own table and key 5; it
        // locks DecodeState2.lock because the scratch fields are shared.
        synchronized (DecodeState2.lock) {
            char[] table = charTable;
            char key = charKey;
            char[] dst = new char[length];
            // For an odd length, the last character is decoded alone by subtracting b, and only
            // the even prefix goes through the pair loop.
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
                    if (DecodeState2.charA == DecodeState2.charB) {
                        dst[DecodeState2.index] = (char) (DecodeState2.charA - b);
                        dst[DecodeState2.index + 1] = (char) (DecodeState2.charB - b);
                    } else {
                        DecodeState2.rowA = DecodeState2.charA / key;
                        DecodeState2.colA = DecodeState2.charA % key;
                        DecodeState2.rowB = DecodeState2.charB / key;
                        DecodeState2.colB = DecodeState2.charB % key;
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
                            // Rectangle case: with key 5, codes 12 (row 2, column 2) and 8 (row 1,
                            // column 3) read table[2 * 5 + 3] = table[13] and table[1 * 5 + 2] =
                            // table[7].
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
    public final String getSdkClassName() {
        int length;
        int shift;
        // The parity of the updated counter picks which pair of length and shift expressions is
        // passed to decryptString.
        stateB = (stateA + 97) % 128;
        if (stateB % 2 != 0) {
            length = KeyEvent.normalizeMetaState(0) + 3;
            shift = 60 << View.MeasureSpec.makeMeasureSpec(0, 0);
        } else {
            length = KeyEvent.normalizeMetaState(0) + 5;
            shift = 91 - View.MeasureSpec.makeMeasureSpec(0, 0);
        }
        // intern() returns the pooled instance, so equal results from repeated calls are the same
        // String object.
        return decryptString(length, (byte) shift, "").intern();
    }

    @Override
    public final Class getSdkClass() {
        stateB = (stateA + 71) % 128;
        if (stateB % 2 != 0) {
            throw null;
        }
        // Returned as a class literal, so this file needs the MobileAds class at compile time; the
        // runtime presence check in isSdkPresent works separately from it.
        return MobileAds.class;
    }

    @Override
    public final BridgeBase createOutcome() {
        BridgeBase outcome;
        stateB = (stateA + 1) % 128;
        // Presence decides only which Outcome type is built; both types get the same class name
        // from getSdkClassName.
        if (isSdkPresent()) {
            outcome = new Outcome.FlaggedOutcome(getSdkClassName());
            stateA = (stateB + 111) % 128;
        } else {
            outcome = new Outcome(getSdkClassName());
        }
        return outcome;
    }

    @Override
    public final String getSdkTag() {
        int length;
        int shift;
        stateB = (stateA + 51) % 128;
        if (stateB % 2 != 0) {
            // As in getSdkClassName, counter parity chooses the length and shift expressions for
            // decryptString.
            length = 111 % ExpandableListView.getPackedPositionChild(0L);
            shift = 72 >> TextUtils.getTrimmedLength("");
        } else {
            length = ExpandableListView.getPackedPositionChild(0L) + 37;
            shift = 23 - TextUtils.getTrimmedLength("");
        }
        String intern = decryptString(length, (byte) shift, "").intern();
        int next = stateA + 3;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return intern;
    }
}
