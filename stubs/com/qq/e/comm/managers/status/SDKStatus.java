// Stand-in for the qq SDK class of this name (not served): only the members the in-tree SDK code uses.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return null;
    }
}
