/*
 * Connects the InMobi SDK to the AdapterBase contract. getSdkClass returns InMobiSdk, getSdkName
 * and getSdkId decrypt embedded strings, and createConfig passes the decrypted name to an
 * InMobiClassResolver. decrypt undoes a 16-round block cipher over pairs of chars using the four
 * static char keys. It holds CipherState.lock because its position is static. The public methods
 * step the shared flowState and flowSalt counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.KeyEvent;

import com.inmobi.sdk.InMobiSdk;

public final class InMobiSdkAdapter extends AdapterBase {
    private static int flowState = 1;
    /**
     * Four 16-bit keys for decrypt: key2 and key3 mix the right half, and key0 and key1 mix the
     * left half.
     */
    private static char key2 = '\u38e6';
    private static char key0 = '\u91a1';
    private static int flowSalt;
    private static char key1 = '\ucd0f';
    private static char key3 = '\u82a2';

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterBase
    public final String getSdkName() {
        int i = flowSalt + 71;
        flowState = i % 128;
        // The counter parity picks the length passed to decrypt, which trims the decrypted buffer
        // to that many chars.
        return decrypt("",
                i % 2 == 0 ? 45 << KeyEvent.getDeadChar(0, 1) : 6 - KeyEvent.getDeadChar(0, 0)).intern();
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterBase
    public final Class getSdkClass() {
        int salt = InMobiSdkAdapter.flowSalt;
        int i = salt + 75;
        flowState = i % 128;
        if (i % 2 == 0) {
            int trap = 30 / 0;
        }
        salt += 93;
        flowState = salt % 128;
        if (salt % 2 == 0) {
            int trap = 80 / 0;
        }
        return InMobiSdk.class;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterBase
    public final BridgeBase createConfig() {
        InMobiClassResolver inMobiClassResolver = new InMobiClassResolver(getSdkName());
        flowState = (flowSalt + 33) % 128;
        return inMobiClassResolver;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterBase
    public final String getSdkId() {
        flowState = (flowSalt + 103) % 128;
        String id = decrypt("",
                23 - android.os.Process.getGidForName("")).intern();
        int i = flowState + 13;
        flowSalt = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return id;
    }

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
                    // Only the first length chars are kept, so length must not exceed the input
                    // size, and the input must hold an even count because each step reads two
                    // chars.
                    return new String(output, 0, length);
                }
                block[0] = chars[position];
                position++;
                block[1] = chars[position];
                // 16 × 40503 is 648048, which is 58224 modulo 65536, so sum starts at the value
                // reached after sixteen rounds and steps back by one round each pass.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // The right half is recovered first from the left half, then the new right
                    // half recovers the left, undoing an encrypting round in reverse order.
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
}
