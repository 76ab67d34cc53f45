// Stand-in for the Facebook SDK's Conversions API web requests (short name d_2; the SDK is not served here): the
// response codes it accepts and retries, and the events kept for a retry.
package com.facebook.appevents.cloudbridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class d_2 {
    /** Response codes that count as accepted. */
    public static final Set<Integer> a = new HashSet<>(Arrays.asList(200, 202));
    /** Response codes after which the events are sent again. */
    public static final Set<Integer> b = new HashSet<>(Arrays.asList(503, 504, 429));
    /** How many times the kept events were put back for a retry. */
    public static int e;

    private static final List<Object> transformedEvents = new ArrayList<>();

    /** The events kept for the next send. */
    public static List<Object> b() {
        return transformedEvents;
    }
}
