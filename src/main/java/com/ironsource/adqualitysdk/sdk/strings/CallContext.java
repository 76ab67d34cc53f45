package com.ironsource.adqualitysdk.sdk.strings;

/**
 * An empty marker interface that Evaluable.invoke takes as its context argument.
 */
public interface CallContext {
}
