package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

/**
 * onEvent takes an event name and a list and does nothing.
 */
public class EventNotifier {
    public void onEvent(String p0, List<Object> p1) {
        
    }
}
