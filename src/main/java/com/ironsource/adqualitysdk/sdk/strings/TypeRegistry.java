package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

public class TypeRegistry {
    public Value execute(VariableScope p0, Arguments p1, List<Object> p2) {
        return null;
    }
}
