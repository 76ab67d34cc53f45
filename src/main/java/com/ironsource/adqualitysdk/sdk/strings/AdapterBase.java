/*
 * Adapter descriptor with four factory methods typed BridgeBase and twelve name, id and class
 * getters. Every one of them returns null, so callers receive no bridge, name or class from this
 * base.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class AdapterBase {
    public BridgeBase createConfig() {
        return null;
    }
    public BridgeBase createInfo() {
        return null;
    }
    public BridgeBase createOutcome() {
        return null;
    }
    public BridgeBase createProvider() {
        return null;
    }
    public String getAdapterName() {
        return null;
    }
    public String getAltName() {
        return null;
    }
    public String getLabel() {
        return null;
    }
    public String getName() {
        return null;
    }
    public String getPackageName() {
        return null;
    }
    public String getProviderName() {
        return null;
    }
    public Class getSdkClass() {
        return null;
    }
    public String getSdkClassName() {
        return null;
    }
    /**
     * getSdkId declares UnsupportedEncodingException, so every caller must catch or rethrow it
     * even though this body only returns null.
     */
    public String getSdkId() throws java.io.UnsupportedEncodingException {
        return null;
    }
    public String getSdkName() {
        return null;
    }
    public String getSdkTag() {
        return null;
    }
    public Class getTargetClass() {
        return null;
    }
}
