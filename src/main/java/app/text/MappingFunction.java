/*
 * Adapts a target object to Guava's Function by kind: kind 0 escapes the input string with the
 * target Escaper, and any other kind pairs target and input as an ordered EndpointPair.
 */
package app.text;

import com.google.common.base.Function;
import com.google.common.escape.Escaper;
import com.google.common.graph.EndpointPair;

public final class MappingFunction
implements Function {
    public final int kind;
    public final Object target;

    public MappingFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            default: {
                return EndpointPair.ordered(this.target, object);
            }
            // Kind 0 leaves the switch and reaches the escape call below. The target must be an
            // Escaper and the input a String, or the cast throws ClassCastException.
            case 0:
        }
        return ((Escaper)this.target).escape((String)object);
    }
}
