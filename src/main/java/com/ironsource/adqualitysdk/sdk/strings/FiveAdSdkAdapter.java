/*
 * Connects the FiveAd SDK to the AdapterBase contract. getSdkClass returns FiveAd, getSdkName and
 * getSdkId rebuild strings from the static table, and createConfig builds a FiveCorpAdapter from
 * the decoded name. decode copies a slice of table described by four codes and then applies up to
 * four stages in a fixed order: a doubling chain driven by per-char flags, a left rotation, a
 * reversal and a constant subtraction. It holds ShiftDecodeState.lock throughout because its loop
 * index is static. The public methods step the shared flowState and flowSalt counters modulo 128
 * around each call.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.five_corp.ad.FiveAd;

public final class FiveAdSdkAdapter extends AdapterBase {
    private static int flowSalt;
    private static int flowState = 1;
    private static char[] table = {};

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterBase
    public final String getSdkName() {
        flowSalt = (flowState + 37) % 128;
        String name = decode("", true, new int[]{}).intern();
        flowSalt = (flowState + 123) % 128;
        return name;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterBase
    public final Class getSdkClass() {
        int i = flowSalt + 119;
        flowState = i % 128;
        if (i % 2 == 0) {
            Class<FiveAd> sdkClass = FiveAd.class;
            int trap = 53 / 0;
            return sdkClass;
        }
        return FiveAd.class;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterBase
    public final BridgeBase createConfig() {
        FiveCorpAdapter fiveCorpAdapter = new FiveCorpAdapter(getSdkName());
        int i = flowSalt + 77;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return fiveCorpAdapter;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterBase
    public final String getSdkId() {
        int i = flowState + 27;
        flowSalt = i % 128;
        // The parity of the stepped counter only selects whether decode reverses the slice; the
        // other arguments are the same in both branches.
        String id = (i % 2 != 0
                ? decode("",
                true, new int[]{})
                : decode("",
                false, new int[]{})).intern();
        flowState = (flowSalt + 107) % 128;
        return id;
    }

    // codes holds start, length, subtrahend and rotation of the table slice
    private static String decode(String flagSource, boolean reverse, int[] codes) {
        try {
            // A null flagSource gives null flags and skips the doubling stage; otherwise the byte
            // array must hold at least length entries, one per output char.
            byte[] flags = (byte[]) (flagSource != null ? flagSource.getBytes("") : flagSource);
            String result;
            synchronized (ShiftDecodeState.lock) {
                int start = codes[0];
                int length = codes[1];
                int subtrahend = codes[2];
                int rotation = codes[3];
                char[] source = FiveAdSdkAdapter.table;
                char[] chars = new char[length];
                // The slice is copied so that later stages never modify the shared table;
                // arraycopy throws if start plus length overruns it.
                System.arraycopy(source, start, chars, 0, length);
                if (flags != null) {
                    char[] output = new char[length];
                    ShiftDecodeState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = ShiftDecodeState.index;
                        if (position >= length) {
                            break;
                        }
                        if (flags[position] == 1) {
                            // Each char is doubled, gains 1 when its flag is 1, and has the
                            // previous output subtracted, so chars 3 and 4 with flags 1 and 0 give
                            // 7, then 8 - 7 = 1.
                            output[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            output[position] = (char) ((chars[position] << 1) - previous);
                        }
                        previous = output[position];
                        position++;
                        ShiftDecodeState.index = position;
                    }
                    chars = output;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Rotates left by rotation, which must not exceed length: with length 5 and
                    // rotation 2, ABCDE becomes CDEAB.
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] output = new char[length];
                    ShiftDecodeState.index = 0;
                    while (true) {
                        int position = ShiftDecodeState.index;
                        if (position >= length) {
                            break;
                        }
                        output[position] = chars[length - position - 1];
                        position++;
                        ShiftDecodeState.index = position;
                    }
                    chars = output;
                }
                // codes[2] is the same value as subtrahend, so each char drops by that amount,
                // wrapping within the 16-bit char range.
                if (subtrahend > 0) {
                    ShiftDecodeState.index = 0;
                    while (true) {
                        int position = ShiftDecodeState.index;
                        if (position >= length) {
                            break;
                        }
                        chars[position] -= codes[2];
                        position++;
                        ShiftDecodeState.index = position;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, including a checked encoding error, leaves decode unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so the original throwable itself
        // is thrown and the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
