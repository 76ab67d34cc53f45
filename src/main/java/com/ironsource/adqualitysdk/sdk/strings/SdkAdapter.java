/*
 * Shares getSdkName and createConfig between two nested adapters that report PAGSdk and TTAdSdk as
 * their SDK classes. Both get their name from the outer decode and a PangleAdBridge config, while
 * each nested class supplies its own getSdkClass and getSdkId. The outer decode walks byteTable
 * backwards, or shortTable when byteTable is null, adding each decoded delta to the previous char.
 * PangleSdkAdapter decrypts its id with a paired-char block routine and its own keys, and
 * TikTokSdkAdapter maps reversed indices through an alphabet. Each class keeps its own flowState
 * and flowSalt counters stepped modulo 128, and every decoder locks a shared state object while it
 * runs.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import java.io.UnsupportedEncodingException;

public abstract class SdkAdapter extends AdapterBase {
    private static int flowState = 1;
    private static int flowSalt;
    /**
     * Added to lengthSeed to give the output length, and added to a table entry when the length
     * has to come from the table.
     */
    private static int lengthBias = 125;
    private static short[] shortTable;
    /**
     * Added to firstChar to give the first output char; every later char is a delta on the one
     * before it.
     */
    private static int charBias = -315647769;
    /**
     * Base index into the tables, to which decode adds the caller's offset; getSdkName passes its
     * negative minus a shifted touch slop.
     */
    private static int tableOffset = 2005739232;
    private static byte[] byteTable = {};

    @Override
    public final String getSdkName() {
        flowState = (flowSalt + 57) % 128;
        int lengthSeed = -126 - TextUtils.getCapsMode("", 0, 0);
        short addend = (short) TextUtils.indexOf("", "", 0, 0);
        int offset = -2005739232 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        byte key = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // With lengthBias 125, a lengthSeed of -126 gives a computed length of -1, which makes
        // decode read the real length from the table.
        String name = decode(lengthSeed, addend, offset, key,
                315647867 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))
                .intern();
        flowSalt = (flowState + 23) % 128;
        return name;
    }

    @Override
    public final BridgeBase createConfig() {
        // Uses the outer decoded name, so both nested adapters pass the same name into
        // PangleAdBridge whichever SDK class they report.
        PangleAdBridge pangleAdBridge = new PangleAdBridge(getSdkName());
        int i = flowState + 89;
        flowSalt = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return pangleAdBridge;
    }

    // Rebuilds a string from the embedded tables, each char being a delta on the previous one
    private static String decode(int lengthSeed, short addend, int offset, byte key, int firstChar) {
        String result;
        // All working values live in StringDecodeState statics, so the lock must cover the whole
        // build.
        synchronized (StringDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int bias = lengthBias;
            int length = lengthSeed + bias;
            int fromTable;
            // A computed length of exactly -1 is a sentinel: the length is read from the table at
            // tableOffset + offset, and fromTable = 1 moves the start index one further.
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    // The sum is narrowed to byte or short, so it can wrap; any result of zero or
                    // below yields an empty string.
                    length = (byte) (bytes[tableOffset + offset] + bias);
                } else {
                    length = (short) (shortTable[tableOffset + offset] + bias);
                }
            }
            if (length > 0) {
                // Reading starts at the far end and counts down: with tableOffset + offset = 10
                // and length 4, fromTable 0 reads indices 12, 11 and 10. fromTable 1 reads 13, 12
                // and 11, leaving the length entry at 10 unread.
                StringDecodeState.index = offset + length - 2 + tableOffset + fromTable;
                StringDecodeState.key = key;
                builder.append(StringDecodeState.current = (char) (firstChar + charBias));
                StringDecodeState.previous = StringDecodeState.current;
                StringDecodeState.count = 1;
                while (StringDecodeState.count < length) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte value = bytes[StringDecodeState.index--];
                        // Each delta is the table value plus addend, narrowed, then XORed with key
                        // and added to the previous char with 16-bit wraparound.
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((byte) (value + addend) ^ StringDecodeState.key));
                    } else {
                        short value = shortTable[StringDecodeState.index--];
                        StringDecodeState.current = (char) (StringDecodeState.previous + ((short) (value + addend) ^ StringDecodeState.key));
                    }
                    builder.append(StringDecodeState.current);
                    StringDecodeState.previous = StringDecodeState.current;
                    StringDecodeState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Reports PAGSdk as its class and decrypts its id with its own four char keys.
     */
    public static final class PangleSdkAdapter extends SdkAdapter {
        private static int flowState = 1;
        private static char key1 = '\u0487';
        private static char key3 = '\u2013';
        private static char key2 = '\uebf6';
        private static char key0 = '\uc001';
        private static int flowSalt;

        // TEA-style block decryption of an embedded string
        private static String decrypt(String data, int length) {
            char[] chars = (char[]) (data != null ? data.toCharArray() : data);
            synchronized (CipherState.lock) {
                char[] output = new char[chars.length];
                CipherState.index = 0;
                char[] block = new char[2];
                while (true) {
                    int position = CipherState.index;
                    if (position >= chars.length) {
                        // The output is trimmed to length chars, and the input must hold an even
                        // count of chars.
                        return new String(output, 0, length);
                    }
                    block[0] = chars[position];
                    position++;
                    block[1] = chars[position];
                    // 58224 equals 16 × 40503 modulo 65536, so sum starts at its sixteenth-round
                    // value and steps back once per round.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char right = block[1];
                        char left = block[0];
                        char newRight = (char) (right - (left + sum ^ (left << 4) + key2 ^ (left >>> 5) + key3));
                        block[1] = newRight;
                        int mixed = newRight + sum ^ (newRight << 4) + key0;
                        block[0] = (char) (left - ((newRight >>> 5) + key1 ^ mixed));
                        sum -= 40503;
                    }
                    int target = CipherState.index;
                    output[target] = block[0];
                    output[target + 1] = block[1];
                    CipherState.index = target + 2;
                }
            }
        }

        @Override
        public final Class getSdkClass() {
            int i = flowSalt + 101;
            flowState = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return PAGSdk.class;
        }

        @Override
        public final String getSdkId() {
            int i = flowState + 115;
            flowSalt = i % 128;
            // The parity of the stepped counter picks one of two length formulas based on the
            // fling velocity; either result caps the decrypted string.
            return decrypt("",
                    i % 2 != 0 ? 33 - (ViewConfiguration.getMinimumFlingVelocity() - 21)
                    : 43 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
        }
    }

    /**
     * Reports TTAdSdk as its class and rebuilds its id through decodeIndexed.
     */
    public static final class TikTokSdkAdapter extends SdkAdapter {
        private static int flowState = 1;
        private static int flowSalt;
        /**
         * decodeIndexed checks useBytes before useChars, so while useBytes is true the char and
         * code inputs are ignored.
         */
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private static int charOffset = 65;
        private static char[] alphabet = {};

        @Override
        public final Class getSdkClass() {
            int salt = flowSalt;
            flowState = (salt + 63) % 128;
            Class<TTAdSdk> sdkClass = TTAdSdk.class;
            int i = salt + 47;
            flowState = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return sdkClass;
        }

        @Override
        public final String getSdkId() throws UnsupportedEncodingException {
            flowSalt = (flowState + 117) % 128;
            // Color.alpha(0) is 0, so offset is 127, and a byte value of -127 then lands on
            // alphabet[0].
            String id = decodeIndexed(null, Color.alpha(0) + 127, null,
                    "")
                    .intern();
            flowState = (flowSalt + 75) % 128;
            return id;
        }

        // Maps reversed indices through the alphabet table to rebuild a string
        private static String decodeIndexed(String charSource, int offset, int[] codes, String byteSource) throws UnsupportedEncodingException {
            byte[] bytes = (byte[]) (byteSource != null ? byteSource.getBytes("") : byteSource);
            char[] chars = (char[]) (charSource != null ? charSource.toCharArray() : charSource);
            String result;
            synchronized (ArithmeticState.lock) {
                char[] table = alphabet;
                int bias = charOffset;
                if (TikTokSdkAdapter.useBytes) {
                    char[] output = new char[ArithmeticState.length = bytes.length];
                    ArithmeticState.index = 0;
                    while (ArithmeticState.index < ArithmeticState.length) {
                        int target = ArithmeticState.index;
                        int last = ArithmeticState.length - 1;
                        int current = ArithmeticState.index;
                        // Output position i reads input position length-1-i, so the result comes
                        // out reversed. Byte values add offset before the lookup, and bias is
                        // subtracted from the looked-up char; for example, byte -120 with offset
                        // 127 reads alphabet[7].
                        output[target] = (char) (table[bytes[last - current] + offset] - bias);
                        ArithmeticState.index = current + 1;
                    }
                    return new String(output);
                }
                if (useChars) {
                    char[] output = new char[ArithmeticState.length = chars.length];
                    ArithmeticState.index = 0;
                    while (ArithmeticState.index < ArithmeticState.length) {
                        int target = ArithmeticState.index;
                        int last = ArithmeticState.length - 1;
                        int current = ArithmeticState.index;
                        // For char input, offset is subtracted rather than added before indexing
                        // the alphabet.
                        output[target] = (char) (table[chars[last - current] - offset] - bias);
                        ArithmeticState.index = current + 1;
                    }
                    return new String(output);
                }
                // Used only when both flags are false: the int codes are mapped the same way as
                // chars, reversed and with offset subtracted.
                char[] output = new char[ArithmeticState.length = codes.length];
                ArithmeticState.index = 0;
                while (ArithmeticState.index < ArithmeticState.length) {
                    int target = ArithmeticState.index;
                    int last = ArithmeticState.length - 1;
                    int current = ArithmeticState.index;
                    output[target] = (char) (table[codes[last - current] - offset] - bias);
                    ArithmeticState.index = current + 1;
                }
                result = new String(output);
            }
            return result;
        }
    }
}
