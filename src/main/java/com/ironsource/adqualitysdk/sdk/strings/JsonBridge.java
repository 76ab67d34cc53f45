/*
 * Static adapters that read typed values from a positional argument list through getArg and pass
 * them to JsonFields or to the JSON slot of an Arguments object.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

import org.json.JSONObject;

public final class JsonBridge extends ArgBridge {
    public JsonBridge() {
    }

    public static Object mergeJson(List<Object> list) {
        // The third argument is optional, and when only two entries are given the merge flag
        // defaults to true.
        JsonFields.mergeInto((JSONObject)getArg(list, 0, JSONObject.class), (JSONObject)getArg(list, 1, JSONObject.class), list.size() > 2?((Boolean)getArg(list, 2, Boolean.class)).booleanValue():true);
        return null;
    }

    public static JSONObject cloneJson(List<Object> list) {
        JSONObject source = (JSONObject)getArg(list, 0, JSONObject.class);
        boolean deep;
        // Without a second argument, deep defaults to true.
        if(list.size() > 1) {
            deep = ((Boolean)getArg(list, 1, Boolean.class)).booleanValue();
        } else {
            deep = true;
        }

        return JsonFields.deepCopy(source, deep);
    }

    public static Object putJson(Arguments arguments, List<Object> list) {
        arguments.setJson((JSONObject)getArg(list, 0, JSONObject.class));
        return null;
    }

    public static JSONObject getJson(Arguments arguments) {
        return arguments.getJson();
    }
}
