/*
 * Click listener for ValroViaDesignActivity that calls removeWatermark on its owner. The kind
 * passed to the constructor picks a branch, and both branches make that same call.
 */
package app.valrovia.listener;

import android.view.View;

import com.vk.valrovia.ui.ValroViaDesignActivity;

public final class DesignClickListener5 implements View.OnClickListener {
    public final int kind;
    public final ValroViaDesignActivity owner;

    public DesignClickListener5(ValroViaDesignActivity valroViaDesignActivity, int i) {
        this.kind = i;
        this.owner = valroViaDesignActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = ValroViaDesignActivity.DEFAULT_INDEX;
                this.owner.removeWatermark();
                return;
            default:
                int i2 = ValroViaDesignActivity.DEFAULT_INDEX;
                this.owner.removeWatermark();
                return;
        }
    }
}
