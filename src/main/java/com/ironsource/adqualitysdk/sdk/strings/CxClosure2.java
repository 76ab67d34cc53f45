/*
 * Runs a stored action rule whenever a view's layout changes. Each callback builds an argument
 * list from this listener, the view and its new and old bounds. The direct flag then chooses
 * between running the rule inside the callback and handing this listener and the list to a
 * CxClosure2x2 task. Failures are logged under the arguments' tag with a decoded prefix and the
 * rule name. decodeString is a pair-substitution decoder over a static table and runs under a
 * shared lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;


import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

final class CxClosure2 implements View.OnLayoutChangeListener {
    private static int flowCounter = 1;
    private static int flowCounterNext;
    /**
     * Side length of the square grid that the cipher table is read as, so a table index is row *
     * gridSize + column.
     */
    private static char gridSize = 5;
    private static char[] cipherTable = new char[]{};
    private ActionDispatcher dispatcher;
    private List actions;
    private boolean direct;
    final ActionRule action;
    final VariableScope scope;
    final Arguments args;


    public CxClosure2(ActionDispatcher dispatcher, List actions, boolean direct, ActionRule action, VariableScope scope, Arguments args) {
        this.dispatcher = dispatcher;
        this.actions = actions;
        this.direct = direct;
        this.action = action;
        this.scope = scope;
        this.args = args;
    }

    // Decodes a string by substituting its character pairs through the cipher table.
    private static String decodeString(int length, byte shift, String encoded) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The loop index and the current pair live in static fields of PairCipherState, so the
        // lock stops concurrent decodes from overwriting each other's progress.
        synchronized(PairCipherState.lock) {
            char[] table = cipherTable;
            char size = gridSize;
            char[] decoded = new char[length];
            // With an odd length, the last character has no partner and is only shifted down by
            // shift, and the pair loop stops one short; for example, length 5 decodes index 4 this
            // way, then the pairs 0-1 and 2-3.
            if(length % 2 != 0) {
                length--;
                decoded[length] = (char)(source[length] - shift);
            }

            if(length > 1) {
                for(PairCipherState.index = 0; PairCipherState.index < length; PairCipherState.index += 2) {
                    PairCipherState.first = source[PairCipherState.index];
                    PairCipherState.second = source[PairCipherState.index + 1];
                    // A pair of identical characters skips the table and both characters are just
                    // shifted down.
                    if(PairCipherState.first == PairCipherState.second) {
                        decoded[PairCipherState.index] = (char)(PairCipherState.first - shift);
                        decoded[PairCipherState.index + 1] = (char)(PairCipherState.second - shift);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / size;
                        PairCipherState.firstCol = PairCipherState.first % size;
                        PairCipherState.secondRow = PairCipherState.second / size;
                        PairCipherState.secondCol = PairCipherState.second % size;
                        // Same column: each row goes through IndexMath.wrapIndex with step 1 and
                        // the grid size, and the new cells are read from the table.
                        if(PairCipherState.firstCol == PairCipherState.secondCol) {
                            PairCipherState.firstRow = IndexMath.wrapIndex(PairCipherState.firstRow, size, 1, size);
                            PairCipherState.secondRow = IndexMath.wrapIndex(PairCipherState.secondRow, size, 1, size);
                            int firstIndex = PairCipherState.firstRow * size + PairCipherState.firstCol;
                            int secondIndex = PairCipherState.secondRow * size + PairCipherState.secondCol;
                            decoded[PairCipherState.index] = table[firstIndex];
                            decoded[PairCipherState.index + 1] = table[secondIndex];
                        } else if(PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstCol = IndexMath.wrapIndex(PairCipherState.firstCol, size, 1, size);
                            PairCipherState.secondCol = IndexMath.wrapIndex(PairCipherState.secondCol, size, 1, size);
                            int firstIndex = PairCipherState.firstRow * size + PairCipherState.firstCol;
                            int secondIndex = PairCipherState.secondRow * size + PairCipherState.secondCol;
                            decoded[PairCipherState.index] = table[firstIndex];
                            decoded[PairCipherState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PairCipherState.firstRow * size + PairCipherState.secondCol;
                            int secondIndex = PairCipherState.secondRow * size + PairCipherState.firstCol;
                            decoded[PairCipherState.index] = table[firstIndex];
                            decoded[PairCipherState.index + 1] = table[secondIndex];
                        }
                    }
                }
            }

            result = new String(decoded);
        }
        return result;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        flowCounter = (flowCounterNext + 17) % 128;
        try {
            // This listener comes first, then the view and the bounds in callback order, and the
            // list returned by invokeActions is what the rule receives.
            List list = ActionDispatcher.invokeActions(this.actions, new Object[]{this, view, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom), Integer.valueOf(oldLeft), Integer.valueOf(oldTop), Integer.valueOf(oldRight), Integer.valueOf(oldBottom)});
            if(this.direct) {
                flowCounterNext = (flowCounter + 87) % 128;
                this.action.execute(this.scope, this.args, list);
            } else {
                TaskExecutor.submit(new CxClosure2x2(this, list));
            }
        } catch (Throwable e) {
            Logger.log(this.args.getTag(), new StringBuilder().append(decodeString(39 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (byte)(6 - (ViewConfiguration.getWindowTouchSlop() >> 8)), "").intern()).append(this.action.getName()).toString(), e);
        }

    }
}
