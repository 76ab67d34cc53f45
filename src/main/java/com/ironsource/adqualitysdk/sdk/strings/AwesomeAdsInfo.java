/*
 * Describes one ad provider to AdapterBase. getSdkClass returns the AwesomeAds SDK class,
 * createConfig wraps the adapter name in an AdClassRegistry, and both name getters build their
 * text with decodeString and intern it. Every public method also advances the static counters
 * state and cursor by a fixed step modulo 128, and some use a counter's parity to pick a branch.
 * decodeString runs under ByteDecodeState.lock because its loop variable is the shared static
 * ByteDecodeState.index.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import tv.superawesome.sdk.publisher.AwesomeAds;

public final class AwesomeAdsInfo extends AdapterBase {
    @Override public Class getSdkClass() {
        // The chained assignment stores (state + 21) % 128 into cursor and reuses it as i, so
        // state then becomes (cursor + 121) % 128; from state 0 this gives cursor 21 and state 142
        // % 128 = 14.
        int i = cursor = (state + 21) % 128;
        Class className = AwesomeAds.class;
        int i4 = i + 121;
        state = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 94 / 0;
        }
        return className;
    }

    @Override public BridgeBase createConfig() {
        // getAdapterName runs first and moves the counters itself before cursor is updated here.
        BridgeBase registry = new AdClassRegistry(getAdapterName());
        int i = state + 91;
        cursor = i % 128;
        return registry;
    }

    @Override public String getProviderName() {
        int i = state + 81;
        cursor = i % 128;
        // Both arms pass identical arguments, so the parity of i does not change the name;
        // intern() returns the pooled instance for equal text.
        String inMobi = (i % 2 == 0 ? decodeString(null, true, new int[]{}) : decodeString(null, true, new int[]{})).intern();
        int i2 = cursor + 5;
        state = i2 % 128;
        return inMobi;
    }

    @Override public String getAdapterName() {
        int i = state + 73;
        cursor = i % 128;
        // The arms differ only in retainValue, so the even arm skips the reversal pass in
        // decodeString and the odd arm performs it.
        String inMobi = (i % 2 == 0 ? decodeString("", false, new int[]{}) : decodeString("", true, new int[]{})).intern();
        int i2 = cursor + 15;
        state = i2 % 128;
        return inMobi;
    }

    /**
     * Per-class counters; each update takes a sum modulo 128, so they stay within 0..127.
     */
    private static int state = 0;
    private static int cursor = 1;
    /**
     * decodeString copies its working slice from here, starting at redundant[0] and taking
     * redundant[1] chars.
     */
    private static char[] table = {};

    // Decodes an obfuscated string: copies a table slice, then undoes bit-doubling, rotation, reversal and shift.
    private static String decodeString(String substitute, boolean retainValue, int[] redundant) {
        String newTable;
        byte[] srcBytes = null;
        if (substitute != null) {
            try {
                srcBytes = substitute.getBytes("");
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }
        synchronized (ByteDecodeState.lock) {
            // redundant needs at least four entries: [0] start in table, [1] length, [2] amount
            // subtracted from each char, [3] rotation count.
            char[] newTable2 = new char[redundant[1]];
            System.arraycopy(table, redundant[0], newTable2, 0, redundant[1]);
            if (srcBytes != null) {
                char[] newTable3 = new char[redundant[1]];
                ByteDecodeState.index = 0;
                char prev = 0;
                while (ByteDecodeState.index < redundant[1]) {
                    // Each output char is twice the input minus the previous output, plus one when
                    // the matching byte is 1; inputs 3 and 5 with bytes 1 and 0 give 7 - 0 = 7,
                    // then 10 - 7 = 3.
                    if (srcBytes[ByteDecodeState.index] == 1) {
                        newTable3[ByteDecodeState.index] = (char) (((newTable2[ByteDecodeState.index] * 2) + 1) - prev);
                    } else {
                        newTable3[ByteDecodeState.index] = (char) ((newTable2[ByteDecodeState.index] * 2) - prev);
                    }
                    prev = newTable3[ByteDecodeState.index];
                    ByteDecodeState.index++;
                }
                newTable2 = newTable3;
            }
            if (redundant[3] > 0) {
                char[] newTable4 = new char[redundant[1]];
                System.arraycopy(newTable2, 0, newTable4, 0, redundant[1]);
                // These two copies rotate left by redundant[3]: the first k chars move to the end
                // and the rest to the front, so "abcde" with k = 2 becomes "cdeab".
                System.arraycopy(newTable4, 0, newTable2, redundant[1] - redundant[3], redundant[3]);
                System.arraycopy(newTable4, redundant[3], newTable2, 0, redundant[1] - redundant[3]);
            }
            if (retainValue) {
                char[] newTable5 = new char[redundant[1]];
                ByteDecodeState.index = 0;
                while (ByteDecodeState.index < redundant[1]) {
                    newTable5[ByteDecodeState.index] = newTable2[(redundant[1] - ByteDecodeState.index) - 1];
                    ByteDecodeState.index++;
                }
                newTable2 = newTable5;
            }
            // The subtraction runs only for a positive amount; a zero or negative redundant[2]
            // leaves the chars as they are.
            if (redundant[2] > 0) {
                ByteDecodeState.index = 0;
                while (ByteDecodeState.index < redundant[1]) {
                    newTable2[ByteDecodeState.index] = (char) (newTable2[ByteDecodeState.index] - redundant[2]);
                    ByteDecodeState.index++;
                }
            }
            newTable = new String(newTable2);
        }
        return newTable;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates; the
        // RuntimeException return type lets callers write throw sneakyThrow(th) to end the branch.
        throw (T) thrown;
    }
}
