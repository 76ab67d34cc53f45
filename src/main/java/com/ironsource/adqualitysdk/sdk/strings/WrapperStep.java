/*
 * Wraps one expression as a statement. execute resolves that expression in the given scope and
 * returns its Value, or returns a Value holding null when there is no expression; getInner gives
 * the expression out. equals and hashCode depend only on the wrapped expression. toString passes
 * the expression's text and a decoded string to AdEventLogger.log, or returns a decoded string
 * when there is no expression. Decoding reads its input back to front through a lookup table while
 * holding DecodeState4.lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.strings.Texts.AdEventLogger;
import android.graphics.Color;
import android.view.ViewConfiguration;

/**
 * Statement that executes a single wrapped expression.
 */
public class WrapperStep extends ActionExecutor {

    
    private static int stateIndex;
    private static int stateSeed = 1;
    /**
     * flagB and flagA choose which of the three inputs decrypt reads. offset is subtracted from
     * every table entry that is looked up.
     */
    private static boolean flagA = true;
    private static int offset = 61;
    private static boolean flagB = true;
    private static char[] table = {'x'};

    private Expression inner;

    public WrapperStep(Expression inner) {
        this.inner = inner;
    }

    /**
     * Maps each encoded value, read back to front, through the lookup table.
     */
    private static String decrypt(String encodedChars, int shift, int[] encodedInts, String encodedBytes) {
        try {
            // Java bytes are signed, so ISO-8859-1 characters above 127 become negative values
            // before shift is added.
            byte[] bytes = encodedBytes != null ? encodedBytes.getBytes("ISO-8859-1") : null;
            char[] chars = encodedChars != null ? encodedChars.toCharArray() : null;
            String decoded;
            synchronized (DecodeState4.lock) {
                char[] source = table;
                int subtrahend = offset;
                // flagB is private and is not reassigned in this class, so the byte input is the
                // one decoded. flagA is consulted only when flagB is false.
                if (flagB) {
                    char[] output = new char[DecodeState4.length = bytes.length];
                    DecodeState4.position = 0;
                    while (DecodeState4.position < DecodeState4.length) {
                        int index = DecodeState4.position;
                        int last = DecodeState4.length - 1;
                        int current = DecodeState4.position;
                        // output[i] = table[bytes[length - 1 - i] + shift] - offset, so with three
                        // bytes, output index 0 reads bytes[2].
                        output[index] = (char) (source[bytes[last - current] + shift] - subtrahend);
                        DecodeState4.position = current + 1;
                    }
                    return new String(output);
                }
                if (flagA) {
                    char[] output = new char[DecodeState4.length = chars.length];
                    DecodeState4.position = 0;
                    while (DecodeState4.position < DecodeState4.length) {
                        int index = DecodeState4.position;
                        int last = DecodeState4.length - 1;
                        int current = DecodeState4.position;
                        // The char input subtracts shift from each value instead of adding it.
                        output[index] = (char) (source[chars[last - current] - shift] - subtrahend);
                        DecodeState4.position = current + 1;
                    }
                    return new String(output);
                }
                char[] output = new char[DecodeState4.length = encodedInts.length];
                DecodeState4.position = 0;
                while (DecodeState4.position < DecodeState4.length) {
                    int index = DecodeState4.position;
                    int last = DecodeState4.length - 1;
                    int current = DecodeState4.position;
                    output[index] = (char) (source[encodedInts[last - current] - shift] - subtrahend);
                    DecodeState4.position = current + 1;
                }
                decoded = new String(output);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    
    /**
     * Equal only for the same class with wrapped expressions that are equal, or both null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o != null && getClass() == o.getClass()) {
            WrapperStep that = (WrapperStep) o;
            Expression own = inner;
            Expression others = that.inner;
            if (own != null) {
                return own.equals(others);
            }
            if (others == null) {
                stateIndex = (stateSeed + 73) % 128;
                return true;
            }
            return false;
        }
        stateIndex = (stateSeed + 103) % 128;
        return false;
    }

    
    /**
     * Returns 0 when there is no expression and the expression's hash otherwise, which matches
     * equals.
     */
    @Override
    public int hashCode() {
        int next = stateIndex + 27;
        int reduced = next % 128;
        stateSeed = reduced;
        if (next % 2 == 0) {
            throw null;
        }
        Expression expression = inner;
        if (expression != null) {
            reduced += 57;
            stateIndex = reduced % 128;
            if (reduced % 2 != 0) {
                expression.hashCode();
                throw null;
            }
            return expression.hashCode();
        }
        return 0;
    }

    
    @Override
    public String toString() {
        stateIndex = (stateSeed + 23) % 128;
        if (inner != null) {
            StringBuilder sb = new StringBuilder().append(inner);
            // Color.green(0) is 0, so the shift passed here is 127.
            String result = AdEventLogger.log(decrypt(null, 127 - Color.green(0), null, ""), sb);
            int next = stateIndex + 117;
            stateSeed = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return result;
        }
        return decrypt(null, 127 - (ViewConfiguration.getScrollBarSize() >> 8), null, "").intern();
    }

    /**
     * The statement's value is the wrapped expression's value, resolved with the caller's scope
     * and arguments.
     */
    @Override
    public Value execute(VariableScope scope, Arguments arguments) {
        int next = stateSeed + 1;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            Expression expression = inner;
            int trap = 81 / 0;
            if (expression != null) {
                return inner.resolve(scope, arguments);
            }
        } else if (inner != null) {
            return inner.resolve(scope, arguments);
        }
        // A missing expression gives a Value holding null instead of failing.
        Value value = new Value(null);
        stateIndex = (stateSeed + 87) % 128;
        return value;
    }

    /**
     * Returns the wrapped expression itself, which may be null, so callers can inspect what this
     * statement evaluates.
     */
    public final Expression getInner() {
        int seed = stateSeed;
        int next = seed + 65;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        Expression expression = inner;
        seed += 45;
        stateIndex = seed % 128;
        return expression;
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
