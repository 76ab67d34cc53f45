/*
 * Produces a keyed MAC signature of a string, or null when any step throws. sign gets its key,
 * charset and two regex patterns from decodeString, strips both patterns from the input, and runs
 * the Mac over the remaining bytes. It then passes the raw MAC to Encoder.encode. decodeString
 * writes the shared XorCipherState fields, so it runs under their lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner {

    // Branch counters used only to steer control flow
    private static int flowSeed = 1;
    private static long key = 6896484470806408628L;
    private static int flowState;

    // XORs each char with its index times the seed and with the class key
    private static String decodeString(String str, int seed) {
        char[] chars = str != null ? str.toCharArray() : null;
        // The lock stops concurrent decodes from overwriting each other's shared key and index,
        // and a null input throws NullPointerException at chars.length.
        synchronized (XorCipherState.lock) {
            XorCipherState.key = seed;
            char[] result = new char[chars.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < chars.length) {
                result[XorCipherState.index] = (char) (chars[XorCipherState.index] ^ XorCipherState.key * XorCipherState.index ^ key);
                XorCipherState.index++;
            }
            return new String(result);
        }
    }

    public static String sign(String str) {
        String signature;
        try {
            Mac mac = Mac.getInstance(new String(new char[]{}));
            // The key spec reuses mac.getAlgorithm(), so the key and the Mac always name the same
            // algorithm.
            mac.init(new SecretKeySpec(decodeString("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 33911).intern().getBytes(decodeString("", 64122 - android.os.Process.getGidForName("")).intern()), mac.getAlgorithm()));
            signature = Encoder.encode(mac.doFinal(str.replaceAll(decodeString("", (ViewConfiguration.getTapTimeout() >> 16) + 37987).intern(), "").replaceAll(decodeString("", 1259 - TextUtils.getOffsetAfter("", 0)).intern(), "").getBytes(decodeString("", TextUtils.lastIndexOf("", '0', 0) + 64124).intern())));
        } catch (Exception e) {
            Logger.logError(decodeString("", Color.alpha(0) + 26801).intern(), decodeString("", View.resolveSize(0, 0) + 48079).intern() + e.getLocalizedMessage());
            return null;
        }
        // With flowSeed at its initial 1 the sum is 12, which is even, so the signature is
        // returned.
        int branch = flowSeed + 11;
        flowState = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
        return signature;
    }
}
