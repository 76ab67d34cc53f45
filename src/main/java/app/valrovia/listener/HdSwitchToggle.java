/*
 * Kotlin Function0 that flips the HD switch, entry 0 of the activity's switchStates, then redraws
 * the switch icons and saves the new value under HD_SWITCH.
 */
package app.valrovia.listener;

import com.vk.valrovia.ui.VIPExclusiveActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HdSwitchToggle implements Function0 {
    public final VIPExclusiveActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        var vipActivity = activity;
        // The entry is flipped first, so the redraw and the save both see the new value.
        vipActivity.switchStates.set(0, !(Boolean) vipActivity.switchStates.get(0));
        vipActivity.refreshSwitchIcons();
        vipActivity.saveSwitchState("HD_SWITCH", (Boolean) vipActivity.switchStates.get(0));
        return Unit.INSTANCE;
    }

    public HdSwitchToggle(VIPExclusiveActivity activity) {
        this.activity = activity;
    }
}
