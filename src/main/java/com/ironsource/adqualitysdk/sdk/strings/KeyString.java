/*
 * Holds a string key for use in expressions; KeyNormalizer.internString is applied before
 * ValueHolder stores it. Its text form joins a decoded prefix with ValueHolder's own toString,
 * then passes it with a second decoded string to AdEventLogger.log. decode works on the input two
 * characters at a time, with 16 rounds per pair, and mixes in the four static characters set in
 * the static initializer. It uses CharDecodeState's shared position while holding that class's
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.strings.Texts.AdEventLogger;
import android.view.Gravity;
import android.view.View;

public final class KeyString extends ValueHolder<String> {

    
    private static int sequence = 0;

    
    private static int stateIndex = 56 / 0x38;

    
    private static char mixKeyA;

    
    static {
        
        // The four mix fields are declared later without initializers, so these assignments fix
        // their values before decode runs.
        mixKeyA = '\u8f0b';
        mixKeyB = '\u2b20';
        mixKeyC = '\u6470';
        mixKeyD = '\u08b3';
    }

    
    private static char mixKeyB;

    
    private static char mixKeyC;

    
    private static char mixKeyD;

    
    public KeyString(String key, ExpressionContext expressionContext) {
        super(KeyNormalizer.internString(key), expressionContext);
    }

    /**
     * Deciphers the input two characters at a time in 16 rounds and keeps the first {@code length} characters.
     */
    private static String decode(String encoded, int length) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        synchronized (CharDecodeState.lock) {
            // Each step reads two characters, so the input length is expected to be even.
            char[] output = new char[input.length];
            CharDecodeState.position = 0;
            char[] pair = new char[2];
            while (true) {
                int index = CharDecodeState.position;
                if (index >= input.length) {
                    // Only the first length characters are returned, so length must not exceed the
                    // input length.
                    return new String(output, 0, length);
                }
                pair[0] = input[index];
                index++;
                pair[1] = input[index];
                // sum is an int that starts at 58224 and drops by 40503 after each of the 16
                // rounds. Each round updates the second character from the first, then the first
                // from the new second.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    char first = pair[0];
                    // Because + binds tighter than ^, this computes (first + sum) ^ ((first << 4)
                    // + mixKeyC) ^ ((first >>> 5) + mixKeyA).
                    char updatedSecond = (char) (second - (first + sum ^ (first << 4) + mixKeyC ^ (first >>> 5) + mixKeyA));
                    pair[1] = updatedSecond;
                    int mixed = updatedSecond + sum ^ (updatedSecond << 4) + mixKeyB;
                    pair[0] = (char) (first - ((updatedSecond >>> 5) + mixKeyD ^ mixed));
                    sum -= 40503;
                }
                int outIndex = CharDecodeState.position;
                output[outIndex] = pair[0];
                output[outIndex + 1] = pair[1];
                CharDecodeState.position = outIndex + 2;
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder()
                .append(decode("", 1 - Gravity.getAbsoluteGravity(0, 0)).intern()).append(super.toString());
        // The value returned is whatever AdEventLogger.log produces from the decoded text and the
        // builder holding the prefix and ValueHolder's text.
        String result = AdEventLogger.log(decode("", 1 - View.MeasureSpec.getMode(0)), builder);
        int next = sequence + 111;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 56 / 0;
        }
        return result;
    }
}
