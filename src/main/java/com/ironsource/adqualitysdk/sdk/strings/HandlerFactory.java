package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

/**
 * create takes a list of Rule and returns null.
 */
public class HandlerFactory {
    public HandlerFactory() {
    }
    public HandlerFactory(String p0, String p1) {
    }
    public ActionExecutor create(List<Rule> p0) {
        return null;
    }
}
