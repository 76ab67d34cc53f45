// Stand-in for the Facebook SDK's Utility (app events are not served): the JSON helper that the app's code calls.
package com.facebook.internal;

import java.util.HashSet;
import org.json.JSONArray;
import org.json.JSONException;

public final class Utility {
    public static HashSet<String> convertJSONArrayToHashSet(JSONArray jsonArray) throws JSONException {
        if (jsonArray == null || jsonArray.length() == 0) {
            return null;
        }
        HashSet<String> result = new HashSet<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            result.add(jsonArray.getString(i));
        }
        return result;
    }
}
