/*
 * Defers one of five calls until run() is invoked: the mode picks the call and the three Object
 * fields supply its arguments in order. Mode 0 has a CornerActivity load a result image from two
 * strings, and the other modes pass their arguments to static methods of library classes. Each
 * case casts the fields to the types it needs, so the objects passed in must match the mode or
 * run() throws ClassCastException.
 */
package app.valrovia.listener;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.inmobi.media.Ub;
import com.inmobi.media.g7_2;
import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;
import com.vk.valrovia.ui.CornerActivity;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk$SDKError;

import java.util.List;

import org.json.JSONObject;

public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Here the mode comes last, after the three arguments, while EventRunnable and
     * GuardedActionRunnable take it first.
     */
    public CallbackRunnable(Object first, Object second, Object third, int i) {
        this.mode = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ((CornerActivity) first).loadResultImage((String) second, (String) third);
                break;
            }
            case 1: {
                Ub.a((Ub) first, (g7_2) second, (JSONObject) third);
                break;
            }
            case 2: {
                com.applovin.impl.mediation.h_2.l((com.applovin.impl.mediation.h_2) first, (MaxAdapterResponseParameters) second, (Activity) third);
                break;
            }
            case 3: {
                com.ironsource.mediationsdk.c_2.e((AdapterBaseInterface) first, (String) second, (List) third);
                break;
            }
            default: {
                AnalyticsClient.c((Sdk$SDKError.Reason) first, (String) second, (com.vungle.ads.internal.util.j_2) third);
                break;
            }
        }
    }
}
