// Stand-in for the presage SDK class of this name (not served): only the members the in-tree SDK code uses.
package io.presage;

import com.ironsource.adqualitysdk.sdk.strings.FieldProvider;
import com.ironsource.adqualitysdk.sdk.strings.Invocation;
import org.json.JSONArray;
import java.util.List;

public class Finder {
    public <T> Invocation<T> find(Object p0, com.ironsource.adqualitysdk.sdk.strings.ClassMatcher p1, FieldProvider p2, List<String> p3, int p4) {
        return null;
    }
    public List<Invocation> findAll(Object p0, Object p1) {
        return null;
    }
    public String findField(Class<?> p0, String p1) {
        return null;
    }
    public <T> Invocation<T> findFirst(Object p0, Object p1) {
        return null;
    }
    public String getValue(Object p0, JSONArray p1) {
        return null;
    }
    public String getValue(Object p0, String p1) {
        return null;
    }
}
