/*
 * Base for expression-tree nodes: subclasses implement evaluate, and callers use resolve, which
 * keeps evaluating as long as a result's value is itself an Expression. Each node may hold an
 * ExpressionContext. getStatus reports the context's depth, or -1 without one, and describe puts
 * decoded lead-in text before it. concat is a static helper that joins values into one string, and
 * unscrambleChar supplies its separator text from the encodedChars table.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class Expression {
    private static int nextState = 1;
    private static int lastState;
    private static char[] encodedChars = {};
    private static long decodeKey = 3914914099559204057L;
    /**
     * May be null; getStatus and describe both check it before use.
     */
    private ExpressionContext context;

    public Expression(ExpressionContext context) {
        this.context = context;
    }

    // Decodes an obfuscated string from the encoded table.
    private static String unscrambleChar(char key, int length, int offset) {
        // The shared DecodeState.index is the loop counter, so the lock stops concurrent calls
        // from interleaving.
        synchronized (DecodeState.lock) {
            char[] chars = new char[length];
            DecodeState.index = 0;
            while (true) {
                int index = DecodeState.index;
                if (index >= length) {
                    return new String(chars);
                }
                // Each char is the table entry XORed with index times decodeKey and with key. The
                // char cast keeps the low 16 bits of the long result, and offset plus length must
                // stay inside encodedChars.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
                DecodeState.index = index;
            }
        }
    }

    public abstract Value evaluate(VariableScope variableScope, Arguments arguments);

    /**
     * If A evaluates to a Value wrapping expression B, B is evaluated next with the same scope and
     * arguments. This repeats until a non-Expression value or a null result comes back, and a null
     * result is returned as is.
     */
    public final Value resolve(VariableScope variableScope, Arguments arguments) {
        Expression expression = this;
        Value result;
        while (true) {
            result = expression.evaluate(variableScope, arguments);
            if (result == null) {
                return result;
            }
            int i = nextState + 59;
            lastState = i % 128;
            if (i % 2 != 0) {
                break;
            }
            if (!(result.getValue() instanceof Expression)) {
                return result;
            }
            lastState = (nextState + 41) % 128;
            expression = (Expression) result.getValue();
        }
        result.getValue();
        throw null;
    }

    public final int getStatus() {
        int i = lastState + 71;
        nextState = i % 128;
        if (i % 2 == 0) {
            ExpressionContext current = context;
            int trap = 29 / 0;
            if (current == null) {
                return -1;
            }
        } else if (context == null) {
            return -1;
        }
        int depth = context.getDepth();
        int i2 = nextState + 47;
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 56 / 0;
        }
        return depth;
    }

    /**
     * Joins values in array order. Decoded separator text goes before every item but the first,
     * and decoded text goes around each String item. Other objects are appended via StringBuilder,
     * so null becomes "null", and an empty array gives an empty string.
     */
    public static String concat(Object[] values) {
        StringBuilder stringBuilder = new StringBuilder();
        int length = values.length;
        boolean first = true;
        int i = 0;
        while (i < length) {
            int i2 = nextState + 73;
            lastState = i2 % 128;
            if (i2 % 2 != 0) {
                Object obj = values[i];
                throw null;
            }
            Object obj = values[i];
            if (!first) {
                stringBuilder.append(unscrambleChar((char) (64278 - View.MeasureSpec.getSize(0)),
                        2 - (ViewConfiguration.getTapTimeout() >> 16), View.MeasureSpec.getSize(0)).intern());
                nextState = (lastState + 9) % 128;
            }
            if (obj instanceof String) {
                char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                stringBuilder.append(unscrambleChar(key, elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1,
                        2 - View.MeasureSpec.getMode(0)).intern());
                stringBuilder.append(obj);
                stringBuilder.append(unscrambleChar((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                        1 - (ViewConfiguration.getKeyRepeatDelay() >> 16), Gravity.getAbsoluteGravity(0, 0) + 2)
                        .intern());
            } else {
                stringBuilder.append(obj);
                nextState = (lastState + 17) % 128;
            }
            i++;
            first = false;
        }
        return stringBuilder.toString();
    }

    /**
     * Returns an empty string without a context; otherwise returns decoded lead-in text followed
     * by the context's toString.
     */
    public final String describe() {
        lastState = (nextState + 75) % 128;
        if (context != null) {
            String str = new StringBuilder()
                    .append(unscrambleChar((char) (26274 - KeyEvent.keyCodeFromString("")),
                            11 - TextUtils.getCapsMode("", 0, 0), View.MeasureSpec.getSize(0) + 3).intern())
                    .append(context).toString();
            lastState = (nextState + 45) % 128;
            return str;
        }
        return "";
    }
}
