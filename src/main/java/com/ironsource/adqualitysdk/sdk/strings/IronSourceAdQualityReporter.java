/*
 * Adapter that reports `IronSourceAdQuality` as its target class, supplies a decoded name and
 * package name, and builds an AdQualityBridge with that name. Both strings come from decodeString.
 * It is a pair-wise, sixteen-round decoder built like ConditionalAction.decode, but it uses its
 * own four key chars.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class IronSourceAdQualityReporter extends AdapterBase {

    // Control-flow counters shared by all instances.
    private static int stepCount = 1;
    private static int branchState;

    @Override
    public final Class getTargetClass() {
        stepCount = (branchState + 23) % 128;
        return IronSourceAdQuality.class;
    }

    @Override
    public final BridgeBase createInfo() {
        // The bridge is built from getName, so it carries the same decoded name.
        AdQualityBridge bridge = new AdQualityBridge(getName());
        stepCount = (branchState + 125) % 128;
        return bridge;
    }

    @Override
    public final String getName() {
        stepCount = (branchState + 115) % 128;
        // getPackedPositionType(0L) is 0 for a packed group position, so 11 decoded chars are
        // kept.
        String name = decodeString("", 11 - ExpandableListView.getPackedPositionType(0L)).intern();
        int step = branchState + 31;
        stepCount = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return name;
    }

    @Override
    public final String getPackageName() {
        int step = branchState + 3;
        stepCount = step % 128;
        // On odd steps, combineMeasuredStates(0, 0) is 0, so 51 decoded chars form the package
        // name.
        String name = decodeString("",
                step % 2 == 0 ? 86 / View.combineMeasuredStates(1, 1) : View.combineMeasuredStates(0, 0) + 51).intern();
        int next = branchState + 71;
        stepCount = next % 128;
        if (next % 2 == 0) {
            int trap = 21 / 0;
        }
        return name;
    }

    /**
     * Key chars for decodeString: cipherChar2 and cipherChar4 feed the update of each pair's
     * second char, and cipherChar3 and cipherChar feed the first.
     */
    private static char cipherChar = 0x8990;
    private static char cipherChar2 = 0x28fc;
    private static char cipherChar3 = 0xd8d0;
    private static char cipherChar4 = 0x5f;

    // Decodes an obfuscated string constant under the shared decoder lock.
    private static String decodeString(String encoded, int length) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // Held because CharDecodeState.index, the shared cursor, is also used by
        // ConditionalAction.decode.
        synchronized (CharDecodeState.lock) {
            char[] result = new char[chars.length];
            CharDecodeState.index = 0;
            char[] pair = new char[2];
            while (CharDecodeState.index < chars.length) {
                pair[0] = chars[CharDecodeState.index++];
                pair[1] = chars[CharDecodeState.index++];
                int sum = 0xe370;
                for (int i = 0; i < 0x10; i++) {
                    pair[1] -= (char) ((pair[0] << 4) + cipherChar2 ^ pair[0] + sum ^ (pair[0] >>> 5) + cipherChar4);
                    pair[0] -= (char) ((pair[1] << 4) + cipherChar3 ^ pair[1] + sum ^ (pair[1] >>> 5) + cipherChar);
                    sum -= 0x9e37;
                }
                result[CharDecodeState.index - 2] = pair[0];
                result[CharDecodeState.index - 1] = pair[1];
            }
            // length sets how many decoded chars form the result, so it must not exceed the
            // encoded length.
            return new String(result, 0, length);
        }
    }
}
