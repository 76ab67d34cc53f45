/*
 * Compares the resolved values of two sub-expressions, numerically when both parse as BigDecimal
 * and otherwise as Strings or generically; subclasses turn the outcome into a boolean through the
 * three abstract predicates.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.math.BigDecimal;

public abstract class ComparisonExpression extends BaseFallbackOperation {
    public ComparisonExpression(Expression left, Expression right, ExpressionContext context) {
        super(left, right, context);
    }

    @Override
    public final Value evaluate(VariableScope variableScope, Arguments arguments) {
        Object value = getLeft().resolve(variableScope, arguments).getValue();
        Object value2 = getRight().resolve(variableScope, arguments).getValue();
        try {
            // Parsing via toString means "2" and "2.00" compare as equal. A non-numeric or null
            // value throws here, and the catch then picks the fallback.
            return new Value(compareResult(new BigDecimal(value.toString()).compareTo(new BigDecimal(value2.toString()))));
        } catch (Exception e) {
            if (value instanceof String && value2 instanceof String) {
                return new Value(compareStrings((String) value, (String) value2));
            }
            return new Value(compareGeneric(value, value2));
        }
    }

    public abstract boolean compareGeneric(Object left, Object right);

    public abstract boolean compareResult(int comparison);

    public abstract boolean compareStrings(String left, String right);
}
