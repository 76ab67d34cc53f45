/*
 * Choreographer frame callback that runs a stored task through TaskExecutor.runNow each time a
 * frame arrives. FrameLoopTask creates it with itself as the task, so each frame reruns the loop,
 * which posts the listener tasks and registers this callback for the next frame. Any Throwable
 * from the task is caught and passed to ErrorLogger along with two strings built by the private
 * decoder.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewConfiguration;

final class FrameTick implements Choreographer.FrameCallback {
    /**
     * stateA and stateB are rewritten mod 128 on each frame. For decodeString, seedC is the length
     * base, seedB the table offset and seedA the first-character offset, a different order of
     * roles from EventPayload's decoder.
     */
    private static int stateA = 1, stateB, seedA, seedB, seedC;
    private static short[] encodedShorts;
    private static byte[] encodedBytes;
    static {
        seedA = 1323695726;
        seedB = -325114548;
        seedC = 69;
        encodedBytes = new byte[]{104, -10, 29, 106, 108, 2, 108, 19, 75, 18, 68, -87, -61, -95, -28, -119, -67, -4, 116, -79, -81, -75, -64, -83, 0, 0};
    }

    private Task2 task;

    public FrameTick(Task2 task) {
        this.task = task;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        stateA = (stateB + 97) % 128;
        try {
            TaskExecutor.runNow(this.task);
        } catch (Throwable e) {
            // Catching here keeps an exception thrown by the task from propagating out of the
            // Choreographer callback onto the thread that delivers frames.
            ErrorLogger.logError(decodeString(-57 - View.MeasureSpec.makeMeasureSpec(0, 0), (short) (76 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), (ViewConfiguration.getTouchSlop() >> 8) + 325114548, (byte) ((ViewConfiguration.getScrollBarSize() >> 8) - 77), Color.rgb(0, 0, 0) - 1306918445).intern(), decodeString(-55 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (short) (TextUtils.getOffsetAfter("", 0) + 75), 325114559 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (byte) (View.getDefaultSize(0, 0) + 3), -1323695624 - View.MeasureSpec.getSize(0)).intern(), e, false);
            return;
        }
        stateB = (stateA + 107) % 128;
    }

    /**
     * Follows the same steps as EventPayload.decodeString but with this class's own table and
     * seeds. The length is seedC + lengthOffset, or the table entry at seedB + indexOffset when
     * that sum is -1. The first char is firstCharOffset + seedA, and later chars are built by
     * reading the table backward.
     */
    private static String decodeString(int lengthOffset, short salt, int indexOffset, byte key, int firstCharOffset) {
        // Holds the shared StringDecodeState lock because its static cursor fields are also used
        // by EventPayload's decoder.
        synchronized (StringDecodeState.lock) {
            StringBuilder sb = new StringBuilder();
            int base = seedC;
            boolean lengthFromTable = lengthOffset + base == -1;
            int length = base + lengthOffset;
            if (lengthFromTable) {
                byte[] table = encodedBytes;
                if (table != null) {
                    length = (byte) (table[seedB + indexOffset] + base);
                } else {
                    length = (short) (encodedShorts[seedB + indexOffset] + base);
                }
            }
            if (length > 0) {
                // Example: when the length is not taken from the table, a length of 3 reads the
                // entries at indexOffset + seedB + 1 and then + 0 for the two chars after the
                // first.
                StringDecodeState.index = ((indexOffset + length) + seedB) - 2 + (lengthFromTable ? 1 : 0);
                StringDecodeState.key = key;
                sb.append(StringDecodeState.current = (char) (firstCharOffset + seedA));
                StringDecodeState.previous = StringDecodeState.current;
                StringDecodeState.counter = 1;
                while (StringDecodeState.counter < length) {
                    byte[] table = encodedBytes;
                    if (table != null) {
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((byte) (table[StringDecodeState.index--] + salt) ^ StringDecodeState.key));
                    } else {
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((short) (encodedShorts[StringDecodeState.index--] + salt) ^ StringDecodeState.key));
                    }
                    sb.append(StringDecodeState.current);
                    StringDecodeState.previous = StringDecodeState.current;
                    StringDecodeState.counter++;
                }
            }
            return sb.toString();
        }
    }
}
