/*
 * Provides an action whose evaluation returns a Value wrapping null with its enabled flag set. Its
 * toString yields decoded fixed text through decodeString, the same XOR routine as AddOperator's
 * but with this class's seedKey.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.util.TypedValue;

public final class UndefinedOperator extends ActionExecutor {
    private static int index = 1;
    private static long seedKey = 3875154288889579080L;
    private static int tempIndex;

    @Override
    public final String toString() {
        tempIndex = (index + 41) % 128;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        // The offset is 47963 minus the sign of complexToFraction(0, 0, 0).
        int i = 47963 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1);
        String decodedString = decodeString("", i).intern();
        index = (tempIndex + 15) % 128;
        return decodedString;
    }

    @Override
    public final Value evaluate(VariableScope scope, Arguments params) {
        Value disable = new Value(null);
        // ChainOperator checks isEnabled() on each operand's result and breaks out of its loop
        // when it is true.
        disable.enable();
        index = (tempIndex + 61) % 128;
        return disable;
    }

    // Decodes an obfuscated string literal
    private static String decodeString(String payload, int offset) {
        char[] cs;
        if (payload != null) {
            cs = payload.toCharArray();
        } else {
            cs = null;
        }
        char[] payloadArr = cs;
        synchronized (ActionClickListener.lock) {
            // Key and index are shared static fields, hence the lock. The output has the same
            // length as the input.
            ActionClickListener.key = offset;
            char[] dst = new char[payloadArr.length];
            for (ActionClickListener.index = 0; ActionClickListener.index < payloadArr.length; ActionClickListener.index++) {
                dst[ActionClickListener.index] = (char) (payloadArr[ActionClickListener.index] ^ (((long) (ActionClickListener.key * ActionClickListener.index)) ^ seedKey));
            }
            return new String(dst);
        }
    }
}
