/*
 * evaluate, execute and run share one signature, a VariableScope and Arguments, and each of them
 * returns null.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public class ActionExecutor {
    public Value evaluate(VariableScope p0, Arguments p1) {
        return null;
    }
    public Value execute(VariableScope p0, Arguments p1) {
        return null;
    }
    public Value run(VariableScope p0, Arguments p1) {
        return null;
    }
}
