/*
 * On each frame callback, pushes itself onto the front of the shared action list, runs the stored
 * rule with its scope and arguments, then removes itself from the front.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class CxClosure implements FrameListener {
    private List actions;
    private ActionRule action;
    private VariableScope scope;
    private Arguments args;

    public CxClosure(List actions, ActionRule action, VariableScope pScope, Arguments args) {
        this.actions = actions;
        this.action = action;
        this.scope = pScope;
        this.args = args;
    }

    @Override
    public final void onFrame() {
        this.actions.add(0, this);
        this.action.execute(this.scope, this.args, this.actions);
        this.actions.remove(0);
    }

}
