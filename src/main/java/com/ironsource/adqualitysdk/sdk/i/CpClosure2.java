/*
 * Handles each CallContext event by reporting it at once through Arguments.reportEvent, then
 * scheduling two CpClosure2x5 tasks for the same name and data.
 */
package com.ironsource.adqualitysdk.sdk.i;

import java.util.List;

final class CpClosure2 implements CallContext {

    final Arguments outer;

    public CpClosure2(Arguments arguments) {
        outer = arguments;
    }

    @Override
    public final void onEvent(String s, List<Object> eventData) {
        Arguments.reportEvent(outer, s, true, false, eventData);
        // The flag given to each task matches the flag given to scheduleTask, so one task goes out
        // with false and the other with true.
        Arguments.scheduleTask(outer, new CpClosure2x5(this, s, false, eventData), false);
        Arguments.scheduleTask(outer, new CpClosure2x5(this, s, true, eventData), true);
    }
}
