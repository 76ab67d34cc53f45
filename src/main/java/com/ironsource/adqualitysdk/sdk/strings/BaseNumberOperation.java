package com.ironsource.adqualitysdk.sdk.strings;

public class BaseNumberOperation {
    public BaseNumberOperation() {
    }
    public BaseNumberOperation(Expression p0, Expression p1, ExpressionContext p2) {
    }
    public String getSymbol() {
        return null;
    }
    public Number multiply(Number p0, Number p1) {
        return null;
    }
}
