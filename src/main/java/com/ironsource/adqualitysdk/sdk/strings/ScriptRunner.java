package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

// Runs a script function by name for an Arguments.
public class ScriptRunner {
    public Object call(String name, List<Object> args) {
        return null;
    }
}
