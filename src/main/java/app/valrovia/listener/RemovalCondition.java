package app.valrovia.listener;

/** A condition on a list element, true for the elements to remove (the function that FunctionPredicate adapts for removeIf). */
public interface RemovalCondition extends kotlin.jvm.functions.Function1<Object, Object> {
}
