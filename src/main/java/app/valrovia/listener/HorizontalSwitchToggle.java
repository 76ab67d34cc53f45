/*
 * Kotlin Function0 that flips entry 3 of the activity's switchStates, redraws the switch icons,
 * saves the value under HORIZONTAL_SWITCH and logs an event.
 */
package app.valrovia.listener;

import com.vk.valrovia.ui.VIPExclusiveActivity;

import analytics.AnalyticsLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HorizontalSwitchToggle implements Function0<Unit> {
    public final VIPExclusiveActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        var vipActivity = activity;
        vipActivity.switchStates.set(3, !(Boolean) vipActivity.switchStates.get(3));
        vipActivity.refreshSwitchIcons();
        vipActivity.saveSwitchState("HORIZONTAL_SWITCH", (Boolean) vipActivity.switchStates.get(3));
        // Only switching on is logged; switching off records no event.
        if ((Boolean) vipActivity.switchStates.get(3)) {
            AnalyticsLogger.logEvent("TurnOnHorizontalDesignFormatSwitch");
        }
        return Unit.INSTANCE;
    }

    public HorizontalSwitchToggle(VIPExclusiveActivity activity) {
        this.activity = activity;
    }
}
