/*
 * Adapter that reports `DTBAdRequest` as its target class, supplies a decoded name and package
 * name, and creates a DtbBridge labelled with that name. Its decodeXor has the same keyed-XOR
 * structure as AppLovinSdkTracker's and differs only in cipherKey.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.MotionEvent;

import com.amazon.device.ads.DTBAdRequest;

public final class DtbAdRequestTracker extends AdapterBase {

    // Control-flow counters shared by all instances.
    private static int branchState;
    private static int stepCount = 1;

    @Override
    public final String getName() {
        int step = branchState + 95;
        stepCount = step % 128;
        // On odd steps, the key index is `(myPid() >> 22) + 30911`. Any process ID below 4194304
        // shifts to 0, giving 30911.
        return (step % 2 == 0 ? decodeXor("", 13825 / (android.os.Process.myPid() >>> 96)) : decodeXor("", (android.os.Process.myPid() >> 22) + 30911)).intern();
    }

    @Override
    public final Class getTargetClass() {
        int step = stepCount = (branchState + 79) % 128;
        Class<DTBAdRequest> targetClass = DTBAdRequest.class;
        branchState = (step + 111) % 128;
        return targetClass;
    }

    @Override
    public final BridgeBase createInfo() {
        // The bridge is built from getName, so it carries the same decoded name.
        DtbBridge bridge = new DtbBridge(getName());
        stepCount = (branchState + 87) % 128;
        return bridge;
    }

    @Override
    public final String getPackageName() {
        int step = branchState + 83;
        stepCount = step % 128;
        return decodeXor("",
                step % 2 == 0 ? MotionEvent.axisFromString("") * 48890 : MotionEvent.axisFromString("") + 48890).intern();
    }

    /**
     * This key differs from AppLovinSdkTracker's, so the same encoded input decodes to different
     * text here.
     */
    private static final long cipherKey = -4273012988108489111L;

    // Decodes an obfuscated string constant under the shared decoder lock.
    private static String decodeXor(String encoded, int index) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // Shares DecodeState3 and its lock with AppLovinSdkTracker.decodeXor, so neither
        // overwrites the other's key index or cursor during a decode.
        synchronized (DecodeState3.lock) {
            DecodeState3.keyIndex = index;
            char[] result = new char[chars.length];
            for (DecodeState3.index = 0; DecodeState3.index < chars.length; DecodeState3.index++) {
                // Each char is XORed with its position times the key index and with the low 16
                // bits of cipherKey.
                result[DecodeState3.index] = (char) (chars[DecodeState3.index] ^ DecodeState3.keyIndex * DecodeState3.index ^ cipherKey);
            }
            return new String(result);
        }
    }
}
