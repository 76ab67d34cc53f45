package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

public class SdkSettings {
    public List<String> getChromeClientNames() {
        return null;
    }
    public List<String> getChromeClientTypes() {
        return null;
    }
    public List<String> getClientNames() {
        return null;
    }
    public List<String> getClientTypes() {
        return null;
    }
    public boolean isClientCheckEnabled() {
        return false;
    }
    public boolean isWebViewCheckEnabled() {
        return false;
    }
}
