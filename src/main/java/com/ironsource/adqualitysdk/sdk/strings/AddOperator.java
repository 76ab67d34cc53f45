/*
 * Implements the addition operator of the expression tree. evaluate resolves both operand
 * expressions against the same scope and arguments, then either joins them as text or sums them
 * using the widest numeric type present. getSymbol gets the operator's text from decodeString.
 * decodeString holds ActionClickListener.lock because its loop key and counter are that class's
 * shared static fields.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.SystemClock;

public final class AddOperator extends BaseFallbackOperation {
    private static long seedKey = 1313384847470538889L;
    private static int tempIndex;
    private static int index = 1;

    public AddOperator(Expression left, Expression right, ExpressionContext context) {
        super(left, right, context);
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
        // The lock is needed because key and index are static fields of ActionClickListener that
        // other decoders reuse. Each output char is the input char XORed with the low 16 bits of
        // (key * position) ^ seedKey, so the output is as long as the input.
        synchronized (ActionClickListener.lock) {
            ActionClickListener.key = offset;
            char[] dst = new char[payloadArr.length];
            for (ActionClickListener.index = 0; ActionClickListener.index < payloadArr.length; ActionClickListener.index++) {
                dst[ActionClickListener.index] = (char) (payloadArr[ActionClickListener.index] ^ (((long) (ActionClickListener.key * ActionClickListener.index)) ^ seedKey));
            }
            return new String(dst);
        }
    }

    @Override
    public final Value evaluate(VariableScope scope, Arguments params) {
        Value leftValue = getLeft().resolve(scope, params);
        Value rightValue = getRight().resolve(scope, params);
        // If either side holds a String, the result is concatenation through StringBuilder.append.
        // So "a" + 1 gives "a1", and a null value on the other side is appended as "null".
        if ((leftValue.getValue() instanceof String) || (rightValue.getValue() instanceof String)) {
            return new Value(new StringBuilder().append(leftValue.getValue()).append(rightValue.getValue()).toString());
        }
        // On the numeric path Double wins over Long, which wins over Integer. For example, 2 + 3L
        // yields Long 5 and 2 + 0.5 yields Double 2.5.
        Number n1 = leftValue.asNumber();
        Number n2 = rightValue.asNumber();
        if (!(n1 instanceof Double)) {
            int i = (index + 45) % 128;
            tempIndex = i;
            if (!(n2 instanceof Double)) {
                if (!(n1 instanceof Long)) {
                    i += 7;
                    index = i % 128;
                    if (!(n2 instanceof Long)) {
                        // Neither side is Double or Long, so int addition applies and wraps on
                        // overflow: Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
                        Value value = new Value(Integer.valueOf(n1.intValue() + n2.intValue()));
                        index = (tempIndex + 57) % 128;
                        return value;
                    }
                }
                Long n = n1.longValue() + n2.longValue();
                return new Value(n);
            }
        }
        return new Value(Double.valueOf(n1.doubleValue() + n2.doubleValue()));
    }

    @Override
    public final String getSymbol() {
        tempIndex = (index + 9) % 128;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The offset is 45232 plus the sign (-1, 0 or 1) of the thread clock reading. intern()
        // makes repeated calls return one shared String instance.
        String decodedString = decodeString("", (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 45232).intern();
        tempIndex = (index + 49) % 128;
        return decodedString;
    }
}
