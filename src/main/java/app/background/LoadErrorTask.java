/*
 * Runnable that defers one of four calls, each built from a target, a string and a third object.
 * Kinds 0 to 2 come from the general constructor: kind 0 calls B6_2.a with two strings, kind 1
 * reports a MaxError through MaxFullscreenAdImpl.b_2.a, and kind 2 passes a List to c_2.d. The
 * Unity constructor fixes kind 3, and run then calls LoadOperationState.b with the state, the load
 * error and the message.
 */
package app.background;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxError;
import com.inmobi.media.B6_2;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;
import com.ironsource.mediationsdk.c_2;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;

import java.util.List;

public final class LoadErrorTask implements Runnable {
    public final int kind;
    public final Object categoryReference;
    public final Object ruleName;
    public final String invalidParams;

    /**
     * The string always goes into invalidParams and the third object into ruleName, whatever role
     * each plays in the chosen call.
     */
    public LoadErrorTask(Object categoryReference, String invalidParams, Object ruleName, int kind) {
        this.kind = kind;
        this.categoryReference = categoryReference;
        this.invalidParams = invalidParams;
        this.ruleName = ruleName;
    }

    public LoadErrorTask(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) {
        this.kind = 3;
        this.categoryReference = state;
        this.ruleName = error;
        this.invalidParams = message;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String text = (String) this.ruleName;
                B6_2.a((B6_2) this.categoryReference, this.invalidParams, text);
                break;
            case 1:
                MaxFullscreenAdImpl.b_2.a((MaxFullscreenAdImpl.b_2) this.categoryReference, this.invalidParams, (MaxError) this.ruleName);
                break;
            case 2:
                c_2.d((AdapterBaseInterface) this.categoryReference, this.invalidParams, (List) this.ruleName);
                break;
            // Kind 3 reaches this branch, and so does any value outside 0 to 2 given to the
            // general constructor.
            default:
                LoadOperationState.b((LoadOperationState) this.categoryReference, (UnityAds.UnityAdsLoadError) this.ruleName, this.invalidParams);
        }

    }
}
