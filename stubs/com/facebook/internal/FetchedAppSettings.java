// Stand-in for the Facebook SDK's FetchedAppSettings (app events are not served): the settings kept for an app id.
package com.facebook.internal;

import org.json.JSONArray;

public final class FetchedAppSettings {
    private final JSONArray blocklistEvents;

    public FetchedAppSettings(JSONArray blocklistEvents) {
        this.blocklistEvents = blocklistEvents;
    }

    public JSONArray getBlocklistEvents() {
        return blocklistEvents;
    }

    // The restrictive-data rules text of the settings; none is fetched here.
    public String getRestrictiveDataSetting() {
        return null;
    }

    /** One settings value a feature of the SDK reads (short name n); none is fetched here. */
    public final Object n = null;
    /** The automatic-matching rules text of the settings; none is fetched here. */ public String getRawAamRules() { return null; }
}
