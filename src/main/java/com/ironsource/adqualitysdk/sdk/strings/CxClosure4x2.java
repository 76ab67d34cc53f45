package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

// CxClosure4's deferred call: runs the rule with the closure's scope and arguments on the executor.
final class CxClosure4x2 implements Runnable {
    private final CxClosure4 closure;
    private final ActionRule rule;
    private final List<Object> list;

    CxClosure4x2(CxClosure4 closure, ActionRule rule, List<Object> list) {
        this.closure = closure;
        this.rule = rule;
        this.list = list;
    }

    @Override
    public void run() {
        rule.execute(closure.scope, closure.args, list);
    }
}
