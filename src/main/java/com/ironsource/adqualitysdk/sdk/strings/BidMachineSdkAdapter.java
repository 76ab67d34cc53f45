/*
 * Connects the BidMachine SDK to the AdapterBase contract. getSdkClass returns the BidMachine
 * class, getSdkName and getSdkId rebuild their strings from the static table through decode, and
 * createConfig wraps the decoded name in a BidMachineClassResolver. Each public method also
 * rewrites the static flowState or flowSalt counter, always reducing it modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.bidmachine.BidMachine;

public final class BidMachineSdkAdapter extends AdapterBase {
    /**
     * Counters shared by all instances; each write adds a constant to one counter and stores the
     * result modulo 128 in the other, so a flowSalt of 0 stepped by 19 leaves flowState at 19.
     */
    private static int flowSalt;
    private static int flowState = 1;
    private static char[] table = {};
    private static long xorKey = 6847005385806752429L;

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterBase
    public final String getSdkName() {
        flowState = (flowSalt + 19) % 128;
        char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The length is 9 plus the sign of the process CPU time, so it is 10 once any CPU time has
        // been used.
        String name = decode(key, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9,
                23 - TextUtils.indexOf("", '0', 0, 0)).intern();
        flowState = (flowSalt + 87) % 128;
        return name;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterBase
    public final Class getSdkClass() {
        int salt = flowSalt;
        int i = salt + 47;
        flowState = i % 128;
        Class<BidMachine> sdkClass;
        if (i % 2 == 0) {
            sdkClass = BidMachine.class;
            int trap = 73 / 0;
        } else {
            sdkClass = BidMachine.class;
        }
        salt += 101;
        flowState = salt % 128;
        return sdkClass;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterBase
    public final BridgeBase createConfig() {
        // Calls getSdkName, so the resolver receives the same decoded name and the counters are
        // stepped twice in one call.
        BidMachineClassResolver bidMachineClassResolver = new BidMachineClassResolver(getSdkName());
        flowSalt = (flowState + 9) % 128;
        return bidMachineClassResolver;
    }

    @Override // com.ironsource.adqualitysdk.sdk.strings.AdapterBase
    public final String getSdkId() {
        int i = flowSalt + 15;
        flowState = i % 128;
        char key;
        int length;
        if (i % 2 == 0) {
            key = (char) (android.os.Process.getThreadPriority(0) - 114 >>> 31);
            length = 75 - ExpandableListView.getPackedPositionType(1L);
        } else {
            key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            length = 24 - ExpandableListView.getPackedPositionType(0L);
        }
        return decode(key, length, Drawable.resolveOpacity(0, 0)).intern();
    }

    // XORs the table slice with a position-dependent key
    private static String decode(char key, int length, int start) {
        // The loop position lives in the static DecodeState.index, so the lock keeps concurrent
        // decodes from overwriting each other's progress.
        synchronized (DecodeState.lock) {
            char[] output = new char[length];
            DecodeState.index = 0;
            while (true) {
                int position = DecodeState.index;
                if (position >= length) {
                    return new String(output);
                }
                // The product is truncated to 16 bits by the char cast; at position 0 it vanishes,
                // so the first char is just table[start] ^ key.
                output[position] = (char) (int) (table[start + position] ^ position * xorKey ^ key);
                position++;
                DecodeState.index = position;
            }
        }
    }
}
