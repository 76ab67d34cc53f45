/*
 * Kotlin Function0 that flips entry 2 of the activity's switchStates, the speed switch, then
 * redraws the switch icons and saves the new value under SPEED_SWITCH.
 */
package app.valrovia.listener;

import com.vk.valrovia.ui.VIPExclusiveActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpeedSwitchToggle implements Function0<Unit> {
    public final VIPExclusiveActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        var vipActivity = activity;
        vipActivity.switchStates.set(2, !(Boolean) vipActivity.switchStates.get(2));
        vipActivity.refreshSwitchIcons();
        vipActivity.saveSwitchState("SPEED_SWITCH", (Boolean) vipActivity.switchStates.get(2));
        return Unit.INSTANCE;
    }

    public SpeedSwitchToggle(VIPExclusiveActivity activity) {
        this.activity = activity;
    }
}
