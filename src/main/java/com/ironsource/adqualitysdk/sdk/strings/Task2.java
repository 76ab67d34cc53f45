/*
 * Base class for background work. run calls the subclass's execute and routes any Throwable to
 * handleError, and failures inside handleError are swallowed, so no exception leaves run.
 * handleError reports the failure through ErrorLogger and logs it with Logger, building its
 * messages from decode plus the concrete class name. decode rebuilds a string from a slice of the
 * static androidID table through optional bit unpacking, rotation, reversal and subtraction, in
 * that order.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public abstract class Task2 implements Runnable {
    private static int pathSeed = 1;
    private static char[] androidID = {};
    private static int pathState = 0;

    public Task2() {
    }

    /*
     * Decodes an obfuscated string constant from the character table.
     */
    private static String decode(String text, boolean reverse, int[] params) {
        // Any failure in this method, including a checked encoding exception, is rethrown
        // unchanged through sneakyThrow.
        try {
            byte[] bits = text != null ? text.getBytes("") : null;
            synchronized (TableDecodeState.lock) {
                // Layout of params: [0] is the start offset into the table, [1] the length, [2]
                // the subtracted shift and [3] the rotation. All four entries must be present.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = androidID;
                char[] copied = new char[length];
                System.arraycopy(table, offset, copied, 0, length);
                char[] unpacked;
                // Unpacking sets each character to twice the table character, plus its bit when
                // the bit is 1, minus the previous output character. For example, table {3,5} with
                // bits {1,0} gives 3×2+1−0=7, then 5×2−7=3. bits must hold at least length
                // entries.
                if (bits != null) {
                    char[] expanded = new char[length];
                    TableDecodeState.index = 0;

                    char previous = 0;
                    while (TableDecodeState.index < length) {
                        int i = TableDecodeState.index;
                        if (bits[i] == 1) {
                            expanded[i] = (char) ((copied[i] << 1) + 1 - previous);
                        } else {
                            expanded[i] = (char) ((copied[i] << 1) - previous);
                        }

                        previous = expanded[i];
                        TableDecodeState.index = i + 1;
                    }

                    unpacked = expanded;
                } else {
                    unpacked = copied;
                }

                char[] rotated;
                char[] buffer;
                // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
                // "cdeab". rotation must not exceed length, or split goes negative and the copy
                // fails.
                if (rotation > 0) {
                    buffer = new char[length];
                    System.arraycopy(unpacked, 0, buffer, 0, length);
                    int split = length - rotation;
                    System.arraycopy(buffer, 0, unpacked, split, rotation);
                    System.arraycopy(buffer, rotation, unpacked, 0, split);
                    rotated = unpacked;
                } else {
                    rotated = unpacked;
                }

                char[] ordered;
                // Reversal reads the rotated array from its end into a new array.
                if (reverse) {
                    ordered = new char[length];
                    TableDecodeState.index = 0;

                    while (TableDecodeState.index < length) {
                        int i = TableDecodeState.index;
                        ordered[i] = rotated[length - i - 1];
                        TableDecodeState.index = i + 1;
                    }
                } else {
                    ordered = rotated;
                }

                // Each character is lowered by the shift; a shift of zero or less leaves the
                // characters as they are.
                if (shift > 0) {
                    TableDecodeState.index = 0;

                    while (TableDecodeState.index < length) {
                        int i = TableDecodeState.index;
                        ordered[i] = (char) (ordered[i] - params[2]);
                        TableDecodeState.index = i + 1;
                    }
                }

                return new String(ordered);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void run() {
        int state = pathState + 119;
        pathSeed = state % 128;
        int parity = state % 2;
        try {
            if (parity == 0) {
                this.execute();
                int unused = 0 / 0;
            } else {
                this.execute();
            }
        } catch (Throwable error) {
            // Errors raised by handleError itself are discarded, so that reporting a failure
            // cannot escape run.
            try {
                this.handleError(error);
            } catch (Throwable ignored) {
            }

        }
    }

    public abstract void execute() throws Exception;

    /**
     * Subclasses may override this method. The default sends one report to ErrorLogger, then
     * writes an info line and an error line that carry the class name and the throwable.
     */
    public void handleError(Throwable error) {
        ErrorLogger.report(decode("", false, new int[]{}).intern(), decode("", false, new int[]{}).intern() + this.getClass().getName(), decode("", true, new int[]{}).intern() + this.getClass().getName() + decode("", false, new int[]{}).intern(), error);
        Logger.info(decode("", false, new int[]{}).intern(), decode("", false, new int[]{}).intern() + this.getClass().getName());
        Logger.error(decode("", false, new int[]{}).intern(), decode("", false, new int[]{}).intern(), error);
        int state = pathState + 79;
        pathSeed = state % 128;
        if (state % 2 == 0) {
            int unused = 76 / 0;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
