// Stand-in for the presage SDK class of this name (not served): only the members the in-tree SDK code uses.
package io.presage;

import org.json.JSONObject;

public class AppKeyHolder {
    public String getAppKey() {
        return null;
    }
    public JSONObject getExtraData() {
        return null;
    }
    public JSONObject getUserData() {
        return null;
    }
    public Object getValue(String p0) {
        return null;
    }
}
