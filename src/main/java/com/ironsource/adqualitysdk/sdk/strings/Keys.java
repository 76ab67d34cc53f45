package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Holds one static String, eventData, which stays null until assigned.
 */
public class Keys {
    public static String eventData;
}
