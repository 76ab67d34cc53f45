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
    public Object isClientCheckEnabled() {
        return null;
    }
    public Object isWebViewCheckEnabled() {
        return null;
    }
}
