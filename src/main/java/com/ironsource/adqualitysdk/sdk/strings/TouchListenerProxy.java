/*
 * Wraps an existing View.OnTouchListener so that a TouchHandler sees each touch event before it
 * does. onTouch calls the handler first and logs any Throwable it throws through ErrorLogger, then
 * returns the wrapped listener's result, or false when ListenerHolder holds none. decodeText turns
 * int arrays into the strings passed to the logger.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerProxy extends ListenerHolder<View.OnTouchListener> implements View.OnTouchListener {
    private static int state;

    /**
     * Called for every touch event; its boolean result is ignored, so it can observe an event but
     * cannot consume it.
     */
    private TouchHandler handler;
    private static int counter = 1;
    private static int[] keyBlock = {};

    public interface TouchHandler {
        boolean handleTouch(TouchListenerProxy holder, View view, MotionEvent event);
    }

    public TouchListenerProxy(View.OnTouchListener original, TouchHandler handler) {
        super(original);
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Catching Throwable keeps a failing handler from stopping the original listener from
        // receiving the event.
        try {
            handler.handleTouch(this, v, event);
        } catch (Throwable th) {
            ErrorLogger.log(decodeText(new int[]{}, TextUtils.indexOf("", '0', 0) + 25).intern(),
                    decodeText(new int[]{}, Gravity.getAbsoluteGravity(0, 0) + 28).intern(), th, false);
        }
        // When there is no original listener, returning false tells the view the event was not
        // consumed.
        if (getListener() != null) {
            int i = counter + 29;
            state = i % 128;
            if (i % 2 != 0) {
                getListener().onTouch(v, event);
                throw null;
            }
            return getListener().onTouch(v, event);
        }
        state = (counter + 47) % 128;
        return false;
    }

    // Decodes an obfuscated string with a 16-round Feistel block cipher keyed by keyBlock.
    private static String decodeText(int[] data, int length) {
        // Each block reads two ints as a left and a right half, runs 16 rounds that XOR key
        // entries 0 to 15 and swap the halves, undoes the last swap, XORs key entries 16 and 17,
        // and writes four chars. CipherState holds the index and both halves in static fields,
        // hence the lock.
        synchronized (CipherState.lock) {
            char[] charArray = new char[4];
            char[] stringChars = new char[data.length << 1];
            // Decoding works on a copy that permuteKey receives before and after each block, which
            // leaves keyBlock itself unchanged.
            int[] keyArray = (int[]) keyBlock.clone();
            CipherState.index = 0;
            while (true) {
                int position = CipherState.index;
                if (position >= data.length) {
                    // Each two-int block yields four chars, so the length argument trims the
                    // buffer to the real text length.
                    return new String(stringChars, 0, length);
                }
                int first = data[position];
                char c1 = charArray[0] = (char) (first >> 16);
                char c2 = charArray[1] = (char) first;
                char c3 = charArray[2] = (char) (data[position + 1] >> 16);
                position++;
                char c4 = charArray[3] = (char) data[position];
                CipherState.left = (c1 << 16) + c2;
                CipherState.right = (c3 << 16) + c4;
                CipherState.permuteKey(keyArray);
                for (int round = 0; round < 16; round++) {
                    int mixed = CipherState.round(CipherState.left ^= keyArray[round]) ^ CipherState.right;
                    int previous = CipherState.left;
                    CipherState.left = mixed;
                    CipherState.right = previous;
                }
                int oldLeft = CipherState.left;
                int newLeft = CipherState.left = CipherState.right;
                CipherState.right = oldLeft;
                int outRight = oldLeft ^ keyArray[16];
                CipherState.right = outRight;
                int outLeft = newLeft ^ keyArray[17];
                CipherState.left = outLeft;
                charArray[0] = (char) (outLeft >>> 16);
                charArray[1] = (char) outLeft;
                charArray[2] = (char) (outRight >>> 16);
                charArray[3] = (char) outRight;
                CipherState.permuteKey(keyArray);
                int written = CipherState.index;
                stringChars[written << 1] = charArray[0];
                stringChars[(written << 1) + 1] = charArray[1];
                stringChars[(written << 1) + 2] = charArray[2];
                stringChars[(written << 1) + 3] = charArray[3];
                // The index advances by two because each block consumes two ints and fills four
                // chars at twice that index.
                CipherState.index = written + 2;
            }
        }
    }
}
