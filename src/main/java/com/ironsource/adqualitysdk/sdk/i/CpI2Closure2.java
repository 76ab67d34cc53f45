/*
 * Holds an EventSender, a JSONObject and two objects from the constructor, so that run can later
 * call forwardEvent with exactly those values in the same order.
 */
package com.ironsource.adqualitysdk.sdk.i;

import org.json.JSONObject;

final class CpI2Closure2 extends Task2 {

    private EventSender owner;
    private JSONObject json;
    private Object first;
    private Object second;

    public CpI2Closure2(EventSender owner, JSONObject send, Object key, Object adKey) {
        super();
        this.owner = owner;
        this.json = send;
        this.first = key;
        this.second = adKey;
    }

    @Override
    public final void run() {
        owner.forwardEvent(json, first, second);
    }

}
