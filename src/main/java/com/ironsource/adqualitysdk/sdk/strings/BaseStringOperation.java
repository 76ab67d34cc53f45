package com.ironsource.adqualitysdk.sdk.strings;

public class BaseStringOperation {
    public BaseStringOperation() {
    }
    public BaseStringOperation(Expression p0, Expression p1, ExpressionContext p2) {
    }
    public String getOperatorSymbol() {
        return null;
    }
    public boolean isPositive(int p0) {
        return false;
    }
}
