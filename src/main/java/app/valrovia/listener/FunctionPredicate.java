/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate so it can drive calls such as
 * ArrayList.removeIf. Both branches return the same result.
 */
package app.valrovia.listener;

import com.vk.valrovia.ui.CalculatorResultActivity;

import java.util.function.Predicate;

public final class FunctionPredicate implements Predicate {
    public final int mode;
    public final kotlin.jvm.functions.Function1 owner;
    public FunctionPredicate(kotlin.jvm.functions.Function1 owner, int i) {
        this.mode = i;
        this.owner = owner;
    }
    @Override
    public final boolean test(Object t) {
        switch (mode) {
            default: {
                RemovalCondition condition = (RemovalCondition) owner;
                int value = CalculatorResultActivity.DEFAULT_ZERO;
                // Whatever the mode, an owner that is not a RemovalCondition throws
                // ClassCastException, and a null result from invoke throws NullPointerException
                // when unboxed.
                return (Boolean) condition.invoke(t);
            }
            case 0: {
                return (Boolean) ((RemovalCondition) owner).invoke(t);
            }
        }
    }
}
