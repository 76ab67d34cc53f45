// Stand-in for the AppLovin SDK's JsonUtils (the AppLovin SDK is not served here): the JSON read the app calls.
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    /** The array under key, or fallback when the object is null or holds no array there. */
    public static JSONArray getJSONArray(JSONObject jsonObject, String key, JSONArray fallback) {
        if (jsonObject == null) {
            return fallback;
        }
        JSONArray array = jsonObject.optJSONArray(key);
        return array != null ? array : fallback;
    }
}
