/*
 * A Runnable constructed either bare or from a ParseTask and an ArrayList of EventPayload items.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.ArrayList;

public class OffersResultTask implements Runnable {
    public OffersResultTask() {
    }
    public OffersResultTask(ParseTask p0, ArrayList<EventPayload> p1) {
    }
    public void run() {
        
    }
}
