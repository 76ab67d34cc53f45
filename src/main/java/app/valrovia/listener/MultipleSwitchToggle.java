/*
 * Kotlin Function0 that flips entry 1 of the activity's switchStates, the multiple switch, then
 * redraws the icons and saves the new value under MULTIPLE_SWITCH.
 */
package app.valrovia.listener;

import com.vk.valrovia.ui.VIPExclusiveActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultipleSwitchToggle implements Function0<Unit> {
    public final VIPExclusiveActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        var vipActivity = activity;
        // Entries 0 to 3 belong to the HD, multiple, speed and horizontal toggles.
        vipActivity.switchStates.set(1, !(Boolean) vipActivity.switchStates.get(1));
        vipActivity.refreshSwitchIcons();
        vipActivity.saveSwitchState("MULTIPLE_SWITCH", (Boolean) vipActivity.switchStates.get(1));
        return Unit.INSTANCE;
    }

    public MultipleSwitchToggle(VIPExclusiveActivity activity) {
        this.activity = activity;
    }
}
