/*
 * Turns each received broadcast into an action rule run. The receiver, the context and the intent
 * go through ActionDispatcher.invokeActions, and the result is passed to the rule with the stored
 * scope and arguments. When direct is false, this work is deferred to a CxClosure6x2 task that is
 * given the receiver, the context and the intent.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class CxClosure6 extends BroadcastReceiver {
    private ActionDispatcher dispatcher;
    private boolean direct;
    final ActionRule action;
    final VariableScope scope;
    final Arguments args;
    final List actions;


    public CxClosure6(ActionDispatcher dispatcher, boolean direct, ActionRule action, VariableScope scope, Arguments args, List actions) {
        this.dispatcher = dispatcher;
        this.direct = direct;
        this.action = action;
        this.scope = scope;
        this.args = args;
        this.actions = actions;
    }

    /**
     * Performs the same steps as the direct branch of onReceive, but with every value passed in
     * explicitly instead of read from fields.
     */
    public static void executeActions(CxClosure6 receiver, ActionRule action, VariableScope scope, Arguments args, List actions, Context context, Intent intent) {
        action.execute(scope, args, ActionDispatcher.invokeActions(actions, new Object[]{receiver, context, intent}));
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        if(this.direct) {
            this.action.execute(this.scope, this.args, ActionDispatcher.invokeActions(this.actions, new Object[]{this, context, intent}));
        } else {
            TaskExecutor.submit(new CxClosure6x2(this, context, intent));
        }
    }
}
