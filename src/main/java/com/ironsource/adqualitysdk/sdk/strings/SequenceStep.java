/*
 * Implements a for-style loop statement. execute resolves the init expression once, then tests the
 * condition expression. While the condition is true, it runs the body; it stops on a marked
 * result, returns a flagged result directly, and otherwise resolves the update expression before
 * testing again. runStep lets the init and update parts be absent by giving back a Value holding
 * null. equals and hashCode cover all four parts with null-aware checks, toString interleaves the
 * parts with separators decoded from the static table, and the static counters are updated modulo
 * 128 throughout.
 */
package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Loop statement: runs {@code first} once, then repeats {@code tail} and {@code third} while {@code second} holds.
 */
public final class SequenceStep extends ActionExecutor {

    
    /**
     * stateIndex and stateSeed are reduced with % 128, so they stay between 0 and 127 and are
     * rewritten by most methods here.
     */
    private static int stateIndex;

    
    private Expression first;

    
    private static int stateSeed = 1;

    
    /**
     * Source characters for decrypt, which copies a slice chosen by start and length.
     */
    private static char[] table = {};

    private Expression second;

    /**
     * Decodes a slice of the table described by {@code keys}: start, length, shift and rotation.
     */
    private static String decrypt(String flags, boolean reverse, int[] keys) {
        try {
            // ISO-8859-1 turns each character into one byte, so flagBytes lines up by index with
            // the slice and must be at least length long.
            byte[] flagBytes = flags != null ? flags.getBytes("ISO-8859-1") : null;
            String decoded;
            synchronized (ByteDecodeState.lock) {
                int start = keys[0];
                int length = keys[1];
                int shift = keys[2];
                int rotation = keys[3];
                char[] source = table;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (flagBytes != null) {
                    char[] unfolded = new char[length];
                    ByteDecodeState.position = 0;
                    char previous = '\0';
                    while (true) {
                        int index = ByteDecodeState.position;
                        if (index >= length) {
                            break;
                        }
                        if (flagBytes[index] == 1) {
                            // Each character becomes twice its value, plus the flag bit, minus the
                            // previous result; for example, 5 with flag 1 after 3 gives 8.
                            unfolded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            unfolded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = unfolded[index];
                        index++;
                        ByteDecodeState.position = index;
                    }
                    chars = unfolded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // The first rotation characters move to the end; "abcde" with rotation 2
                    // becomes "cdeab".
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                // Reversal runs after the rotation, and subtracting the shift comes last.
                if (reverse) {
                    char[] reversed = new char[length];
                    ByteDecodeState.position = 0;
                    while (true) {
                        int index = ByteDecodeState.position;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                        ByteDecodeState.position = index;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    ByteDecodeState.position = 0;
                    while (true) {
                        int index = ByteDecodeState.position;
                        if (index >= length) {
                            break;
                        }
                        // keys[2] is the same value as shift and is subtracted from every
                        // character.
                        chars[index] -= keys[2];
                        index++;
                        ByteDecodeState.position = index;
                    }
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable thrown) {
            // Checked exceptions, such as UnsupportedEncodingException from getBytes, leave
            // unchanged and without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * first is the init expression, second the condition, third the update, and action the loop
     * body.
     */
    public SequenceStep(Expression first, Expression second, Expression third, ActionExecutor action) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.tail = action;
    }

    
    /**
     * Resolves step when it is present; otherwise it returns a new Value holding null, so the loop
     * can treat an absent init or update like one that gave no value.
     */
    private static Value runStep(Expression step, VariableScope scope, Arguments arguments) {
        int next = stateIndex + 111;
        stateSeed = next % 128;
        Value xxx;
        if (next % 2 == 0) {
            int trap = 96 / 0;
            if (step != null) {
                xxx = step.resolve(scope, arguments);
                stateSeed = (stateIndex + 115) % 128;
                return xxx;
            }
        } else if (step != null) {
            xxx = step.resolve(scope, arguments);
            stateSeed = (stateIndex + 115) % 128;
            return xxx;
        }
        Value value = new Value(null);
        int after = stateIndex + 9;
        stateSeed = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return value;
    }

    private Expression third;

    private ActionExecutor tail;

    
    /**
     * Two loops are equal only if they are of the same class and all four parts match pairwise,
     * where two nulls count as a match.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SequenceStep syntacticReference = (SequenceStep) o;

        if (first != null ? !first.equals(syntacticReference.first) : syntacticReference.first != null) return false;
        if (second != null ? !second.equals(syntacticReference.second) : syntacticReference.second != null) return false;
        if (third != null) {
            stateIndex = (stateSeed + 111) % 128;
            if (!third.equals(syntacticReference.third)) return false;
        } else if (syntacticReference.third != null) {
            return false;
        }

        if (tail != null) {
            int next = stateIndex + 57;
            stateSeed = next % 128;
            int parity = next % 2;
            boolean b = tail.equals(syntacticReference.tail);
            if (parity == 0) {
                int trap = 36 / 0;
            }
            return b;
        }
        return syntacticReference.tail == null;
    }

    
    /**
     * Combines the four part hashes with multiplier 31, using 0 for nulls, so it agrees with
     * equals. Hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
     */
    @Override
    public final int hashCode() {
        int next = stateIndex + 107;
        stateSeed = next % 128;

        int r5;
        if (next % 2 == 0) {
            Expression expression = first;
            int trap = 42 / 0;
            r5 = expression == null ? 0 : first.hashCode();
        } else {
            r5 = first == null ? 0 : first.hashCode();
        }
        int result = (r5 * 31) +
                (second != null ? second.hashCode() : 0);
        int thirdHash;
        if (third != null) {
            stateIndex = (stateSeed + 53) % 128;
            thirdHash = third.hashCode();
        } else {
            thirdHash = 0;
        }
        result = 31 * result + thirdHash;

        int tailHash;
        if (tail != null) {
            stateIndex = (stateSeed + 69) % 128;
            tailHash = tail.hashCode();
        } else {
            tailHash = 0;
        }
        result = 31 * result + tailHash;

        int after = stateSeed + 91;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            int trap = 90 / 0;
        }
        return result;
    }

    
    /**
     * The text is built in this order: a decoded prefix, the init part if present, a separator,
     * the condition, a separator, the update part if present, a final decoded piece and the body.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decrypt("", true, new int[] {}).intern());
        Expression start = first;
        if (start != null) {
            int next = stateSeed + 75;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                sb.append(start);
                int trap = 13 / 0;
            } else {
                sb.append(start);
            }
        }
        sb.append(decrypt(null, true, new int[] {}).intern());
        // StringBuilder.append(Object) writes "null" for a missing condition, unlike the init and
        // update parts, which are skipped when absent.
        sb.append(second);
        sb.append(decrypt(null, true, new int[] {}).intern());
        Expression update = third;
        if (update != null) {
            stateIndex = (stateSeed + 83) % 128;
            sb.append(update);
            stateSeed = (stateIndex + 49) % 128;
        }
        return sb.append(decrypt("", false, new int[] {}).intern()).append(tail).toString();
    }

    
    @Override
    public final Value execute(VariableScope scope, Arguments arguments) {
        // The init result is discarded; only its effect on scope matters.
        runStep(first, scope, arguments);

        // The condition is resolved again before each iteration, so second must not be null.
        while (second.resolve(scope, arguments).asBoolean()) {
            stateSeed = (stateIndex + 13) % 128;

            Value exec = tail.execute(scope, arguments);

            // A marked body result, such as the one FallbackRule returns, ends the loop. Control
            // then reaches the Value holding null at the end, so the mark does not reach the
            // caller.
            if (exec.isMarked()) break;

            int next = stateIndex + 105;
            stateSeed = next % 128;
            if (next % 2 == 0) {
                exec.isFlag();
                throw null;
            }
            // A flagged result goes straight back to the caller, skipping the update, so it passes
            // through the loop to the enclosing code.
            if (exec.isFlag()) {
                int after = stateSeed + 5;
                stateIndex = after % 128;
                if (after % 2 != 0) {
                    throw null;
                }
                return exec;
            }
            // The update runs only after a body result that was neither marked nor flagged.
            runStep(third, scope, arguments);
        }

        // When the loop ends normally or through a marked result, the caller gets a Value holding
        // null.
        Value value = new Value(null);
        return value;
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
