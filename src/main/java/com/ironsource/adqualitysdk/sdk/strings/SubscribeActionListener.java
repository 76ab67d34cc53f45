/*
 * Adapts a script callback to AdEventInterceptor. Each intercepted event runs the stored function
 * with the name and data as its two arguments, in the captured scope and call.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

final class SubscribeActionListener implements AdEventInterceptor {
    private TypeRegistry function;
    private VariableScope scope;
    private Arguments arguments;

    public SubscribeActionListener(TypeRegistry function, VariableScope scope, Arguments arguments) {
        this.function = function;
        this.scope = scope;
        this.arguments = arguments;
    }

    @Override
    public final JSONObject intercept(String name, JSONObject data) {
        List list = Arrays.asList(new Object[]{name, data});
        // The callback's value is cast to JSONObject, so any other value type throws
        // ClassCastException.
        return (JSONObject) function.execute(scope, arguments, list).getValue();
    }
}
