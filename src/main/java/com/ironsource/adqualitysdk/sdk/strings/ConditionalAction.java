/*
 * Action that repeats another action while a condition holds. execute resolves the condition again
 * before every pass. A marked result stops the loop quietly, while a flagged result is handed
 * straight back to the caller; otherwise execute ends with an empty Value. toString, equals and
 * hashCode are all built from the same two fields, condition and action. decode supplies the
 * constant text placed around them.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class ConditionalAction extends ActionExecutor {

    // Control-flow counters shared by all instances.
    private static int branchState;
    private static int stepCount = 1;

    private static char key0 = '\u26d9';
    private static char key1 = '\ue0fc';
    private static char key2 = '\u85c4';
    private static char key3 = '\u847a';

    private Expression condition;
    private ActionExecutor action;

    public ConditionalAction(Expression condition, ActionExecutor action) {
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Value execute(VariableScope variableScope, Arguments arguments) {
        // The condition is resolved and read with asBoolean on every pass, so changes the action
        // makes to the scope can end the loop. If the condition is false at the start, the action
        // never runs.
        while (condition.resolve(variableScope, arguments).asBoolean()) {
            Value value = action.execute(variableScope, arguments);
            // A marked result ends the loop but is not returned, so the caller sees only the empty
            // Value below.
            if (value.isMarked()) {
                break;
            } else {
                // A flagged result is returned unchanged, so it passes through this loop to the
                // caller.
                if (value.isFlag()) {
                    int step = stepCount + 15;
                    branchState = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return value;
                }
            }
        }
        return new Value(null);
    }

    @Override
    public final String toString() {
        // The text is a decoded prefix, the condition, a decoded infix, then the action. decode's
        // second argument sets how many chars are kept: `TextUtils.indexOf` on an empty string is
        // -1, so the prefix keeps 7.
        String text = new StringBuilder()
                .append(decode("", TextUtils.indexOf("", '0', 0, 0) + 8).intern()).append(condition)
                .append(decode("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2).intern()).append(action)
                .toString();
        int step = stepCount + 37;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int step = stepCount + 29;
            branchState = step % 128;
            return step % 2 == 0;
        }
        // An exact class match is required, so no object of another class compares equal.
        if (obj == null || ConditionalAction.class != obj.getClass()) {
            return false;
        }
        ConditionalAction that = (ConditionalAction) obj;
        // Null-safe comparison: two null conditions match, but a null and a non-null condition do
        // not.
        if (condition != null ? !condition.equals(that.condition) : that.condition != null) {
            return false;
        }
        if (action != null) {
            int step = stepCount + 89;
            branchState = step % 128;
            if (step % 2 != 0) {
                action.equals(that.action);
                throw null;
            }
            boolean equals = action.equals(that.action);
            branchState = (stepCount + 91) % 128;
            return equals;
        }
        // With a null action, equality holds only when the other action is also null.
        return that.action == null;
    }

    @Override
    public final int hashCode() {
        int step = branchState + 43;
        stepCount = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // Combines the two field hashes with the multiplier 31, using 0 for a null field,
        // consistent with equals comparing the same fields. For example, condition hash 2 and
        // action hash 5 give 31 * 2 + 5 = 67.
        int result = condition != null ? condition.hashCode() : 0;
        int actionHash = 0;
        if (action != null) {
            int next = branchState + 119;
            stepCount = next % 128;
            if (next % 2 == 0) {
                actionHash = action.hashCode();
                int trap = 57 / 0;
            } else {
                actionHash = action.hashCode();
            }
        }
        result = 31 * result + actionHash;
        return result;
    }

    // Decodes an obfuscated string constant under the shared decoder lock.
    private static String decode(String encoded, int length) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // CharDecodeState.index is the shared read cursor. The lock keeps this decode and
        // IronSourceAdQualityReporter.decodeString from moving each other's cursor.
        synchronized (CharDecodeState.lock) {
            char[] result = new char[chars.length];
            CharDecodeState.index = 0;
            char[] pair = new char[2];
            while (CharDecodeState.index < chars.length) {
                // Input is consumed two chars at a time, and each processed pair is written back
                // into the same two slots it was read from.
                pair[0] = chars[CharDecodeState.index++];
                pair[1] = chars[CharDecodeState.index++];
                int sum = 0xe370;
                // Sixteen rounds rework the pair using the four key fields, with sum starting at
                // 0xe370 and dropping by 0x9e37 each round.
                for (int i = 0; i < 0x10; i++) {
                    pair[1] -= (char) ((pair[0] << 4) + key0 ^ pair[0] + sum ^ (pair[0] >>> 5) + key1);
                    pair[0] -= (char) ((pair[1] << 4) + key2 ^ pair[1] + sum ^ (pair[1] >>> 5) + key3);
                    sum -= 0x9e37;
                }
                result[CharDecodeState.index - 2] = pair[0];
                result[CharDecodeState.index - 1] = pair[1];
            }
            // Only the first length chars are returned, which can trim chars from the final pair.
            return new String(result, 0, length);
        }
    }
}
