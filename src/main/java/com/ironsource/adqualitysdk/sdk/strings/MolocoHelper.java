/*
 * Supplies Moloco details to AdapterBase. getTargetClass returns Moloco.class, and createProvider
 * wraps getName in a MolocoBridge. The name methods decode strings by reading one input source
 * backwards and mapping each element through a static alphabet table, offset by shift and
 * charOffset. The static flags choose which source is read. Every method rewrites primaryCounter
 * and secondaryCounter modulo 128, which feeds the parity checks.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.Gravity;
import android.view.ViewConfiguration;

import com.moloco.sdk.publisher.Moloco;

public final class MolocoHelper extends AdapterBase {
    private static int primaryCounter = 1;
    /**
     * When useByteSource is set, decode reads only the byte source; otherwise useCharSource
     * selects the char source; otherwise the int codes are read.
     */
    private static boolean useByteSource = true;
    private static int charOffset = 8;
    private static boolean useCharSource = true;
    private static int secondaryCounter;
    /**
     * Lookup table indexed by each input value adjusted by shift; every adjusted value must fall
     * inside it.
     */
    private static char[] alphabet = {};

    // Reads the chosen input from its last element to its first and maps each element through the alphabet.
    private static String decode(String charSource, int shift, int[] codes, String byteSource) {
        // The catch below passes any Throwable through rethrow, so checked exceptions from
        // getBytes leave unwrapped.
        try {
            byte[] bytes = (byte[])null;
            if (byteSource != null) {
                bytes = byteSource.getBytes("");
            }

            char[] chars = (char[])null;
            if (charSource != null) {
                chars = charSource.toCharArray();
            }

            String decoded;
            // DecodeState4.length and index are static, so the lock keeps concurrent decodes
            // apart.
            synchronized(DecodeState4.lock) {
                char[] table = alphabet;
                int offset = charOffset;
                if (useByteSource) {
                    DecodeState4.length = bytes.length;
                    char[] result = new char[DecodeState4.length];

                    for(DecodeState4.index = 0; DecodeState4.index < DecodeState4.length; ++DecodeState4.index) {
                        // The byte path adds shift while the other two subtract it. Bytes are
                        // signed, so byte -3 with shift 127 reads table[124]. Output position 0
                        // takes the last input element.
                        result[DecodeState4.index] = (char)(table[bytes[DecodeState4.length - 1 - DecodeState4.index] + shift] - offset);
                    }

                    return new String(result);
                }

                if (useCharSource) {
                    DecodeState4.length = chars.length;
                    char[] result = new char[DecodeState4.length];

                    for(DecodeState4.index = 0; DecodeState4.index < DecodeState4.length; ++DecodeState4.index) {
                        result[DecodeState4.index] = (char)(table[chars[DecodeState4.length - 1 - DecodeState4.index] - shift] - offset);
                    }

                    return new String(result);
                }

                // Reaching this path with null codes throws, and the catch rethrows that
                // exception.
                DecodeState4.length = codes.length;
                char[] result = new char[DecodeState4.length];

                for(DecodeState4.index = 0; DecodeState4.index < DecodeState4.length; ++DecodeState4.index) {
                    result[DecodeState4.index] = (char)(table[codes[DecodeState4.length - 1 - DecodeState4.index] - shift] - offset);
                }

                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String getName() {
        primaryCounter = (secondaryCounter + 93) % 128;
        // The shift is 127 minus the scroll bar size shifted right by 8.
        String name = decode((String)null, 127 - (ViewConfiguration.getScrollBarSize() >> 8), (int[])null, "").intern();
        int counter = primaryCounter + 83;
        secondaryCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return name;
    }

    @Override
    public final Class getTargetClass() {
        int counter = secondaryCounter + 17;
        int next = counter % 128;
        primaryCounter = next;
        Class<Moloco> targetClass;
        if (counter % 2 == 0) {
            targetClass = Moloco.class;
            int trap = 55 / 0;
        } else {
            targetClass = Moloco.class;
        }
        next += 3;
        secondaryCounter = next % 128;
        return targetClass;
    }

    @Override
    public final BridgeBase createProvider() {
        MolocoBridge provider = new MolocoBridge(this.getName());
        int counter = primaryCounter + 47;
        secondaryCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return provider;
    }

    @Override
    public final String getAltName() {
        int counter = secondaryCounter + 29;
        primaryCounter = counter % 128;
        // getAbsoluteGravity(0, 0) returns 0, so the shift is 57 when counter is even and 127 when
        // it is odd. For example, secondaryCounter 0 gives 29 (odd, shift 127), and
        // secondaryCounter 1 gives 30 (even, shift 57).
        return decode((String)null, counter % 2 == 0 ? 57 >>> Gravity.getAbsoluteGravity(0, 0) : 127 - Gravity.getAbsoluteGravity(0, 0), (int[])null, "").intern();
    }

    /**
     * The unchecked cast to T lets the caller throw a checked Throwable without declaring it; the
     * same object is thrown, not a wrapper.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
