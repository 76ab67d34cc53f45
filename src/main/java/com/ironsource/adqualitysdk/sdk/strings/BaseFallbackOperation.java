package com.ironsource.adqualitysdk.sdk.strings;

public class BaseFallbackOperation {
    public BaseFallbackOperation() {
    }
    public BaseFallbackOperation(Expression p0, Expression p1, ExpressionContext p2) {
    }
    public Value evaluate(VariableScope p0, Arguments p1) {
        return null;
    }
    public String getSymbol() {
        return null;
    }
}
