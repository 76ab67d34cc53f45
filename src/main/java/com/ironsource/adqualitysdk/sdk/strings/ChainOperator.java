package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

public final class ChainOperator extends ActionExecutor {
    private static int seed = 186;
    private static int index = 1;
    private static int tempIndex;
    private ActionExecutor[] operands;

    public ChainOperator(List<ActionExecutor> operands) {
        this.operands = new ActionExecutor[operands.size()];
        operands.toArray(this.operands);
    }

    @Override
    public final Value evaluate(VariableScope scope, Arguments params) {
        Value result = new Value(null);
        VariableScope variables = new VariableScope(scope);
        index = (tempIndex + 49) % 128;
        for (ActionExecutor instruction : this.operands) {
            tempIndex = (index + 19) % 128;
            result = instruction.evaluate(variables, params);
            if (result.isFlag()) {
                break;
            }
            int i = tempIndex + 83;
            index = i % 128;
            if (i % 2 == 0) {
                result.isMarked();
                throw null;
            } else {
                if (result.isMarked()) {
                    break;
                }
                if (result.isEnabled()) {
                    break;
                }
                tempIndex = (index + 45) % 128;
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            index = (tempIndex + 61) % 128;
            return true;
        } else if (object != null) {
            index = (tempIndex + 105) % 128;
            if (ChainOperator.class == object.getClass()) {
                ChainOperator other = (ChainOperator) object;
                if (this.operands != null) {
                    return this.operands.equals(other.operands);
                }
                if (other.operands == null) {
                    tempIndex = (index + 89) % 128;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.operands != null) {
            index = (tempIndex + 91) % 128;
            int hashCode = this.operands.hashCode();
            index = (tempIndex + 83) % 128;
            return hashCode;
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(decodeString(252 - View.resolveSize(0, 0), TextUtils.indexOf("", "") + 2, "", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2, true).intern());
        int length = this.operands.length;
        for (int i = 0; i < length; i++) {
            index = (tempIndex + 29) % 128;
            ActionExecutor operand = this.operands[i];
            int shift = 218 - Color.red(0);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            builder.append(decodeString(shift, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 4, "\u0000\u0000\u0000\u0000", (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 4, false).intern());
            builder.append(operand.toString());
            String decodedString = decodeString(TextUtils.getOffsetAfter("", 0) + 196, -TextUtils.lastIndexOf("", '0', 0), "", ExpandableListView.getPackedPositionType(0L) + 1, true).intern();
            builder.append(decodedString);
            tempIndex = (index + 47) % 128;
        }
        float minVolume = AudioTrack.getMinVolume();
        int closingShift = (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 311;
        int closingLength = 1 - (ViewConfiguration.getTouchSlop() >> 8);
        long uptimeMillis = SystemClock.uptimeMillis();
        return Texts.AdEventLogger.concat(decodeString(closingShift, closingLength, "", uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1, true), builder);
    }

    // Decodes an obfuscated string literal: shifts each char, rotates and optionally reverses
    private static String decodeString(int shift, int length, String input, int xorBase, boolean reverse) {
        char[] charArray;
        if (input != null) {
            charArray = input.toCharArray();
        } else {
            charArray = null;
        }
        char[] input2 = charArray;
        synchronized (ArithmeticState.lock) {
            char[] result = new char[length];
            for (ArithmeticState.index = 0; ArithmeticState.index < length; ArithmeticState.index++) {
                ArithmeticState.value = input2[ArithmeticState.index];
                result[ArithmeticState.index] = (char) (ArithmeticState.value + shift);
                result[ArithmeticState.index] = (char) (result[ArithmeticState.index] - seed);
            }
            if (xorBase > 0) {
                ArithmeticState.shift = xorBase;
                char[] temp = new char[length];
                System.arraycopy(result, 0, temp, 0, length);
                System.arraycopy(temp, 0, result, length - ArithmeticState.shift, ArithmeticState.shift);
                System.arraycopy(temp, ArithmeticState.shift, result, 0, length - ArithmeticState.shift);
            }
            if (reverse) {
                char[] temp2 = new char[length];
                for (ArithmeticState.index = 0; ArithmeticState.index < length; ArithmeticState.index++) {
                    temp2[ArithmeticState.index] = result[(length - ArithmeticState.index) - 1];
                }
                result = temp2;
            }
            return new String(result);
        }
    }
}
