package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A class with no fields or methods.
 */
public class EventData {
}
