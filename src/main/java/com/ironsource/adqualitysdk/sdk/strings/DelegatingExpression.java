/*
 * Wraps one inner Expression and adds nothing to evaluation: evaluate returns whatever the inner
 * expression resolves to. Equality and hashing follow the inner expression. toString wraps the
 * inner expression's text in constant strings from unscramble, which rebuilds them from the
 * encodedChars table under the shared ByteDecodeState lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.strings.Texts.AdEventLogger;

public final class DelegatingExpression extends Expression {
    /**
     * Source table for unscramble; params[0] and params[1] select the slice that is decoded.
     */
    private static char[] encodedChars = {'\u0014', '\u0014'};
    private static int nextState = 1;
    private static int lastState;
    private Expression inner;

    public DelegatingExpression(Expression expression, ExpressionContext expressionContext) {
        super(expressionContext);
        this.inner = expression;
    }

    // Decodes an obfuscated string from the encoded table.
    private static String unscramble(String input, boolean reverse, int[] params) {
        try {
            // The input's ISO-8859-1 bytes give one flag per output char, so a non-null input
            // needs at least params[1] bytes. A null input skips the flag step.
            byte[] bits = (byte[]) (input != null ? input.getBytes("ISO-8859-1") : input);
            String result;
            // Every loop here counts with the shared ByteDecodeState.index, so the lock stops
            // concurrent decodes from moving each other's position.
            synchronized (ByteDecodeState.lock) {
                // params needs four entries (offset, length, shift, rotation); with fewer it
                // throws ArrayIndexOutOfBoundsException, which the catch rethrows.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    ByteDecodeState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = ByteDecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        if (bits[index] == 1) {
                            // Each char is doubled, plus its flag, minus the previous result:
                            // table value 65 with flag 1 after a previous 0 gives 131.
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        index++;
                        ByteDecodeState.index = index;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Moves the first rotation chars to the end: length 5 with rotation 2 turns
                    // "abcde" into "cdeab".
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ByteDecodeState.index = 0;
                    while (true) {
                        int index = ByteDecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        ByteDecodeState.index = index;
                    }
                    chars = reversed;
                }
                // The shift is applied last, after rotation and reversal, and it affects every
                // char.
                if (shift > 0) {
                    ByteDecodeState.index = 0;
                    while (true) {
                        int index = ByteDecodeState.index;
                        if (index >= length) {
                            break;
                        }
                        chars[index] -= params[2];
                        index++;
                        ByteDecodeState.index = index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Equal only to another DelegatingExpression whose inner expression is equal, or when both
     * inner expressions are null.
     */
    @Override
    public final boolean equals(Object obj) {
        int i = nextState;
        int i1 = (i + 9) % 128;
        lastState = i1;
        if (this == obj) {
            i += 99;
            lastState = i % 128;
            return true;
        }
        if (obj != null) {
            i1 += 3;
            nextState = i1 % 128;
            Class<?> type = obj.getClass();
            if (DelegatingExpression.class == type) {
                DelegatingExpression other = (DelegatingExpression) obj;
                Expression expression = inner;
                Expression otherExpression = other.inner;
                if (expression != null) {
                    return expression.equals(otherExpression);
                }
                if (otherExpression == null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null inner expression hashes to 0, matching equals, which treats two null inner
     * expressions as equal.
     */
    @Override
    public final int hashCode() {
        Expression expression = inner;
        if (expression != null) {
            int i = nextState + 113;
            lastState = i % 128;
            int parity = i % 2;
            int hashCode = expression.hashCode();
            if (parity != 0) {
                int trap = 65 / 0;
            }
            return hashCode;
        }
        int i = nextState + 11;
        lastState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder().append(unscramble("", false, new int[]{}).intern())
                .append(inner);
        String str = AdEventLogger.a(unscramble("", true, new int[]{}), stringBuilder);
        lastState = (nextState + 61) % 128;
        return str;
    }

    /**
     * Calls resolve, not evaluate, on the inner expression, so any chain of expression-valued
     * results is followed before the value is returned.
     */
    @Override
    public final Value evaluate(VariableScope variableScope, Arguments arguments) {
        lastState = (nextState + 109) % 128;
        Value value = inner.resolve(variableScope, arguments);
        lastState = (nextState + 57) % 128;
        return value;
    }

    /**
     * The unchecked cast lets a checked Throwable escape a method that declares none. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(...) as a final
     * statement.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
