/*
 * Supplies IronSource details to AdapterBase. getTargetClass returns IronSource.class, and
 * createProvider wraps the result of getName in a LevelPlayAdapter. getName and getAltName build
 * their strings by running int arrays through a block-cipher decode. Every public method rewrites
 * the static primaryCounter or secondaryCounter modulo 128, so the methods share that state, and
 * the parity checks inside them depend on which calls came before.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;

import com.ironsource.mediationsdk.IronSource;

public final class IronSourceHelper extends AdapterBase {
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    /**
     * decode works on a clone of this array, so whatever expandKey does to its argument leaves
     * this field unchanged between calls.
     */
    private static int[] cipherKey = new int[]{};

    // Runs a 16-round Feistel block cipher over pairs of ints and keeps the first `length` characters.
    private static String decode(int[] data, int length) {
        // BlockCipher.index, left and right are static fields, so holding BlockCipher.lock stops
        // concurrent decodes from overwriting each other's loop state.
        synchronized(BlockCipher.lock) {
            char[] block = new char[4];
            // Each int yields two 16-bit chars, so 4 ints give 8 chars; length must not exceed
            // this size or new String throws.
            char[] result = new char[data.length << 1];
            int[] keys = (int[])cipherKey.clone();

            for(BlockCipher.index = 0; BlockCipher.index < data.length; BlockCipher.index += 2) {
                // Each pair of ints forms one block, split into four 16-bit halves; data.length
                // must be even or data[index + 1] runs past the end.
                block[0] = (char)(data[BlockCipher.index] >> 16);
                block[1] = (char)data[BlockCipher.index];
                block[2] = (char)(data[BlockCipher.index + 1] >> 16);
                block[3] = (char)data[BlockCipher.index + 1];
                // The char halves are rejoined into two 32-bit words that carry the same bits as
                // the source ints.
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                BlockCipher.expandKey(keys);

                // Each round XORs the left word with that round's key, mixes it, XORs in the right
                // word and swaps the halves.
                for(int round = 0; round < 16; ++round) {
                    BlockCipher.left ^= keys[round];
                    int mixed = BlockCipher.mix(BlockCipher.left) ^ BlockCipher.right;
                    BlockCipher.right = BlockCipher.left;
                    BlockCipher.left = mixed;
                }

                // After the rounds the final swap is undone, and the words are XORed with keys[16]
                // and keys[17].
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                BlockCipher.right ^= keys[16];
                BlockCipher.left ^= keys[17];
                block[0] = (char)(BlockCipher.left >>> 16);
                block[1] = (char)BlockCipher.left;
                block[2] = (char)(BlockCipher.right >>> 16);
                block[3] = (char)BlockCipher.right;
                BlockCipher.expandKey(keys);
                // Block i is written to result positions 2i through 2i+3, matching the two chars
                // per int.
                result[BlockCipher.index << 1] = block[0];
                result[(BlockCipher.index << 1) + 1] = block[1];
                result[(BlockCipher.index << 1) + 2] = block[2];
                result[(BlockCipher.index << 1) + 3] = block[3];
            }

            // Only the first length chars are kept, which drops any trailing chars of the last
            // block.
            return new String(result, 0, length);
        }
    }

    @Override
    public final String getName() {
        secondaryCounter = (primaryCounter + 11) % 128;
        // Color.blue(0) is 0, so the requested length is 10 chars.
        String name = decode(new int[]{}, 10 - Color.blue(0)).intern();
        int counter = primaryCounter + 15;
        secondaryCounter = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return name;
    }

    @Override
    public final Class getTargetClass() {
        int counter = secondaryCounter;
        int next = counter + 1;
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        counter += 63;
        primaryCounter = counter % 128;
        return IronSource.class;
    }

    @Override
    public final BridgeBase createProvider() {
        // The provider is built around this helper's decoded name.
        LevelPlayAdapter provider = new LevelPlayAdapter(this.getName());
        primaryCounter = (secondaryCounter + 69) % 128;
        return provider;
    }

    @Override
    public final String getAltName() {
        secondaryCounter = (primaryCounter + 37) % 128;
        // The length passed is 38 minus the offset TextUtils reports.
        String name = decode(new int[]{}, 38 - TextUtils.getOffsetAfter("", 0)).intern();
        int counter = primaryCounter + 63;
        secondaryCounter = counter % 128;
        if (counter % 2 == 0) {
            int trap = 57 / 0;
        }

        return name;
    }
}
