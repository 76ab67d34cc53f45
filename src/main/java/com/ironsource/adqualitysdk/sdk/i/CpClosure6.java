/*
 * Receives activity lifecycle callbacks and turns them into named events whose data holds the
 * activity, plus the bundle where the callback supplies one. Most callbacks first check
 * Arguments.isListedActivity against the stored list, but the pre-resumed and post-started
 * callbacks notify for any activity. Every event goes through dispatchEvent, which reports it
 * through Arguments.reportEvent with a prefixed name and then queues a CpClosure6x5 task on
 * TaskExecutor. Event names come from two static decoders that guard shared StringCipher and
 * BlockCipher state with their locks. The static counters are shared by all instances and are
 * rewritten on every callback.
 */
package com.ironsource.adqualitysdk.sdk.i;


import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class CpClosure6 extends ActivityCallbacks {

    // Counters that drive the branch selection throughout this class
    private static int branchCounter = 1;
    /**
     * Key used by decodeString: it is passed to StringCipher.prepare and is also multiplied by
     * each character's offset in the XOR step.
     */
    private static long seedKey = -2301496079368784551L;
    private static int branchState;

    /**
     * Receives every call to the static Arguments helpers; activities is the list each checked
     * callback tests the incoming activity against.
     */
    private Arguments arguments;
    private List activities;
    /**
     * Cloned at the start of each decodeBlocks call, so mixKeys always works on a fresh copy and
     * never on this array.
     */
    private static int[] maskKeys = {};

    public CpClosure6(Arguments arguments, List activities) {
        super();
        this.arguments = arguments;
        this.activities = activities;
    }

    /**
     * Wraps the single activity in an immutable one-element list and passes it to dispatchEvent.
     */
    private void notifyActivity(String s, Activity activity) {
        branchState = (branchCounter + 91) % 128;
        dispatchEvent(s, Collections.singletonList(activity));
        int i = branchCounter + 105;
        branchState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Prefixes the event name with a decoded string and reports it through Arguments.reportEvent,
     * passing the caller's flag and a fixed false.
     */
    private void sendEvent(String s, boolean flag, List<Object> eventData) {
        Arguments.reportEvent(arguments,
                StringBuilderUtils.concat(new StringBuilder(),
                        decodeString("", 1 - (ViewConfiguration.getEdgeSlop() >> 16)), s),
                flag, false, eventData);
        branchCounter = (branchState + 85) % 128;
    }

    /**
     * Static entry point for other classes; the flag is true when the counter sum is even, for
     * example branchState 21 gives 128, which makes the flag true and sets branchCounter to 0.
     */
    public static void sendEventFor(CpClosure6 listener, String s, List eventData) {
        int i = branchState + 107;
        branchCounter = i % 128;
        listener.sendEvent(s, i % 2 == 0, eventData);
    }

    /**
     * Builds the event data from the activity and the bundle: on the odd branch it is a five-slot
     * list with the bundle at 0, the activity at 1 and nulls after; otherwise it is activity then
     * bundle.
     */
    private void notifyActivityWithState(String s, Activity activity, Bundle bundle) {
        int i = branchCounter + 63;
        branchState = i % 128;
        List<Object> eventData;
        if (i % 2 != 0) {
            Object[] values = new Object[5];
            values[1] = activity;
            values[0] = bundle;
            eventData = Arrays.asList(values);
        } else {
            eventData = Arrays.asList(new Object[]{activity, bundle});
        }
        dispatchEvent(s, eventData);
        branchState = (branchCounter + 43) % 128;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        branchState = (branchCounter + 101) % 128;
        // Only activities accepted for the stored list produce a created event.
        if (Arguments.isListedActivity(activity, activities)) {
            branchState = (branchCounter + 91) % 128;
            notifyActivityWithState(decodeString("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 1).intern(), activity, bundle);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        branchState = (branchCounter + 85) % 128;
        if (Arguments.isListedActivity(activity, activities)) {
            branchState = (branchCounter + 105) % 128;
            notifyActivity(decodeString("", 1 - TextUtils.indexOf("", "", 0, 0)).intern(), activity);
            branchState = (branchCounter + 95) % 128;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (Arguments.isListedActivity(activity, activities)) {
            branchState = (branchCounter + 17) % 128;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The decoder key is the sign of the zoom-controls timeout: -1 if negative, 0 if zero,
            // 1 if positive.
            notifyActivity(decodeString("", zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1).intern(), activity);
            branchCounter = (branchState + 55) % 128;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (Arguments.isListedActivity(activity, activities)) {
            int i = branchCounter + 67;
            branchState = i % 128;
            String s;
            // Both branches choose a decoder key; the odd branch calls getDeadChar and discards
            // the result.
            if (i % 2 != 0) {
                KeyEvent.getDeadChar(1, 1);
                s = decodeString("", 0);
            } else {
                s = decodeString("", KeyEvent.getDeadChar(0, 0) + 1);
            }
            notifyActivity(s.intern(), activity);
        }
        // Runs whether or not the activity is listed, so unlisted activities still move the shared
        // counters.
        branchCounter = (branchState + 113) % 128;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        int i = branchCounter + 119;
        branchState = i % 128;
        if (i % 2 != 0) {
            Arguments.isListedActivity(activity, activities);
            throw null;
        }
        if (Arguments.isListedActivity(activity, activities)) {
            notifyActivityWithState(decodeBlocks(new int[]{}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 27).intern(), activity, bundle);
            branchCounter = (branchState + 91) % 128;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Both arms of the ternary decode with an empty block array and differ only in the length
        // argument.
        if (Arguments.isListedActivity(activity, activities)) {
            int i = branchState + 35;
            branchCounter = i % 128;
            notifyActivity((i % 2 == 0
                    ? decodeBlocks(new int[]{}, 81 >>> TextUtils.indexOf("", 'l'))
                    : decodeBlocks(new int[]{}, 16 - TextUtils.indexOf("", '0'))).intern(), activity);
        }
        branchState = (branchCounter + 27) % 128;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        branchState = (branchCounter + 25) % 128;
        if (Arguments.isListedActivity(activity, activities)) {
            int i = branchState + 1;
            branchCounter = i % 128;
            notifyActivity((i % 2 == 0
                    ? decodeString("", View.MeasureSpec.getSize(1) + 1)
                    : decodeString("", 1 - View.MeasureSpec.getSize(0))).intern(), activity);
        }
        // Runs after the listed check, whatever its outcome.
        int i = branchCounter + 67;
        branchState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * No list check here, so every activity reaching this callback is notified.
     */
    @Override
    public final void onActivityPreResumed(Activity activity) {
        int i = branchState + 95;
        branchCounter = i % 128;
        String s;
        if (i % 2 == 0) {
            Color.green(1);
            s = decodeString("", 0);
        } else {
            s = decodeString("", 1 - Color.green(0));
        }
        notifyActivity(s.intern(), activity);
    }

    /**
     * Reports the event synchronously with the flag true, then queues a CpClosure6x5 task with the
     * same name and data, so the report is always made before the task is handed over.
     */
    private void dispatchEvent(String s, List<Object> eventData) {
        sendEvent(s, true, eventData);
        TaskExecutor.execute(new CpClosure6x5(this, s, eventData));
        int i = branchState + 109;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string: XOR over the prepared characters, skipping the 4-char header
    private static String decodeString(String s, int key) {
        // A null string becomes a null array, which is handed to prepare as it is.
        char[] input = s != null ? s.toCharArray() : null;
        // StringCipher.index and offset are static and shared, so the whole decode runs under its
        // lock to stop concurrent calls from corrupting each other.
        synchronized (StringCipher.lock) {
            char[] output = StringCipher.prepare(seedKey, input, key);
            // The first four characters act as a repeating key and are left as they are; decoding
            // starts after them.
            StringCipher.index = 4;
            while (StringCipher.index < output.length) {
                int i = StringCipher.index;
                StringCipher.offset = i - 4;
                // Each character is XORed with one of the four header characters in turn and with
                // its offset times seedKey; for example position 6 uses output[2] and offset 2.
                output[i] = (char) (output[i] ^ output[i % 4] ^ StringCipher.offset * seedKey);
                StringCipher.index = i + 1;
            }
            // Returns only the decoded part, with the four-character header left out.
            return new String(output, 4, output.length - 4);
        }
    }

    /**
     * Notifies every activity, with no list check.
     */
    @Override
    public final void onActivityPostStarted(Activity activity) {
        branchCounter = (branchState + 99) % 128;
        notifyActivity(decodeString("", -TextUtils.indexOf("", '0', 0)).intern(), activity);
        int i = branchState + 13;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // Decodes pairs of ints with a 16-round Feistel cipher keyed by maskKeys
    private static String decodeBlocks(int[] blocks, int length) {
        // BlockCipher's left, right and index are static, so one lock covers the whole decode.
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            // Each int yields two chars, so the output holds twice as many chars as there are
            // ints.
            char[] output = new char[blocks.length << 1];
            int[] keys = maskKeys.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < blocks.length) {
                int position = BlockCipher.index;
                // Splits each int of the pair into its high and low 16 bits to form a four-char
                // block.
                block[0] = (char) (blocks[position] >> 16);
                block[1] = (char) blocks[position];
                block[2] = (char) (blocks[position + 1] >> 16);
                block[3] = (char) blocks[position + 1];
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                BlockCipher.mixKeys(keys);
                // Each of the 16 rounds XORs left with that round's key, runs the result through
                // roundFunction, XORs that into right, and swaps the two halves.
                for (int round = 0; round < 16; round++) {
                    int mixed = BlockCipher.left ^ keys[round];
                    BlockCipher.left = mixed;
                    mixed = BlockCipher.roundFunction(mixed);
                    int previous = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right ^ mixed;
                    BlockCipher.right = previous;
                }
                // Undoes the last round's swap, then XORs the halves with keys[16] and keys[17]
                // before splitting them back into chars.
                int first = BlockCipher.left;
                int second = BlockCipher.left = BlockCipher.right;
                BlockCipher.right = first;
                first = BlockCipher.right = first ^ keys[16];
                second = BlockCipher.left = second ^ keys[17];
                block[0] = (char) (second >>> 16);
                block[1] = (char) second;
                block[2] = (char) (first >>> 16);
                block[3] = (char) first;
                BlockCipher.mixKeys(keys);
                int offset = BlockCipher.index;
                output[offset << 1] = block[0];
                output[(offset << 1) + 1] = block[1];
                output[(offset << 1) + 2] = block[2];
                output[(offset << 1) + 3] = block[3];
                // Moves ahead two ints per block, which is four chars of output; for example index
                // 2 writes output[4] to output[7].
                BlockCipher.index = offset + 2;
            }
            // Only the first length chars are returned, which drops any padding from the final
            // block.
            return new String(output, 0, length);
        }
    }
}
