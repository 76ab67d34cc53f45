package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A predicate over an Invocation, which FilterSpec.withFilter accepts.
 */
public interface ClassMatcher {
    boolean matches(Invocation invocation);
}
