package com.ironsource.adqualitysdk.sdk.strings;

import java.net.URL;

/**
 * Seven static String slots for JSON keys, each null until assigned elsewhere, with no initializer
 * in this class.
 */
public class JsonKeys {
    public static String EVENT_TYPE;
    public static String EXCLUDED_FIELD;
    public static String HAS_WINDOW_TOKEN;
    public static String MAIN_FRAME;
    public static String ORIGINAL_URL;
    public static String TIME;
    public static String URL;
}
