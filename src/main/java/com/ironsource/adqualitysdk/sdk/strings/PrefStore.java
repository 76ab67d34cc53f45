/*
 * Built from a Context and a String, it offers String-keyed reads (getAll with an extra int,
 * getInt, getString), a putString that accepts any Object value, and remove.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.AbstractMap;
import android.content.Context;

public class PrefStore {
    public PrefStore() {
    }
    public PrefStore(Context p0, String p1) {
    }
    public AbstractMap<String,String> getAll(String p0, int p1) {
        return null;
    }
    public int getInt(String p0) {
        return 0;
    }
    public String getString(String p0) {
        return null;
    }
    public void putString(String p0, Object p1) {
        
    }
    public void remove(String p0) {
        
    }
}
