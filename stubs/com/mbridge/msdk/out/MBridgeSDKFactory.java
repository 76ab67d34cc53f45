// Stand-in for Mintegral's SDK factory (not served): one SDK object that keeps the privacy values the app sets.
package com.mbridge.msdk.out;

import com.mbridge.msdk.system.MBridgeSDKImpl;

public class MBridgeSDKFactory {
    private static final MBridgeSDKImpl SDK = new MBridgeSDKImpl();

    public static MBridgeSDKImpl getMBridgeSDK() {
        return SDK;
    }
}
