package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Two BridgeBase subclasses pass their one string up to the BridgeBase constructor. The nested
 * class's no-argument constructor relies on BridgeBase's implicit super().
 */
public class ClassNameProvider extends BridgeBase {
    public ClassNameProvider(String p0) {
        super(p0);
    }

    public static class ClassNameProviderImpl extends BridgeBase {
        public ClassNameProviderImpl() {
        }
        public ClassNameProviderImpl(String p0) {
            super(p0);
        }
    }
}
