/*
 * Runs one of two action rules when a view is attached to or detached from a window. Both
 * callbacks go through dispatch, which builds an argument list from this listener and the view.
 * Depending on the direct flag, dispatch then runs the chosen rule inline or hands the rule and
 * the list to a CxClosure4x2 task. Failures are logged with a decoded prefix and the rule's name.
 * decodeString derives a keystream from a seed and a key under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;
import android.view.View;

import java.util.List;

final class CxClosure4 implements View.OnAttachStateChangeListener {
    private static int flowCounter = 1;
    private static int flowCounterNext;
    private static char xorChar;
    private static int xorInt = 910283580;
    private static long xorLong;
    private ActionDispatcher dispatcher;
    private ActionRule onAttach;
    private ActionRule onDetach;
    private List actions;
    private boolean direct;
    final VariableScope scope;
    final Arguments args;


    public CxClosure4(ActionDispatcher dispatcher, ActionRule onAttach, ActionRule onDetach, List actions, boolean direct, VariableScope scope, Arguments args) {
        this.dispatcher = dispatcher;
        this.onAttach = onAttach;
        this.onDetach = onDetach;
        this.actions = actions;
        this.direct = direct;
        this.scope = scope;
        this.args = args;
    }

    /**
     * Shared by both window callbacks: only the rule differs between attach and detach, while the
     * scope, arguments and action list are the same for both.
     */
    private void dispatch(ActionRule rule, View view) {
        flowCounter = (flowCounterNext + 121) % 128;

        try {
            List list = ActionDispatcher.invokeActions(this.actions, new Object[]{this, view});
            if(!this.direct) {
                // The deferred path returns at once, so the inline rule call below runs only when
                // direct is true.
                TaskExecutor.submit(new CxClosure4x2(this, rule, list));
                return;
            }

            rule.execute(this.scope, this.args, list);
        } catch (Throwable e) {
            Logger.log(this.args.getTag(), new StringBuilder().append(decodeString("", (char)(View.resolveSizeAndState(0, 0, 0) + 57698), "", TextUtils.indexOf("", "", 0), "\0\0\0\0").intern()).append(rule.getName()).toString(), e);
            return;
        }

        int next = flowCounter + 39;
        flowCounterNext = next % 128;
        if(next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        flowCounter = (flowCounterNext + 75) % 128;
        this.dispatch(this.onAttach, view);
        flowCounterNext = (flowCounter + 103) % 128;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int next = flowCounter + 35;
        flowCounterNext = next % 128;
        if(next % 2 != 0) {
            this.dispatch(this.onDetach, view);
            throw null;
        } else {
            this.dispatch(this.onDetach, view);
            flowCounterNext = (flowCounter + 35) % 128;
        }

    }

    // Decodes a string with a keyed stream of characters derived from the seed and key.
    private static String decodeString(String seed, char seedMask, String data, int keyOffset, String key) {
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        // The index and the keystream value sit in static fields of StreamCipherState, so the lock
        // serialises decodes. The seed and key arrays are cloned before they are changed.
        synchronized(StreamCipherState.lock) {
            char[] state = (char[])seedChars.clone();
            char[] mix = (char[])keyChars.clone();
            // Before the loop starts, the seed mask changes only the first state character and
            // keyOffset changes only the third key character.
            state[0] = (char)(seedMask ^ state[0]);
            mix[2] += (char)keyOffset;
            int length = dataChars.length;

            char[] decoded = new char[length];
            // Each step computes next = (state[p mod 4] * 32718 + mix[(p+2) mod 4]) mod 65535,
            // then rewrites both slots at (p+3) mod 4; for example, step 0 reads state[0] and
            // mix[2] and writes slot 3.
            for(StreamCipherState.index = 0; StreamCipherState.index < length; StreamCipherState.index++) {
                int position = StreamCipherState.index;
                int ahead = (position + 2) % 4;
                int behind = (position + 3) % 4;
                int product = state[position % 4] * 32718;
                char mixed = mix[ahead];
                char next = (char)((product + mixed) % 65535);
                StreamCipherState.value = next;
                mix[behind] = (char)ModMath.ModularMath.mulAdd(state[behind], 32718, mixed, 65535);
                state[behind] = next;
                int current = StreamCipherState.index;
                // Each output character is the keystream value XORed with the input character and
                // the three static constants.
                decoded[current] = (char)(int)(next ^ dataChars[current] ^ xorLong ^ xorInt ^ xorChar);
            }

            return new String(decoded);
        }
    }
}
