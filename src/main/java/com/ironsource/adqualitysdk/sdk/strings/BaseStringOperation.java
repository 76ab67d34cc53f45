/*
 * Binary comparison node. evaluate turns each operand's value into text with String.valueOf, so a
 * null value becomes "null", compares the texts lexicographically and passes the signed result to
 * isPositive.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public abstract class BaseStringOperation extends PairExpression {
    public BaseStringOperation(Expression p0, Expression p1, ExpressionContext p2) {
        super(p0, p1, p2);
    }
    public Value evaluate(VariableScope p0, Arguments p1) {
        return new Value(isPositive(String.valueOf(getLeft().resolve(p0, p1).getValue()).compareTo(String.valueOf(getRight().resolve(p0, p1).getValue()))));
    }
    public String getOperatorSymbol() {
        return null;
    }
    public boolean isPositive(int p0) {
        // Returns false for every comparison result, so evaluate yields a false Value unless a
        // subclass overrides this.
        return false;
    }
}
