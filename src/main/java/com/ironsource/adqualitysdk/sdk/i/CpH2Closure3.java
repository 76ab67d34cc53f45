/*
 * Holds an EventSender, a JSONObject and two objects from the constructor, so that run can later
 * call recordEvent with exactly those values in the same order.
 */
package com.ironsource.adqualitysdk.sdk.i;

import org.json.JSONObject;

final class CpH2Closure3 extends Task2 {

    private EventSender owner;
    private JSONObject json;
    private Object first;
    private Object second;

    public CpH2Closure3(EventSender owner, JSONObject send, Object key, Object adKey) {
        super();
        this.owner = owner;
        this.json = send;
        this.first = key;
        this.second = adKey;
    }

    @Override
    public final void run() {
        owner.recordEvent(json, first, second);
    }

}
