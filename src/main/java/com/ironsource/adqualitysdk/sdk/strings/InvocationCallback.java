package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A class with no fields or methods of its own.
 */
public class InvocationCallback {
}
