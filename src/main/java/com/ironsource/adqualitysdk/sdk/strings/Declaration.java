package com.ironsource.adqualitysdk.sdk.strings;

/**
 * The default getName returns null unless an implementer overrides it.
 */
public interface Declaration {
    default String getName() {
        return null;
    }
}
