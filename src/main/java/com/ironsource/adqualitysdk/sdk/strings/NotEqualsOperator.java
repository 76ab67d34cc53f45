/*
 * Supplies the inequality operator's comparison hooks for ComparisonExpression. Strings differ by
 * equals, other objects by reference, and ordered values by a nonzero compare result. getSymbol
 * decodes the operator text with decodeString while holding CharCipher.lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;

public final class NotEqualsOperator extends ComparisonExpression {
    private static long keyMultiplier = 7792283556494717104L;
    private static int state;
    private static int index = 1;

    public NotEqualsOperator(Expression operand1, Expression operand2, ExpressionContext context) {
        super(operand1, operand2, context);
    }

    @Override
    public final String getSymbol() {
        state = (index + 101) % 128;
        String decodedString = decodeString("", TextUtils.lastIndexOf("", '0') + 1).intern();
        index = (state + 11) % 128;
        return decodedString;
    }

    @Override
    public final boolean compareStrings(String left, String right) {
        // This is a content comparison: "ab" and a separately built "ab" are equal, so the method
        // returns false for them.
        if (!left.equals(right)) {
            state = (index + 105) % 128;
            return true;
        }
        int i = index + 31;
        state = i % 128;
        if (i % 2 != 0) {
            int zero = 76 / 0;
        }
        return false;
    }

    @Override
    public final boolean compareGeneric(Object o1, Object o2) {
        // This is a reference comparison only: two distinct objects with equal contents still
        // count as not equal here.
        if (o1 != o2) {
            state = (index + 25) % 128;
            return true;
        }
        state = (index + 93) % 128;
        return false;
    }

    @Override
    public final boolean compareResult(int compare) {
        int current = state;
        int i = current + 91;
        index = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // Any nonzero ordering result means the operands differ, so -1 or 1 yields true and 0
        // yields false.
        if (compare != 0) {
            current += 69;
            index = current % 128;
            if (current % 2 == 0) {
                throw null;
            }
            return true;
        }
        return false;
    }

    // Decodes an obfuscated string literal
    private static String decodeString(String input, int len) {
        char[] charArray;
        if (input != null) {
            charArray = input.toCharArray();
        } else {
            charArray = null;
        }
        char[] input2 = charArray;
        synchronized (CharCipher.lock) {
            // expand builds the working buffer from the key and the input. Its first four chars
            // serve as a key block and are left out of the returned String.
            char[] buffer = CharCipher.expand(keyMultiplier, input2, len);
            for (CharCipher.index = 4; CharCipher.index < buffer.length; CharCipher.index++) {
                CharCipher.prev = CharCipher.index - 4;
                // From position 4 on, each char is XORed with key char index % 4 and with the low
                // 16 bits of (index - 4) * keyMultiplier.
                buffer[CharCipher.index] = (char) ((buffer[CharCipher.index] ^ buffer[CharCipher.index % 4]) ^ (((long) CharCipher.prev) * keyMultiplier));
            }
            return new String(buffer, 4, buffer.length - 4);
        }
    }
}
