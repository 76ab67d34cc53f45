// Stand-in for the Facebook SDK class of this name (not served here): only the members the in-tree code calls.
package com.facebook.appevents.ml;

import org.json.JSONObject;

public final class ModelManager {
    public static final ModelManager INSTANCE = new ModelManager();

    /** Fetches the model list; without the SDK's server there is none. */
    public JSONObject c() {
        return null;
    }

    /** Takes the model list. */
    public void a(JSONObject models) {
    }

    /** Applies the models taken. */
    public void b() {
    }

    /** One task model: a = use case, c = rule file URL, d = version. */
    public static class a_2 {
        public String a;
        public String c;
        public int d;
    }
}
