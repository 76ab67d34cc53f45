/*
 * Holds an EventSender, a JSONObject and three objects from the constructor, and passes them in
 * the same order to submitEvent when run, so the call happens only when the task executes.
 */
package com.ironsource.adqualitysdk.sdk.i;

import org.json.JSONObject;

final class CpF2Closure4 extends Task2 {

    private EventSender owner;
    private JSONObject json;
    private Object first;
    private Object second;
    private Object third;

    public CpF2Closure4(EventSender owner, JSONObject send, Object key, Object adKey, Object customMetricKey) {
        super();
        this.owner = owner;
        this.json = send;
        this.first = key;
        this.second = adKey;
        this.third = customMetricKey;
    }

    @Override
    public final void run() {
        owner.submitEvent(json, first, second, third);
    }

}
