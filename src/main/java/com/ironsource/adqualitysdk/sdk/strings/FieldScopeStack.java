/*
 * Keeps a stack of field lists indexed by depth. addField and removeField touch only the current
 * level, push opens an empty level, and pop discards the current level with its fields. Level 0 is
 * created up front so fields can be added before any push.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldScopeStack {
    private int depth;
    private List<List<Field>> scopes = new ArrayList();

    public FieldScopeStack() {
        this.depth = 0;
        this.scopes.add(this.depth, new ArrayList());
    }

    public final List<List<Field>> getScopes() {
        return this.scopes;
    }

    public final void removeField(Field field) {
        this.scopes.get(this.depth).remove(field);
    }

    public final void addField(Field field) {
        this.scopes.get(this.depth).add(field);
    }

    public final void push() {
        int i = this.depth + 1;
        this.depth = i;
        this.scopes.add(i, new ArrayList());
    }

    /**
     * Call only after a matching push. Popping level 0 leaves depth at -1.
     */
    public final void pop() {
        this.scopes.remove(this.depth);
        this.depth--;
    }
}
