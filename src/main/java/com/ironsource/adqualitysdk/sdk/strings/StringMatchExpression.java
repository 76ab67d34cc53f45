/*
 * A string operation that takes its operator symbol from decodeText and counts a match only when
 * the comparison result is above zero; the rest of the evaluation comes from BaseStringOperation.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;

public final class StringMatchExpression extends BaseStringOperation {
    private static long decodeKey = 898424650881972586L;
    private static int nextState = 1;
    private static int lastState;

    public StringMatchExpression(Expression left, Expression right, ExpressionContext context) {
        super(left, right, context);
    }

    @Override
    public final String getOperatorSymbol() {
        int i = lastState + 111;
        nextState = i % 128;
        return decodeText("",
                i % 2 == 0 ? 8683 - TextUtils.indexOf("", "", 1, 1) : 3067 - TextUtils.indexOf("", "", 0, 0)).intern();
    }

    @Override
    public final boolean isPositive(int compareResult) {
        int i = lastState;
        nextState = (i + 115) % 128;
        // Only strictly positive results pass: 1 gives true, while 0 and -3 give false.
        if (compareResult > 0) {
            i += 89;
            nextState = i % 128;
            return true;
        }
        i += 21;
        nextState = i % 128;
        return false;
    }

    // Decodes an obfuscated string with a position-dependent XOR key.
    private static String decodeText(String input, int seed) {
        char[] source = (char[]) (input != null ? input.toCharArray() : input);
        // The lock guards the shared DecodeState3 key and index, which the loop reads and
        // advances.
        synchronized (DecodeState3.lock) {
            DecodeState3.key = seed;
            char[] decoded = new char[source.length];
            DecodeState3.index = 0;
            while (true) {
                int index = DecodeState3.index;
                if (index >= source.length) {
                    return new String(decoded);
                }
                // Each char is XORed with seed times its position and with decodeKey, and only the
                // low 16 bits are kept. A null input throws on source.length.
                decoded[index] = (char) (int) (source[index] ^ DecodeState3.key * index ^ decodeKey);
                DecodeState3.index++;
            }
        }
    }
}
