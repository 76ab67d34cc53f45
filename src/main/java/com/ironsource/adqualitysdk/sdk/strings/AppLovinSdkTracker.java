/*
 * Adapter that reports `AppLovinSdk` as its target class, supplies a decoded name and package
 * name, and builds an AppLovinBridge labelled with that name. decodeXor produces both strings from
 * a call-time key index.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;
import android.view.View;

import com.applovin.sdk.AppLovinSdk;

public final class AppLovinSdkTracker extends AdapterBase {

    // Control-flow counters shared by all instances.
    private static int stepCount = 1;
    private static int branchState;

    @Override
    public final String getName() {
        int step = branchState + 43;
        stepCount = step % 128;
        // The key index depends on step parity. `TextUtils.indexOf("", '0')` is -1, so the
        // odd-step index is 28649.
        return decodeXor("",
                step % 2 == 0 ? TextUtils.indexOf("", '\u0016') * 17856 : TextUtils.indexOf("", '0') + 28650).intern();
    }

    @Override
    public final Class getTargetClass() {
        branchState = (stepCount + 103) % 128;
        return AppLovinSdk.class;
    }

    @Override
    public final BridgeBase createInfo() {
        // createInfo calls getName, so the bridge carries exactly the string that getName returns.
        AppLovinBridge bridge = new AppLovinBridge(getName());
        int step = stepCount + 109;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return bridge;
    }

    @Override
    public final String getPackageName() {
        int step = branchState + 115;
        stepCount = step % 128;
        String name = decodeXor("",
                step % 2 == 0 ? 8370 - View.MeasureSpec.getMode(1) : 7817 - View.MeasureSpec.getMode(0)).intern();
        branchState = (stepCount + 87) % 128;
        return name;
    }

    private static final long cipherKey = 7100695240874375538L;

    // Decodes an obfuscated string constant under the shared decoder lock.
    private static String decodeXor(String encoded, int index) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // DecodeState3 holds the key index and the loop position as static fields. The lock
        // serialises every decodeXor that shares them, including DtbAdRequestTracker's.
        synchronized (DecodeState3.lock) {
            DecodeState3.keyIndex = index;
            char[] result = new char[chars.length];
            for (DecodeState3.index = 0; DecodeState3.index < chars.length; DecodeState3.index++) {
                // Char i is XORed with keyIndex * i and with the low 16 bits of cipherKey, so char
                // 0 depends only on cipherKey. With keyIndex 28649, char 1 is also XORed with
                // 28649.
                result[DecodeState3.index] = (char) (chars[DecodeState3.index] ^ DecodeState3.keyIndex * DecodeState3.index ^ cipherKey);
            }
            return new String(result);
        }
    }
}
