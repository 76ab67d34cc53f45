package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;

/**
 * Built with or without a Context, and the constructors keep nothing.
 */
public class ContextHolder {
    public ContextHolder() {
    }
    public ContextHolder(Context p0) {
    }
}
