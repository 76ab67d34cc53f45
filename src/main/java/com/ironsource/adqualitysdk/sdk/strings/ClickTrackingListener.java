/*
 * Wraps an existing View.OnClickListener held by ListenerHolder: each click goes first to a
 * ClickHandler, given this wrapper and the view, and then to the wrapped listener if one is set. A
 * Throwable from the handler is caught and passed to ErrorLogger.report with class and method
 * strings that decodeString rebuilds from int pairs. decodeString keeps its working state in
 * static BlockCipher fields.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;
import android.view.ViewConfiguration;

public final class ClickTrackingListener extends ListenerHolder<View.OnClickListener> implements View.OnClickListener {
    /**
     * Receives each click before the wrapped listener; it is set only in the constructor.
     */
    private ClickHandler handler;
    private static int counter = 0;
    /**
     * The modulo steps in onClick keep these in 0..127; starting from rotation 1, counter becomes
     * 68 and rotation then becomes (68 + 123) % 128 = 63.
     */
    private static int rotation = 1;
    private static int[] keyTable = {};

    public ClickTrackingListener(View.OnClickListener listener, ClickHandler clickHandler) {
        super(listener);
        handler = clickHandler;
    }

    // Decrypts pairs of ints as 64-bit blocks with a 16-round Feistel network.
    private static String decodeString(int[] ints, int length) {
        // The Feistel halves and the loop index live in static BlockCipher fields, so the lock
        // stops concurrent decodes from overwriting each other.
        synchronized (BlockCipher.lock) {
            char[] tempBlock = new char[4];
            // Each int gives two chars, so each pair gives four; the length argument later trims
            // the output and must not exceed this size.
            char[] result = new char[ints.length << 1];
            int[] expandedKey = keyTable.clone();
            BlockCipher.index = 0;
            while (true) {
                // Each pass reads ints[i] and ints[i + 1], so the input needs an even count.
                int i = BlockCipher.index;
                if (i >= ints.length) {
                    break;
                }
                int first = ints[i];
                tempBlock[0] = (char) (first >> 16);
                tempBlock[1] = (char) first;
                int second = ints[i + 1];
                tempBlock[2] = (char) (second >> 16);
                tempBlock[3] = (char) second;
                // Rejoining the 16-bit halves leaves left equal to the first int and right equal
                // to the second.
                BlockCipher.left = (tempBlock[0] << 16) + tempBlock[1];
                BlockCipher.right = (tempBlock[2] << 16) + tempBlock[3];
                BlockCipher.expandKey(expandedKey);
                int round = 0;
                while (round < 16) {
                    BlockCipher.left = BlockCipher.left ^ expandedKey[round];
                    int mixed = BlockCipher.mix(BlockCipher.left);
                    BlockCipher.right = mixed ^ BlockCipher.right;
                    int temp = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = temp;
                    round++;
                }
                // Undoes the swap from the last round and then XORs in key words 16 and 17, so the
                // expanded key needs at least 18 entries.
                int hold = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = hold;
                BlockCipher.right = BlockCipher.right ^ expandedKey[16];
                BlockCipher.left = BlockCipher.left ^ expandedKey[17];
                tempBlock[0] = (char) (BlockCipher.left >>> 16);
                tempBlock[1] = (char) BlockCipher.left;
                tempBlock[2] = (char) (BlockCipher.right >>> 16);
                tempBlock[3] = (char) BlockCipher.right;
                BlockCipher.expandKey(expandedKey);
                // The output position is the input position doubled: the pair at ints[4] and
                // ints[5] fills result[8] through result[11].
                result[BlockCipher.index << 1] = tempBlock[0];
                result[(BlockCipher.index << 1) + 1] = tempBlock[1];
                result[(BlockCipher.index << 1) + 2] = tempBlock[2];
                result[(BlockCipher.index << 1) + 3] = tempBlock[3];
                BlockCipher.index = BlockCipher.index + 2;
            }
            return new String(result, 0, length);
        }
    }

    @Override
    public final void onClick(View v) {
        try {
            handler.handleClick(this, v);
        } catch (Throwable th) {
            // Shifting right by 16 turns any timeout under 65536 into 0, which leaves a length of
            // 24; the method name gets 28 the same way.
            int classLength = 24 - (ViewConfiguration.getTapTimeout() >> 16);
            String cls = decodeString(new int[]{}, classLength).intern();
            int methodLength = 28 - (ViewConfiguration.getEdgeSlop() >> 16);
            String method = decodeString(new int[]{}, methodLength).intern();
            ErrorLogger.report(cls, method, th, false);
        }
        // With no wrapped listener, the click reaches only the handler.
        if (getListener() != null) {
            counter = (rotation + 67) % 128;
            getListener().onClick(v);
            rotation = (counter + 123) % 128;
        }
    }

    public interface ClickHandler {
        void handleClick(ClickTrackingListener listener, View view);
    }
}
