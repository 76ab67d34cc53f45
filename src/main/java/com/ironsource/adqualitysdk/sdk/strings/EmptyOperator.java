/*
 * Provides a single shared expression node that evaluates to a Value wrapping null and prints a
 * fixed decoded label. The static initializer fills the key table before it creates the instance,
 * and getInstance hands out that instance under the class lock. toString decodes its label with
 * decryptString, which runs a 16-round block routine over pairs of ints using BlockCipher's shared
 * static state.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class EmptyOperator extends Expression {
    private static int state = 1;
    private static int index;
    private static EmptyOperator instance;
    private static int[] keys;

    static {
        // Keys must be assigned before anything calls decryptString, because that method clones
        // this array.
        initKeys();
        instance = new EmptyOperator();
        state = (index + 117) % 128;
    }

    public EmptyOperator() {
        // Every instance gets a context built from an empty text and -1.
        super(ExpressionContext.create("", -1));
    }

    public static void initKeys() {
        keys = new int[]{};
    }

    public static synchronized EmptyOperator getInstance() {
        EmptyOperator emptyOperator;
        int i = index + 5;
        state = i % 128;
        if (i % 2 == 0) {
            emptyOperator = instance;
            int zero = 7 / 0;
        } else {
            emptyOperator = instance;
        }
        return emptyOperator;
    }

    @Override
    public final String toString() {
        index = (state + 35) % 128;
        String decodedString = decryptString(new int[]{818992277, -404553381}, android.os.Process.getGidForName("") + 5).intern();
        state = (index + 95) % 128;
        return decodedString;
    }

    @Override
    public final Value evaluate(VariableScope scope, Arguments arguments) {
        // A new Value wrapping null is created on every call instead of being shared.
        Value disable = new Value(null);
        int i = state + 29;
        index = i % 128;
        if (i % 2 != 0) {
            int zero = 14 / 0;
        }
        return disable;
    }

    // Decodes a string literal stored as pairs of 32-bit cipher blocks
    private static String decryptString(int[] input, int length) {
        char[] result;
        // All working variables (index, left, right) are static fields of BlockCipher, so the
        // whole decode holds BlockCipher.lock.
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            // Each int yields two 16-bit chars, so two input ints give four buffer chars. The
            // input length must be even because index + 1 is read.
            char[] buffer = new char[input.length << 1];
            int[] roundKeys = (int[]) keys.clone();
            for (BlockCipher.index = 0; BlockCipher.index < input.length; BlockCipher.index += 2) {
                block[0] = (char) (input[BlockCipher.index] >> 16);
                block[1] = (char) input[BlockCipher.index];
                block[2] = (char) (input[BlockCipher.index + 1] >> 16);
                block[3] = (char) input[BlockCipher.index + 1];
                // Chars are unsigned, so shifting the high half left by 16 and adding the low half
                // rebuilds each original 32-bit word.
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                BlockCipher.process(roundKeys);
                // Each of the sixteen rounds mixes in round key i, passes the result through
                // BlockCipher.round, XORs it into the other half and swaps the halves. Key entries
                // 0 through 17 of the cloned array are read in all.
                for (int round = 0; round < 16; round++) {
                    BlockCipher.left ^= roundKeys[round];
                    int next = BlockCipher.round(BlockCipher.left) ^ BlockCipher.right;
                    BlockCipher.right = BlockCipher.left;
                    BlockCipher.left = next;
                }
                // These three XORs exchange left and right without a temporary, undoing the swap
                // made by the last round.
                BlockCipher.left ^= BlockCipher.right;
                BlockCipher.right ^= BlockCipher.left;
                BlockCipher.left ^= BlockCipher.right;
                BlockCipher.right ^= roundKeys[16];
                BlockCipher.left ^= roundKeys[17];
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.process(roundKeys);
                buffer[BlockCipher.index << 1] = block[0];
                buffer[(BlockCipher.index << 1) + 1] = block[1];
                buffer[(BlockCipher.index << 1) + 2] = block[2];
                buffer[(BlockCipher.index << 1) + 3] = block[3];
            }
            result = buffer;
        }
        // Only the first length chars are kept; for example, two input ints give four chars and a
        // length of 1 keeps one.
        return new String(result, 0, length);
    }
}
