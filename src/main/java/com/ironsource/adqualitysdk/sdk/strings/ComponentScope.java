/*
 * Holds state for one component during evaluation: the ExpressionConfig it was created with, a
 * FieldScopeStack, and hash sets of items, objects and Invocation listeners. The getters return
 * the live sets, so callers change the scope directly through them. Duplicates are dropped by
 * equals.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.HashSet;
import java.util.Set;

public final class ComponentScope<T> {
    private ExpressionConfig context;
    private Set<T> items;
    private FieldScopeStack scopeStack;
    private Set<Object> objects;
    private Set<Invocation> listeners;
    private boolean locked;

    public ComponentScope(ExpressionConfig expressionConfig) {
        this.context = expressionConfig;
        this.scopeStack = new FieldScopeStack();
        this.objects = new HashSet();
        this.items = new HashSet();
        this.listeners = new HashSet();
    }

    public final Set<Invocation> getListeners() {
        return this.listeners;
    }

    public final Set<T> getItems() {
        return this.items;
    }

    public final FieldScopeStack getScopeStack() {
        return this.scopeStack;
    }

    public final Set<Object> getObjects() {
        return this.objects;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    /**
     * Sets a one-way flag, since nothing here clears it, and returns this for chaining. addItem
     * and addListener do not check it.
     */
    public final ComponentScope lock() {
        this.locked = true;
        return this;
    }

    public final ExpressionConfig getContext() {
        return this.context;
    }

    public final void addItem(T t) {
        this.items.add(t);
    }

    public final void addListener(Invocation invocation) {
        this.listeners.add(invocation);
    }
}
