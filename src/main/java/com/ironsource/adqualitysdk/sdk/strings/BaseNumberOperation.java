/*
 * Binary numeric node. evaluate resolves the left operand and then the right with the same scope
 * and arguments, converts both with asNumber and wraps multiply's result in a Value. multiply
 * returns null here, so the Value wraps null unless a subclass overrides it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public abstract class BaseNumberOperation extends PairExpression {
    public BaseNumberOperation(Expression p0, Expression p1, ExpressionContext p2) {
        super(p0, p1, p2);
    }
    public Value evaluate(VariableScope p0, Arguments p1) {
        return new Value(multiply(getLeft().resolve(p0, p1).asNumber(), getRight().resolve(p0, p1).asNumber()));
    }
    public String getSymbol() {
        return null;
    }
    public Number multiply(Number p0, Number p1) {
        return null;
    }
}
