// Stand-in for the Mintegral SDK (not served; ad services are not rebuilt): the splash ad's load callbacks.
package com.mbridge.msdk.out;

public interface MBSplashLoadListener {
    void onLoadSuccessed(MBridgeIds ids, int reqType);

    void onLoadFailed(MBridgeIds ids, String message, int reqType);
}
