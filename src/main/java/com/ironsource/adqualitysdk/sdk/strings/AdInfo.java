/*
 * Four String getters, for ad unit id, event name, network name and status; each returns null.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class AdInfo {
    public String getAdUnitId() {
        return null;
    }
    public String getEventName() {
        return null;
    }
    public String getNetworkName() {
        return null;
    }
    public String getStatus() {
        return null;
    }
}
