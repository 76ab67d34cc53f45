package com.ironsource.adqualitysdk.sdk.strings;

/**
 * The default getDeclaration returns null unless an implementer overrides it.
 */
public interface DeclarationHolder {
    default Declaration getDeclaration() {
        return null;
    }
}
