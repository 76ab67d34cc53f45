/*
 * Implements multiplication for the expression tree through BaseNumberOperation's multiply hook.
 * The product's type follows the operands: Double if either is Double, otherwise Long if either is
 * Long, otherwise Integer. getSymbol gets the operator text by calling decodeText with fixed keys.
 * decodeText holds StringCipherState.lock because its loop index and scratch value are that
 * class's static fields, and it combines a four-slot rolling state with each char of the op
 * string.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;

public final class MultiplyOperator extends BaseNumberOperation {
    private static long seedKey = -3134800816513986903L;
    private static int keyB;
    private static int index = 1;
    private static int keyA;
    private static char mask;

    public MultiplyOperator(Expression expression, Expression expression2, ExpressionContext expressionContext) {
        super(expression, expression2, expressionContext);
    }

    // Decodes an obfuscated string literal
    private static String decodeText(String input, char initialKey, String op, int xorKey, String modulus) {
        char[] modulusChars;
        char[] opChars;
        char[] inputChars;
        if (modulus != null) {
            modulusChars = modulus.toCharArray();
        } else {
            modulusChars = null;
        }
        char[] modulusChars2 = modulusChars;
        if (op != null) {
            opChars = op.toCharArray();
        } else {
            opChars = null;
        }
        char[] opChars2 = opChars;
        if (input != null) {
            inputChars = input.toCharArray();
        } else {
            inputChars = null;
        }
        char[] inputChars2 = inputChars;
        synchronized (StringCipherState.lock) {
            char[] temp = (char[]) inputChars2.clone();
            // When op is non-empty, both input and modulus need at least four chars. Slots 0 to 3
            // of each are read or written as the state rotates, and mod[2] and temp[0] are touched
            // before the loop.
            char[] mod = (char[]) modulusChars2.clone();
            temp[0] = (char) (temp[0] ^ initialKey);
            mod[2] = (char) (mod[2] + ((char) xorKey));
            char[] output = new char[opChars2.length];
            for (StringCipherState.index = 0; StringCipherState.index < output.length; StringCipherState.index++) {
                // The four-slot state rotates. At position 0 it reads temp[0] and mod[2] and
                // writes slot 3; at position 1 it reads temp[1] and mod[3] and writes slot 0; and
                // so on.
                int idx1 = (StringCipherState.index + 3) % 4;
                int idx2 = (StringCipherState.index + 2) % 4;
                char previous = mod[idx2];
                // next is temp[i % 4] * 32718 plus the chosen mod slot, reduced modulo 65535, so
                // it always fits in a char.
                char next = (char) ((temp[StringCipherState.index % 4] * 32718 + previous) % 65535);
                StringCipherState.temp = next;
                mod[idx1] = (char) ModMath.ModularMath.mulAddMod(temp[idx1], 32718, previous, 65535);
                temp[idx1] = next;
                // Only the low 16 bits survive the char cast, so seedKey, keyA and mask contribute
                // just their lower halves. The output has as many chars as the op string.
                output[StringCipherState.index] = (char) (next ^ opChars2[StringCipherState.index] ^ seedKey ^ keyA ^ mask);
            }
            return new String(output);
        }
    }

    @Override
    public final Number multiply(Number left, Number right) {
        // Left is checked before right, but the numeric result is symmetric: 3 * 2.5 and 2.5 * 3
        // both give Double 7.5.
        if (!(left instanceof Double)) {
            int counter = keyB;
            int i = counter + 51;
            index = i % 128;
            if (i % 2 == 0) {
                boolean rightIsDouble = right instanceof Double;
                int zero = 22 / 0;
                if (rightIsDouble) {
                    Double product = Double.valueOf(left.doubleValue() * right.doubleValue());
                    index = (keyB + 67) % 128;
                    return product;
                }
            } else if (right instanceof Double) {
                Double product = Double.valueOf(left.doubleValue() * right.doubleValue());
                index = (keyB + 67) % 128;
                return product;
            }
            if (!(left instanceof Long)) {
                counter += 101;
                index = counter % 128;
                if (!(right instanceof Long)) {
                    // The Integer path uses int arithmetic and wraps on overflow: 70000 * 70000
                    // gives 605032704, not 4900000000.
                    return Integer.valueOf(left.intValue() * right.intValue());
                }
            }
            // Reached when either operand is Long and neither is Double; for example, 3L * 4 gives
            // Long 12.
            return Long.valueOf(left.longValue() * right.longValue());
        }
        Double product = Double.valueOf(left.doubleValue() * right.doubleValue());
        index = (keyB + 67) % 128;
        return product;
    }

    @Override
    public final String getSymbol() {
        keyB = (index + 47) % 128;
        // The key arguments are constants offset by MeasureSpec calls on zero. intern() shares the
        // decoded text across calls.
        String decodedString = decodeText("", (char) (23979 - View.MeasureSpec.makeMeasureSpec(0, 0)), "", -211296237 - View.MeasureSpec.getSize(0), "").intern();
        index = (keyB + 115) % 128;
        return decodedString;
    }
}
