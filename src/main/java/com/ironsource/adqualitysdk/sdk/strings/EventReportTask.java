/*
 * When executed, the task compares its event name with a string restored from the class's
 * character table. On a match it hands TaskExecutor a ReportTaskAction that wraps this task.
 * Restoring the string runs up to four passes over a slice of the table, and each pass works on
 * the previous pass's output. The whole decode runs under ByteDecodeState.lock because its loop
 * counter is a shared static in that class.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.io.UnsupportedEncodingException;

final class EventReportTask extends Task2 {
    /**
     * Source characters for decodeBytes; each call copies a slice out and never writes back to the
     * table.
     */
    private static char[] decodeTable = {};
    final AdEventDispatcher outer;
    private String eventName;

    public EventReportTask(AdEventDispatcher outer, String eventName) {
        this.outer = outer;
        this.eventName = eventName;
    }

    @Override
    public final void execute() throws UnsupportedEncodingException {
        if (this.eventName.equals(decodeBytes("", false, new int[]{}).intern())) {
            // The action gets this task, so it can reach the outer dispatcher and the event name.
            TaskExecutor.execute(new ReportTaskAction(this));
        }
    }

    // Decodes an obfuscated string constant from the shared table.
    private static String decodeBytes(String descr, boolean reverse, int[] params) throws UnsupportedEncodingException {
        String str;
        // ISO-8859-1 maps each char to exactly one byte, so byte i of descr lines up with output
        // char i.
        byte[] descrBytes = descr != null ? descr.getBytes("ISO-8859-1") : null;
        // Every loop below counts with the static ByteDecodeState.index, so two threads decoding
        // at once without this lock would advance each other's counter.
        synchronized (ByteDecodeState.lock) {
            int offset = params[0];
            int len = params[1];
            int delta = params[2];
            int shift = params[3];
            char[] table = decodeTable;
            char[] resultStr = new char[len];
            System.arraycopy(table, offset, resultStr, 0, len);
            if (descrBytes != null) {
                char[] tmp = new char[len];
                char prev = 0;
                for (ByteDecodeState.index = 0; ByteDecodeState.index < len; ByteDecodeState.index++) {
                    if (descrBytes[ByteDecodeState.index] == 1) {
                        // A byte of 1 adds one to the doubled char. Subtracting the previous
                        // output char chains each result to the one before it, so an error early
                        // in the string carries through the rest.
                        tmp[ByteDecodeState.index] = (char) (((resultStr[ByteDecodeState.index] << 1) + 1) - prev);
                    } else {
                        tmp[ByteDecodeState.index] = (char) ((resultStr[ByteDecodeState.index] << 1) - prev);
                    }
                    prev = tmp[ByteDecodeState.index];
                }
                resultStr = tmp;
            }
            // Rotates left by shift: with len 5 and shift 2, chars abcde become cdeab, since the
            // first two land at the end and the remaining three move to the front.
            if (shift > 0) {
                char[] tmp = new char[len];
                System.arraycopy(resultStr, 0, tmp, 0, len);
                System.arraycopy(tmp, 0, resultStr, len - shift, shift);
                System.arraycopy(tmp, shift, resultStr, 0, len - shift);
            }
            // Mirrors the array, so with len 4 index 0 takes the char at 3 and index 3 takes the
            // char at 0.
            if (reverse) {
                char[] tmp = new char[len];
                for (ByteDecodeState.index = 0; ByteDecodeState.index < len; ByteDecodeState.index++) {
                    tmp[ByteDecodeState.index] = resultStr[(len - ByteDecodeState.index) - 1];
                }
                resultStr = tmp;
            }
            // Subtracts the delta from every char, so this pass applies to the text after rotation
            // and reversal.
            if (delta > 0) {
                for (ByteDecodeState.index = 0; ByteDecodeState.index < len; ByteDecodeState.index++) {
                    resultStr[ByteDecodeState.index] = (char) (resultStr[ByteDecodeState.index] - params[2]);
                }
            }
            str = new String(resultStr);
        }
        return str;
    }
}
