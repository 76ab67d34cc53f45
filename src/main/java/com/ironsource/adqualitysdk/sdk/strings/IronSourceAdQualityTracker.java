/*
 * Adapter that reports `IronSourceAdQuality` as its target class and builds a ConfigProvider from
 * its decoded name. decryptString copies a slice of cipherChars chosen by an int array. It then
 * applies, in this order, an optional bit-driven rebuild, a left rotation, a reversal and a
 * subtraction. The boolean argument selects the reversal: getName requests it and getPackageName
 * does not.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class IronSourceAdQualityTracker extends AdapterBase {

    // Control-flow counters shared by all instances.
    private static int branchState;
    private static int stepCount = 1;

    @Override
    public final Class getTargetClass() {
        branchState = ((stepCount = (branchState + 85) % 128) + 19) % 128;
        return IronSourceAdQuality.class;
    }

    @Override
    public final BridgeBase createInfo() {
        // The provider is built from getName, so it carries the same decoded name.
        ConfigProvider provider = new ConfigProvider(getName());
        int step = stepCount + 79;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return provider;
    }

    @Override
    public final String getName() {
        stepCount = (branchState + 19) % 128;
        String name = decryptString("", true, new int[]{}).intern();
        branchState = (stepCount + 31) % 128;
        return name;
    }

    @Override
    public final String getPackageName() {
        int step = stepCount + 55;
        branchState = step % 128;
        return (step % 2 != 0 ? decryptString("", false, new int[]{}) : decryptString("", false, new int[]{})).intern();
    }

    /**
     * The one shared source array that every decryptString call slices from.
     */
    private static char[] cipherChars = new char[]
            {
    };

    // Decodes an obfuscated string constant under the shared decoder lock.
    private static String decryptString(String text, boolean useIndex, int[] arrayName) {
        try {
            // Each byte of text acts as a flag for the char at the same position.
            byte[] textBytes = (text != null ? text.getBytes("") : null);
            char[] src = cipherChars;
            synchronized (ByteDecodeState.lock) {
                // The descriptor array gives, in order: the start offset into cipherChars, the
                // slice length n, a value subtracted from every char, and a left-rotation amount.
                int pos = arrayName[0];
                int n = arrayName[1];
                int keysIndex = arrayName[2];
                int firstArg = arrayName[3];
                char[] chars = new char[n];
                System.arraycopy(src, pos, chars, 0, n);
                char[] result = null;
                if (textBytes != null) {
                    result = new char[n];
                    ByteDecodeState.index = 0;
                    char nextVal = 0;
                    while (ByteDecodeState.index < n) {
                        if (textBytes[ByteDecodeState.index] == 1) {
                            // Each output char is twice the source char minus the previous output
                            // char, plus one when the flag byte is 1. For example, source chars 3
                            // and 5 with flags 1 and 0 give 7, then 10 - 7 = 3.
                            result[ByteDecodeState.index] = (char) ((chars[ByteDecodeState.index] << 1) + 1 - nextVal);
                        } else {
                            result[ByteDecodeState.index] = (char) ((chars[ByteDecodeState.index] << 1) - nextVal);
                        }
                        nextVal = result[ByteDecodeState.index];
                        ByteDecodeState.index++;
                    }
                    chars = result;
                }
                // Rotates left by firstArg: with n = 5 and firstArg = 2, chars abcde become cdeab.
                if (firstArg > 0) {
                    char[] temp = new char[n];
                    System.arraycopy(chars, 0, temp, 0, n);
                    System.arraycopy(temp, 0, chars, n - firstArg, firstArg);
                    System.arraycopy(temp, firstArg, chars, 0, n - firstArg);
                }
                // The reversal runs after the rotation, and the two steps do not commute, so their
                // order matters.
                if (useIndex) {
                    result = new char[n];
                    for (ByteDecodeState.index = 0; ByteDecodeState.index < n; ByteDecodeState.index++) {
                        result[ByteDecodeState.index] = chars[n - ByteDecodeState.index - 1];
                    }
                    chars = result;
                }
                if (keysIndex > 0) {
                    for (ByteDecodeState.index = 0; ByteDecodeState.index < n; ByteDecodeState.index++) {
                        // Subtracts the third descriptor value, which keysIndex also holds, from
                        // every char. A zero or negative value skips this step.
                        chars[ByteDecodeState.index] -= arrayName[2];
                    }
                }
                return new String(chars);
            }
        } catch (Throwable throwable) {
            // Any failure, including the checked exception that getBytes can throw for an unknown
            // charset, is rethrown unchanged without being declared.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave the method undeclared, so the
        // RuntimeException return type is never actually produced.
        throw (T) thrown;
    }
}
