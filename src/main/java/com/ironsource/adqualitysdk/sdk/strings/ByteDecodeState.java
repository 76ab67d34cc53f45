package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Holds the static loop index and lock for EventReportTask.decodeBytes, which holds lock while it
 * advances index.
 */
public class ByteDecodeState {
    public static int counter;
    public static int index;
    public static Object lock = new Object();
    public static int position;
}
