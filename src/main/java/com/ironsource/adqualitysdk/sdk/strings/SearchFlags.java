/*
 * Holds the shared search settings: required and excluded modifier masks, a flag that turns on the
 * superclass walk, and maxMatches, which limits that walk. reset zeroes all four, and the fields
 * are protected so the options Builder can write them directly.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public abstract class SearchFlags extends ArgBridge {
    protected boolean enabled;
    protected int excludedModifiers;
    protected int maxMatches;
    protected int requiredModifiers;

    public static abstract class SearchFlagsBase extends ArgBridge {
    }

    public void reset() {
        this.requiredModifiers = 0;
        this.excludedModifiers = 0;
        this.enabled = false;
        this.maxMatches = 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getRequiredModifiers() {
        return this.requiredModifiers;
    }

    public final int getMaxMatches() {
        return this.maxMatches;
    }

    public final int getExcludedModifiers() {
        return this.excludedModifiers;
    }
}
