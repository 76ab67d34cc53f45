/*
 * Packs up to three objects and a kind code into a Runnable, so that a call using those objects
 * can be handed to an executor and made later. run switches on kind and casts the three fields to
 * the types that the chosen static method expects. Kinds 0 to 4 each select one static call, and
 * any other value treats adUnit as a BiConsumer. The second constructor always sets kind 2. The
 * fields are final, so the call's arguments are fixed when the task is built.
 */
package app.background;

import android.content.Context;
import android.view.InputEvent;

import com.applovin.impl.q2_2;
import com.applovin.impl.sdk.r_2;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.b_2;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.B6_2;
import com.inmobi.media.Of;
import com.inmobi.media.oe;
import com.inmobi.media.se;

import java.util.List;
import java.util.Map;

public final class CallbackTask implements Runnable {
    /**
     * Chooses the branch in run; any value outside 0 to 4 falls to the BiConsumer branch.
     */
    public final int kind;
    public final Object adUnit;
    public final Object action;
    public final Object entityId;

    /**
     * Callers must pass objects whose runtime types match the casts of the chosen kind, or run
     * throws ClassCastException.
     */
    public CallbackTask(Object adUnit, Object action, Object entityId, int kind) {
        this.kind = kind;
        this.adUnit = adUnit;
        this.action = action;
        this.entityId = entityId;
    }

    public CallbackTask(String action, Map adUnit, se entityId) {
        this.kind = 2;
        this.action = action;
        this.adUnit = adUnit;
        this.entityId = entityId;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String first = (String) this.action;
                String second = (String) this.entityId;
                B6_2.e((B6_2) this.adUnit, first, second);
                break;
            case 1:
                // Argument order differs by branch: kind 1 passes adUnit first and entityId as the
                // Context, while kind 2 puts action first.
                Of.a((AdConfig.WebAssetCacheConfig) this.adUnit, (Of) this.action, (Context) this.entityId);
                break;
            case 2:
                oe.c((String) this.action, (Map) this.adUnit, (se) this.entityId);
                break;
            case 3:
                com.applovin.impl.mediation.h_2.q((com.applovin.impl.mediation.h_2) this.adUnit, (q2_2) this.action, (Runnable) this.entityId);
                break;
            case 4:
                r_2.b((r_2) this.adUnit, (List) this.action, (InputEvent) this.entityId);
                break;
            default:
                ((BiConsumer) this.adUnit).accept((String) this.action, (b_2) this.entityId);
        }

    }
}
