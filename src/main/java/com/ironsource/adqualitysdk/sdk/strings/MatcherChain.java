/*
 * Decides whether an intercepted Invocation qualifies, using at most one type matcher and one
 * ActionRule predicate held by a MatcherChain and assembled through MatcherBuilder. evaluate
 * applies the type matcher first and consults the predicate only if that passes. Each matcher kind
 * compares a configured Class against either the field's declared type or the invocation's runtime
 * value.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.ArrayList;
import java.util.List;

public final class MatcherChain {
    private ClassMatcher matcher;
    private ActionRule predicate;

    public static ClassMatcher setMatcher(MatcherChain chain, ClassMatcher matcher) {
        chain.matcher = matcher;
        return matcher;
    }

    public static ActionRule setPredicate(MatcherChain chain, ActionRule predicate) {
        chain.predicate = predicate;
        return predicate;
    }

    /**
     * An absent matcher or predicate counts as a pass, so an empty chain accepts everything.
     * Options are copied before the invocation is inserted at index 0, which leaves the caller's
     * list untouched: options [a, b] reach the predicate as [invocation, a, b].
     */
    public boolean evaluate(Invocation invocation, VariableScope scope, Arguments arguments, List<Object> options) {
        if (matcher != null && !matcher.matches(invocation)) {
            return false;
        } else if (predicate != null) {
            ArrayList<Object> fullArguments = new ArrayList<>(options);
            fullArguments.add(0, invocation);
            return predicate.execute(scope, arguments, fullArguments).asBoolean();
        } else {
            return true;
        }
    }

    public static final class ExactTypeMatcher extends ClassMatcher {
        public ExactTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public boolean matches(Invocation invocation) {
            return getType().equals(invocation.getField().getType());
        }
    }

    /**
     * Each matcher method replaces the previous matcher, so exactType(A).instanceOf(B) keeps only
     * the instance check. build returns the same chain rather than a copy, so builder calls made
     * after build still change it.
     */
    public static final class MatcherBuilder {
        private MatcherChain matcher = new MatcherChain();

        public MatcherBuilder assignableFrom(Class type) {
            MatcherChain.setMatcher(matcher, new AssignableTypeMatcher(type));
            return this;
        }

        public MatcherBuilder predicate(ActionRule operation) {
            MatcherChain.setPredicate(matcher, operation);
            return this;
        }

        public MatcherBuilder exactType(Class type) {
            MatcherChain.setMatcher(matcher, new ExactTypeMatcher(type));
            return this;
        }

        public MatcherBuilder instanceOf(Class type) {
            MatcherChain.setMatcher(matcher, new InstanceMatcher(type));
            return this;
        }

        public MatcherChain build() {
            return matcher;
        }
    }

    public static final class InstanceMatcher extends ClassMatcher {
        public InstanceMatcher(Class type) {
            super(type);
        }

        @Override
        public boolean matches(Invocation invocation) {
            // A null value never matches, since Class.isInstance returns false for null.
            return getType().isInstance(invocation.getValue());
        }
    }

    public static final class AssignableTypeMatcher extends ClassMatcher {
        public AssignableTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public boolean matches(Invocation invocation) {
            // Accepts the configured type or any subtype: with type Number, a field declared
            // Integer matches, whereas ExactTypeMatcher would reject it.
            return getType().isAssignableFrom(invocation.getField().getType());
        }
    }

    /**
     * The nested abstract class stores the target type and implements the package-level interface
     * of the same simple name, so the three matchers above satisfy that interface through it.
     */
    public static abstract class ClassMatcher implements com.ironsource.adqualitysdk.sdk.strings.ClassMatcher {
        private Class type;

        public ClassMatcher(Class type) {
            this.type = type;
        }

        public final Class getType()  {
            return type;
        }

        public abstract boolean matches(Invocation paramInvocation);
    }
}
