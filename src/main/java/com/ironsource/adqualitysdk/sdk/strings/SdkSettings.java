package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

/**
 * Paired accessors for chrome clients and for clients, each giving names as a List and types as an
 * int, plus the boolean switches isClientCheckEnabled and isWebViewCheckEnabled.
 */
public class SdkSettings {
    public List<String> getChromeClientNames() {
        return null;
    }
    public int getChromeClientTypes() {
        return 0;
    }
    public List<String> getClientNames() {
        return null;
    }
    public int getClientTypes() {
        return 0;
    }
    public boolean isClientCheckEnabled() {
        return false;
    }
    public boolean isWebViewCheckEnabled() {
        return false;
    }
}
