package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

// A script function: ActionRule is one.
public interface TypeRegistry {
    Value execute(VariableScope scope, Arguments args, List<Object> params);
}
