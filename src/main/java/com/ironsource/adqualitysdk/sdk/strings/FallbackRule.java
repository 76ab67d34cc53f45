/*
 * Represents a statement whose execution returns a fresh Value holding null with its mark set.
 * SequenceStep.execute leaves its loop when the body's result is marked, so running this statement
 * inside a loop body exits that loop. Its text form comes from decrypt, which evolves a
 * four-character key state and a four-character feed state once per output character while holding
 * StringCipherState.lock. The static fields hold the counters and key material that decrypt and
 * the overridden methods read and update.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.view.KeyEvent;

/**
 * Statement whose execution yields a marked value, which stops an enclosing loop.
 */
public final class FallbackRule extends ActionExecutor {

    
    private static int nextState;
    
    private static int seedA;

    
    private static int stateIndex;

    
    private static long mask;

    
    static {
        
        stateIndex = 1;

        
        // The field key is declared further down without an initializer, so the value assigned in
        // this static block is the one that stays.
        key = '\ud27c';
    }

    
    private static char key;

    /**
     * Deciphers {@code encoded} with a key stream derived from {@code keyState} and {@code feedState}.
     */
    private static String decrypt(String keyState, char seedChar, String encoded, int offset, String feedState) {
        // keyState and feedState need at least four characters, because indexes 0 to 3 of both are
        // read and written.
        char[] feed = feedState != null ? feedState.toCharArray() : null;
        char[] data = encoded != null ? encoded.toCharArray() : null;
        char[] keys = keyState != null ? keyState.toCharArray() : null;
        synchronized (StringCipherState.lock) {
            // The copies change as each character is produced; the lock keeps concurrent calls
            // from sharing the static position and last fields.
            char[] keyCopy = keys.clone();
            char[] feedCopy = feed.clone();
            keyCopy[0] = (char) (seedChar ^ keyCopy[0]);
            feedCopy[2] += (char) offset;
            int length = data.length;
            char[] output = new char[length];
            StringCipherState.position = 0;
            while (true) {
                int index = StringCipherState.position;
                if (index >= length) {
                    return new String(output);
                }
                int feedIndex = (index + 2) % 4;
                int keyIndex = (index + 3) % 4;
                // The next key character is (key[i % 4] * 32718 + feed[(i + 2) % 4]) mod 65535;
                // for example, a key char of 1 and a feed char of 2 give 32720.
                int product = keyCopy[index % 4] * 32718;
                char feedChar = feedCopy[feedIndex];
                char next = (char) ((product + feedChar) % 65535);
                StringCipherState.last = next;
                // Slot (i + 3) % 4 of both arrays is replaced each step, so every output character
                // depends on all earlier steps. The feed slot takes
                // CipherArithmetic.multiplyAddModulo of the old key slot, 32718, feedChar and
                // 65535.
                feedCopy[keyIndex] = (char) CipherArithmetic.multiplyAddModulo(keyCopy[keyIndex], 32718, feedChar, 65535);
                keyCopy[keyIndex] = next;
                int outIndex = StringCipherState.position;
                // The key-stream character is XORed with the data character and with the static
                // mask, seedA and key.
                output[outIndex] = (char) (next ^ data[outIndex] ^ mask ^ seedA ^ key);
                StringCipherState.position = outIndex + 1;
            }
        }
    }

    @Override
    public final String toString() {
        nextState = (stateIndex + 103) % 128;
        String decoded = decrypt("", (char) (Color.rgb(0, 0, 0) + 16798806), "", KeyEvent.keyCodeFromString(""), "\0\0\0\0").intern();
        int next = nextState + 17;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return decoded;
    }

    @Override
    public final Value execute(VariableScope scope, Arguments arguments) {
        Value value = new Value(null);
        // The mark is what SequenceStep checks with isMarked to end its loop. The null payload
        // carries no result.
        value.mark();
        stateIndex = (nextState + 119) % 128;
        return value;
    }
}
