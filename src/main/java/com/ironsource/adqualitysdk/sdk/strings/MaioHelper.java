/*
 * Supplies maio details to AdapterBase. getTargetClass returns MaioAds.class, and createProvider
 * wraps getName in a MaioBridge. The two name methods decode strings by shifting each character,
 * rotating the result and reversing it, with each argument computed from platform calls plus
 * constants. The static counters are updated modulo 128 on every call, so parity-based branches
 * depend on the order of earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import jp.maio.sdk.android.MaioAds;

public final class MaioHelper extends AdapterBase {
    private static int baseOffset = 1;
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    // Shifts each character, then optionally rotates the result left and reverses it.
    private static String decode(int delta, int length, String source, int rotation, boolean reverse) {
        // A null source leaves chars null, so any positive length then fails at the first read;
        // source needs at least length chars.
        char[] chars = (char[])null;
        if (source != null) {
            chars = source.toCharArray();
        }

        // ArithmeticState holds the loop counter and value as static fields, so the lock keeps
        // concurrent decodes apart.
        synchronized(ArithmeticState.lock) {
            char[] result = new char[length];

            for(ArithmeticState.counter = 0; ArithmeticState.counter < length; ++ArithmeticState.counter) {
                ArithmeticState.value = chars[ArithmeticState.counter];
                // Each char is increased by delta and then reduced by baseOffset; for example 'a'
                // (97) with delta 107 and baseOffset 1 becomes 203.
                result[ArithmeticState.counter] = (char)(ArithmeticState.value + delta);
                result[ArithmeticState.counter] -= baseOffset;
            }

            // This rotates left by rotation places: "abcde" with rotation 2 becomes "cdeab".
            // Rotation must not exceed length.
            if (rotation > 0) {
                ArithmeticState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - ArithmeticState.shift, ArithmeticState.shift);
                System.arraycopy(copy, ArithmeticState.shift, result, 0, length - ArithmeticState.shift);
            }

            // Reversal runs after rotation, so "cdeab" ends up as "baedc".
            if (reverse) {
                char[] reversed = new char[length];

                for(ArithmeticState.counter = 0; ArithmeticState.counter < length; ++ArithmeticState.counter) {
                    reversed[ArithmeticState.counter] = result[length - ArithmeticState.counter - 1];
                }

                result = reversed;
            }

            return new String(result);
        }
    }

    @Override
    public final String getName() {
        primaryCounter = (secondaryCounter + 51) % 128;
        String name = decode(TextUtils.lastIndexOf("", '0', 0) + 107, 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "", 2 - TextUtils.getOffsetAfter("", 0), true).intern();
        int counter = secondaryCounter + 67;
        primaryCounter = counter % 128;
        if (counter % 2 == 0) {
            int trap = 14 / 0;
        }
        return name;
    }

    @Override
    public final Class getTargetClass() {
        int counter = primaryCounter;
        secondaryCounter = (counter + 11) % 128;
        Class<MaioAds> targetClass = MaioAds.class;
        int next = counter + 91;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }

        return targetClass;
    }

    @Override
    public final BridgeBase createProvider() {
        MaioBridge provider = new MaioBridge(this.getName());
        secondaryCounter = (primaryCounter + 89) % 128;
        return provider;
    }

    @Override
    public final String getAltName() {
        primaryCounter = (secondaryCounter + 9) % 128;
        // getPackedPositionChild(0L) returns -1 for a group position, so the length is 27. The
        // thread priority (-20..19) plus 20 is below 64, so shifting it right by 6 gives 0 and the
        // rotation is 8.
        String name = decode((ViewConfiguration.getJumpTapTimeout() >> 16) + 95, 26 - ExpandableListView.getPackedPositionChild(0L), "", 8 - (android.os.Process.getThreadPriority(0) + 20 >> 6), true).intern();
        primaryCounter = (secondaryCounter + 95) % 128;
        return name;
    }
}
