/*
 * Runs a list of expressions in order as one action and renders that list as text. execute walks
 * the list once. For each element that is a Declaration or a DeclarationHolder, it first declares
 * that declaration's name in the given VariableScope. It then evaluates the element against the
 * same scope and arguments, so later elements can see names that earlier ones declared. toString
 * joins the elements between constant strings that decode builds at call time.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ActionList extends ActionExecutor {

    // Control-flow counters shared by all instances.
    private static int stepCount = 1;
    private static int branchState;

    /**
     * Mixed into every decoded character by decode, together with keyMask and keyChar, so changing
     * any of the three changes every string that toString produces.
     */
    private static long cipherKey = 1194828590306790873L;
    private static char keyChar;
    private static int keyMask;

    /**
     * Run in list order by execute. toString handles a null list, but execute calls iterator() on
     * it without a check, so a null list fails there.
     */
    private List<Expression> actions;

    public ActionList(List<Expression> list) {
        this.actions = list;
    }

    @Override
    public final Value execute(VariableScope variableScope, Arguments arguments) {
        int step = branchState + 45;
        stepCount = step % 128;
        Iterator<Expression> iterator;
        if (step % 2 == 0) {
            iterator = actions.iterator();
            int trap = 39 / 0;
        } else {
            iterator = actions.iterator();
        }
        while (true) {
            boolean hasNext = iterator.hasNext();
            Declaration declaration = null;
            if (!hasNext) {
                // Reached once the iterator is exhausted, including for an empty list. Callers get
                // an empty Value rather than any element's result.
                return new Value(null);
            }
            int next = branchState + 45;
            stepCount = next % 128;
            if (next % 2 == 0) {
                break;
            }
            Expression expression = iterator.next();
            // A Declaration is used directly and a DeclarationHolder supplies its wrapped
            // declaration; any other expression declares nothing.
            if (expression instanceof Declaration) {
                declaration = (Declaration) expression;
            } else if (expression instanceof DeclarationHolder) {
                declaration = ((DeclarationHolder) expression).getDeclaration();
            }

            if (declaration != null) {
                // The name is declared before the expression is evaluated, so it already exists in
                // the scope when the initialising expression runs. It is wrapped in a one-element
                // list because declareAll takes a list.
                variableScope.declareAll(Arrays.asList(declaration.getName()));
                stepCount = (branchState + 19) % 128;
            }

            // The evaluation result is discarded; only effects on the scope last beyond this step.
            expression.evaluate(variableScope, arguments);
        }
        iterator.next();
        throw null;
    }

    @Override
    public final String toString() {
        branchState = (stepCount + 111) % 128;
        // With a list, the text is a decoded prefix followed by each element's toString joined by
        // a decoded separator, and both are passed with another decoded string to
        // StringOutlines.Concat.build. With a null list, a separate decoded constant is returned
        // instead.
        if (actions != null) {
            StringBuilder builder = new StringBuilder()
                    .append(decode("", (char) (35753 - TextUtils.indexOf("", '0', 0)),
                    "", android.os.Process.myPid() >> 22, "").intern())
                    .append(TextUtils.join(decode("",
                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 18414), "",
                    View.resolveSize(0, 0), "").intern(), actions));
            return StringOutlines.Concat.build(decode("", (char) (55360 - Color.blue(0)), "",
                    KeyEvent.keyCodeFromString("") - 757310932, ""), builder);
        }
        String name = decode("", (char) (3050 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                "", ExpandableListView.getPackedPositionGroup(0L) - 602478156,
                "").intern();
        int step = stepCount + 43;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return name;
    }

    // Decodes an obfuscated string constant under the shared decoder lock.
    private static String decode(String seedText, char seedKey, String encoded, int offset, String stateText) {
        char[] stateChars = stateText != null ? stateText.toCharArray() : null;
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        char[] seedChars = seedText != null ? seedText.toCharArray() : null;
        // The loop cursor and last value live in static fields of StreamDecodeState, so holding
        // its lock keeps concurrent decode calls from moving each other's position.
        synchronized (StreamDecodeState.lock) {
            // The seed and state arrays are cloned so that the per-call changes below never alter
            // the arrays built from the caller's strings.
            char[] seed = seedChars.clone();
            char[] state = stateChars.clone();
            // seedKey is XORed into the first seed char and offset is added to the third state
            // char, so the same encoded text gives different output for different call-site
            // arguments.
            seed[0] = (char) (seedKey ^ seed[0]);
            state[2] += (char) offset;
            int length = encodedChars.length;
            char[] result = new char[length];
            StreamDecodeState.index = 0;
            while (true) {
                int position = StreamDecodeState.index;
                if (position >= length) {
                    return new String(result);
                }
                // Four-slot rolling state: each step reads seed[position % 4] and state[(position
                // + 2) % 4], forms a keystream value, then overwrites slot (position + 3) % 4 in
                // both arrays. For position 0, it reads seed[0] and state[2] and writes slot 3.
                int nextSlot = (position + 2) % 4;
                int targetSlot = (position + 3) % 4;
                int product = seed[position % 4] * 32718;
                char addend = state[nextSlot];
                char value = (char) ((product + addend) % 65535);
                StreamDecodeState.lastValue = value;
                state[targetSlot] = (char) MathOutlines.ModArithmetic.mulAddMod(seed[targetSlot], 32718, addend, 65535);
                seed[targetSlot] = value;
                int current = StreamDecodeState.index;
                // The keystream value is XORed with the input char and the three static key
                // fields. The char cast keeps only the low 16 bits of the long cipherKey.
                result[current] = (char) (int) (value ^ encodedChars[current] ^ cipherKey ^ keyMask ^ keyChar);
                StreamDecodeState.index = current + 1;
            }
        }
    }
}
