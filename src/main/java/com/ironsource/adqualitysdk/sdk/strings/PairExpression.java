/*
 * Base for binary expressions that hold a left and a right operand and leave evaluate to
 * subclasses. equals requires the exact same runtime class and equal operands. hashCode combines
 * the operand hashes as 31 * left + right, and toString joins both operands' text with decoded
 * separator text. decodePair recovers those constant strings two chars at a time, using the four
 * key fields as round keys.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.strings.Texts.AdEventLogger;
import android.view.ViewConfiguration;


public abstract class PairExpression extends Expression {
    /**
     * One of four 16-bit round keys read by decodePair; changing any of them changes every string
     * it returns.
     */
    private static char key3 = '\u6811';
    private static int lastState;
    private static int nextState = 1;
    private static char key2 = '\uadd8';
    private static char key0 = '\u8f7b';
    private static char key1 = 'S';
    /**
     * Operands may be null for equals and hashCode, which treat a null operand as equal only to
     * null and as hash 0. toString calls toString on both operands and needs them non-null.
     */
    private Expression left;
    private Expression right;

    public PairExpression(Expression left, Expression right, ExpressionContext context) {
        super(context);
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            lastState = (nextState + 55) % 128;
            // Comparing getClass() rather than using instanceof means two different subclasses
            // with the same operands are not equal.
            if (getClass() == object.getClass()) {
                PairExpression pairExpression = (PairExpression) object;
                Expression left = this.left;
                if (left != null ? !left.equals(pairExpression.left) : pairExpression.left != null) {
                    int i = nextState + 31;
                    lastState = i % 128;
                    if (i % 2 != 0) {
                        throw null;
                    }
                    return false;
                }
                Expression right = this.right;
                if (right != null) {
                    int i = lastState + 53;
                    nextState = i % 128;
                    int parity = i % 2;
                    Expression otherRight = pairExpression.right;
                    if (parity == 0) {
                        right.equals(otherRight);
                        throw null;
                    }
                    return right.equals(otherRight);
                }
                if (pairExpression.right == null) {
                    lastState = (nextState + 9) % 128;
                    return true;
                }
                return false;
            }
        }
        int i = nextState + 119;
        lastState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = lastState;
        nextState = (i + 123) % 128;
        Expression left = this.left;
        int fallback = 0;
        int hashCode;
        if (left != null) {
            i += 91;
            nextState = i % 128;
            if (i % 2 == 0) {
                left.hashCode();
                throw null;
            }
            hashCode = left.hashCode();
        } else {
            hashCode = 0;
        }
        // For example, left hash 2 and right hash 5 give 2 * 31 + 5 = 67; a null operand
        // contributes 0.
        int scaled = hashCode * 31;
        Expression right = this.right;
        return scaled + (right != null ? right.hashCode() : fallback);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder().append(getLeft().toString())
                .append(decodePair("", 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())
                .append(getRight().toString());
        String str = AdEventLogger.a(decodePair("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 1), stringBuilder);
        int i = nextState + 19;
        lastState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return str;
    }

    public final Expression getLeft() {
        int i = nextState + 59;
        lastState = i % 128;
        if (i % 2 != 0) {
            Expression expression = this.left;
            int trap = 28 / 0;
            return expression;
        }
        return this.left;
    }

    public final Expression getRight() {
        int i = nextState = (lastState + 49) % 128;
        Expression expression = this.right;
        lastState = (i + 123) % 128;
        return expression;
    }

    // Decodes an obfuscated string two chars at a time with a 16-round block cipher.
    private static String decodePair(String input, int length) {
        // The input must be non-null with an even length, since each step reads two chars. length
        // must not exceed the input length, because only the first length decoded chars are
        // returned.
        char[] source = (char[]) (input != null ? input.toCharArray() : input);
        // The lock guards CharDecodeState.index, which all callers share.
        synchronized (CharDecodeState.lock) {
            char[] decoded = new char[source.length];
            CharDecodeState.index = 0;
            char[] block = new char[2];
            while (true) {
                int index = CharDecodeState.index;
                if (index >= source.length) {
                    return new String(decoded, 0, length);
                }
                block[0] = source[index];
                index++;
                block[1] = source[index];
                // sum starts at 58224 and drops by 40503 per round. It is an int, but only its low
                // 16 bits affect the chars after the casts.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char high = block[1];
                    char low = block[0];
                    // Each round first updates the second char from the first, then updates the
                    // first from the new second, so the two steps cannot be swapped.
                    char newHigh = (char) (high - (low + sum ^ (low << 4) + key2 ^ (low >>> 5) + key3));
                    block[1] = newHigh;
                    int mixed = newHigh + sum ^ (newHigh << 4) + key0;
                    block[0] = (char) (low - ((newHigh >>> 5) + key1 ^ mixed));
                    sum -= 40503;
                }
                int position = CharDecodeState.index;
                decoded[position] = block[0];
                decoded[position + 1] = block[1];
                CharDecodeState.index = position + 2;
            }
        }
    }
}
