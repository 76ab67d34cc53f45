/*
 * Implements a conditional rule. evaluate resolves the condition Expression against the given
 * scope and arguments. When it is true, the first ActionExecutor runs; otherwise the second runs
 * if one is set, and if not a false Value is returned. equals and hashCode both use the same three
 * fields, so they stay consistent with each other. toString builds a text form by placing decoded
 * fragments from decryptString between the condition and the branches, and picks each fragment by
 * whether the branch is a ChainOperator.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class CompositeRule extends ActionExecutor {
    /**
     * Checked first in evaluate, where resolve is called on it directly, so it has to be non-null
     * for evaluation.
     */
    private Expression condition;
    /**
     * Runs when the condition is true; evaluate uses it without a null check, so a rule whose
     * condition can be true needs a non-null first branch.
     */
    private ActionExecutor first;
    /**
     * Optional fallback branch; when it is null, a false condition yields Value(false) and nothing
     * else runs.
     */
    private ActionExecutor second;
    /**
     * sCounter and sIndex are shared by all instances and always written as (x + n) % 128, so they
     * stay within 0..127; their parity picks branches in several methods.
     */
    private static int sCounter = 1;
    private static int sIndex;
    /**
     * decryptString reads this table from index offset through offset + length - 1, so that range
     * must lie inside it.
     */
    private static char[] cipherChars = {};
    /**
     * Multiplied by the output position in decryptString, so each position is masked with a
     * different value.
     */
    private static long cipherKey = -7608861706043510772L;

    /**
     * Stores the three parts as given, without checking them for null.
     */
    public CompositeRule(Expression condition, ActionExecutor first, ActionExecutor second) {
        this.condition = condition;
        this.first = first;
        this.second = second;
    }

    // XORs a slice of the cipher table with a position-dependent key.
    private static String decryptString(char keyChar, int length, int offset) {
        // DecodeState.index is a static cursor shared by all callers, so the lock stops two
        // concurrent decodes from moving each other's loop position.
        synchronized (DecodeState.lock) {
            char[] outChars = new char[length];
            DecodeState.index = 0;
            while (true) {
                int index = DecodeState.index;
                if (index >= length) {
                    // Returns once every position is filled; a length of 0 returns an empty string
                    // without reading the table.
                    return new String(outChars);
                }
                // Position i is masked by i * cipherKey and by keyChar, and the char cast keeps
                // only the low 16 bits of the long result; at i = 0 the product is 0, so the first
                // character is just the table entry XOR keyChar.
                outChars[index] = (char) (int) (cipherChars[offset + index] ^ index * cipherKey ^ keyChar);
                index++;
                DecodeState.index = index;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int step = sCounter + 13;
        sIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (this == obj) {
            int next = sIndex + 101;
            sCounter = next % 128;
            return next % 2 != 0;
        }
        // Needs the exact runtime class, so another ActionExecutor type with equal parts is never
        // equal.
        if (obj != null && CompositeRule.class == obj.getClass()) {
            CompositeRule rule = (CompositeRule) obj;
            Expression expression = this.condition;
            // Null-safe comparison: two null conditions match, but a null and a non-null condition
            // do not.
            if (expression != null ? !expression.equals(rule.condition) : rule.condition != null) {
                return false;
            }
            ActionExecutor actionExecutor = this.first;
            if (actionExecutor != null) {
                int i = sIndex + 119;
                sCounter = i % 128;
                if (i % 2 == 0) {
                    actionExecutor.equals(rule.first);
                    throw null;
                }
                if (!actionExecutor.equals(rule.first)) {
                    sIndex = (sCounter + 69) % 128;
                    return false;
                }
            } else if (rule.first != null) {
                sIndex = (sCounter + 69) % 128;
                return false;
            }
            // The second branch gives the final answer: equal when both are null, or when this
            // one's equals accepts the other's.
            ActionExecutor actionExecutor2 = this.second;
            ActionExecutor actionExecutor3 = rule.second;
            if (actionExecutor2 != null) {
                return actionExecutor2.equals(actionExecutor3);
            }
            if (actionExecutor3 == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes in the usual 31-multiplier order, with null counting as
        // 0; condition, first and second hashes of 2, 3 and 5 give (2 * 31 + 3) * 31 + 5 = 2020.
        Expression expression = this.condition;
        int secondHash = 0;
        int conditionHash;
        if (expression != null) {
            conditionHash = expression.hashCode();
        } else {
            sIndex = (sCounter + 17) % 128;
            conditionHash = 0;
        }
        int combined = conditionHash * 31;
        ActionExecutor actionExecutor = this.first;
        int firstHash;
        if (actionExecutor != null) {
            int step = sCounter + 69;
            sIndex = step % 128;
            if (step % 2 != 0) {
                actionExecutor.hashCode();
                throw null;
            }
            firstHash = actionExecutor.hashCode();
        } else {
            firstHash = 0;
        }
        // int overflow wraps silently, which changes the hash value but keeps it in step with
        // equals.
        int result = (combined + firstHash) * 31;
        ActionExecutor actionExecutor2 = this.second;
        if (actionExecutor2 != null) {
            sCounter = (sIndex + 47) % 128;
            secondHash = actionExecutor2.hashCode();
            sIndex = (sCounter + 35) % 128;
        }
        return result + secondHash;
    }

    @Override
    public final String toString() {
        // Output order: a decoded prefix, the condition, a decoded separator, a fragment chosen by
        // first's type, first itself, and then, only when second is non-null, more fragments
        // followed by second.
        StringBuilder sb = new StringBuilder();
        sb.append(decryptString((char) (TextUtils.getOffsetAfter("", 0) + 47581), 52 - AndroidCharacter.getMirror('0'), View.MeasureSpec.getMode(0)).intern());
        sb.append(this.condition);
        sb.append(decryptString((char) TextUtils.getCapsMode("", 0, 0), 1 - View.resolveSizeAndState(0, 0, 0), Color.rgb(0, 0, 0) + 16777220).intern());
        // A ChainOperator first branch gets a different decoded fragment than any other executor
        // type.
        if (this.first instanceof ChainOperator) {
            int step = sCounter + 69;
            sIndex = step % 128;
            char c;
            int length;
            int offset;
            if (step % 2 != 0) {
                TextUtils.lastIndexOf("", 'w', 1);
                c = (char) 0;
                length = 1 << (KeyEvent.getMaxKeyCode() - 94);
                offset = 2 - (byte) KeyEvent.getModifierMetaStateMask();
            } else {
                c = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                length = 1 - (KeyEvent.getMaxKeyCode() >> 16);
                offset = 4 - (byte) KeyEvent.getModifierMetaStateMask();
            }
            sb.append(decryptString(c, length, offset).intern());
        } else {
            // elapsedRealtime is reduced to its sign (-1, 0 or 1) before it is used to build the
            // key character.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            sb.append(decryptString((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), -TextUtils.lastIndexOf("", '0', 0), ImageFormat.getBitsPerPixel(0) + 7).intern());
            sIndex = (sCounter + 11) % 128;
        }
        // append(Object) goes through String.valueOf, so a null branch prints as the text null.
        sb.append(this.first);
        ActionExecutor actionExecutor = this.second;
        // With no second branch, nothing more is appended after first.
        if (actionExecutor != null) {
            int step = sCounter + 105;
            sIndex = step % 128;
            if (step % 2 != 0) {
                boolean isChain = actionExecutor instanceof ChainOperator;
                int fault = 40 / 0;
                if (!isChain) {
                    sb.append(decryptString((char) TextUtils.getCapsMode("", 0, 0), 1 - KeyEvent.normalizeMetaState(0), View.MeasureSpec.getSize(0) + 6).intern());
                } else {
                    char c = (char) (48 - AndroidCharacter.getMirror('0'));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    sb.append(decryptString(c, zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5).intern());
                }
            } else if (!(actionExecutor instanceof ChainOperator)) {
                sb.append(decryptString((char) TextUtils.getCapsMode("", 0, 0), 1 - KeyEvent.normalizeMetaState(0), View.MeasureSpec.getSize(0) + 6).intern());
            } else {
                char c = (char) (48 - AndroidCharacter.getMirror('0'));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                sb.append(decryptString(c, zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5).intern());
            }
            sb.append(decryptString((char) TextUtils.getTrimmedLength(""), (ViewConfiguration.getLongPressTimeout() >> 16) + 4, 7 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
            // The second branch also picks its fragment by whether it is a ChainOperator, like the
            // first branch above.
            if (this.second instanceof ChainOperator) {
                sb.append(decryptString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 1 - (ViewConfiguration.getLongPressTimeout() >> 16), 4 - TextUtils.lastIndexOf("", '0', 0, 0)).intern());
            } else {
                sb.append(decryptString((char) (-16777216 - Color.rgb(0, 0, 0)), 1 - TextUtils.indexOf("", ""), 6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern());
            }
            sb.append(this.second);
        }
        return sb.toString();
    }

    @Override
    public final Value evaluate(VariableScope scope, Arguments args) {
        int step = sIndex + 7;
        sCounter = step % 128;
        if (step % 2 == 0) {
            this.condition.resolve(scope, args).asBoolean();
            throw null;
        }
        // The condition is turned into a boolean with asBoolean, and only the chosen branch is
        // evaluated, so the other branch's side effects never happen.
        if (this.condition.resolve(scope, args).asBoolean()) {
            return this.first.evaluate(scope, args);
        }
        // A false condition falls back to second, and its Value is returned unchanged.
        ActionExecutor actionExecutor = this.second;
        if (actionExecutor != null) {
            sIndex = (sCounter + 11) % 128;
            Value evaluate = actionExecutor.evaluate(scope, args);
            int next = sCounter + 61;
            sIndex = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return evaluate;
        }
        // With no fallback branch, a false condition gives a new Value that wraps Boolean.FALSE,
        // never null.
        return new Value(Boolean.FALSE);
    }
}
