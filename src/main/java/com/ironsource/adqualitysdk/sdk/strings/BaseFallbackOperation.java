/*
 * A PairExpression that hands both operands and the context to its superclass; getSymbol returns
 * null.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public abstract class BaseFallbackOperation extends PairExpression {
    public BaseFallbackOperation(Expression p0, Expression p1, ExpressionContext p2) {
        super(p0, p1, p2);
    }
    public String getSymbol() {
        return null;
    }
}
