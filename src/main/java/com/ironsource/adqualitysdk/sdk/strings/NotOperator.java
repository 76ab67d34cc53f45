/*
 * Implements logical negation. evaluate resolves the single wrapped operand, converts it with
 * asBoolean and returns the inverse in a new Value. toString puts a decoded symbol from
 * decryptString in front of the operand's own text. decryptString shares BlockCipher's static
 * state and lock with the other block-decoding operators.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;

public final class NotOperator extends Expression {
    private static int seed;
    private static int[] roundKeys = {};
    private static int cursor = 1;
    private Expression operand;

    public NotOperator(Expression expression, ExpressionContext expressionContext) {
        super(expressionContext);
        // The operand is fixed at construction; both evaluate and toString read it.
        this.operand = expression;
    }

    @Override
    public final Value evaluate(VariableScope variableScope, Arguments arguments) {
        // Nothing is cached: the operand is resolved again on every call.
        return new Value(!this.operand.resolve(variableScope, arguments).asBoolean());
    }

    @Override
    public final String toString() {
        // The length argument is TextUtils.indexOf on empty strings plus one. Appending the
        // operand calls its toString.
        String result = new StringBuilder().append(decryptString(new int[]{1442838506, 1832624798},
                TextUtils.indexOf("", "", 0, 0) + 1).intern()).append(this.operand).toString();
        int i = seed + 53;
        cursor = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return result;
    }

    // Decodes a string literal stored as pairs of 32-bit cipher blocks
    private static String decryptString(int[] input, int len) {
        // The lock covers the whole decode because BlockCipher.index, left and right are static
        // fields that other classes reuse.
        synchronized (BlockCipher.lock) {
            char[] result;
            char[] block = new char[4];
            char[] buffer = new char[input.length << 1];
            // BlockCipher.process works on a clone, so roundKeys keeps its contents between calls.
            int[] rk = roundKeys.clone();
            for (BlockCipher.index = 0; BlockCipher.index < input.length;
                 BlockCipher.index += 2) {
                block[0] = (char) (input[BlockCipher.index] >> 16);
                block[1] = (char) input[BlockCipher.index];
                block[2] = (char) (input[BlockCipher.index + 1] >> 16);
                block[3] = (char) input[BlockCipher.index + 1];

                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                BlockCipher.process(rk);

                for (int i = 0; i < 16; ++i) {
                    BlockCipher.left ^= rk[i];
                    int next = BlockCipher.round(BlockCipher.left) ^ BlockCipher.right;
                    BlockCipher.right = BlockCipher.left;
                    BlockCipher.left = next;
                }

                // These three XOR steps swap left and right, reversing the exchange made by the
                // last round before the final two round keys are applied.
                BlockCipher.left = BlockCipher.left ^ BlockCipher.right;
                BlockCipher.right = BlockCipher.left ^ BlockCipher.right;
                BlockCipher.left = BlockCipher.left ^ BlockCipher.right;
                BlockCipher.right ^= rk[16];
                BlockCipher.left ^= rk[17];

                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) (BlockCipher.left);
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) (BlockCipher.right);

                BlockCipher.process(rk);

                buffer[BlockCipher.index << 1] = block[0];
                buffer[(BlockCipher.index << 1) + 1] = block[1];
                buffer[(BlockCipher.index << 1) + 2] = block[2];
                buffer[(BlockCipher.index << 1) + 3] = block[3];

            }
            result = buffer;
            // The buffer holds two chars per input int; only the first len chars become the
            // result.
            return new String(result, 0, len);
        }
    }
}
