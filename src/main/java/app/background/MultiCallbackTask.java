/*
 * Runnable that stores three objects and a kind, then makes one of four static calls when run.
 * Kind 0 calls B6_2.f with two strings, and kind 1 calls d3_2.c. Kind 2 calls vb$a.b with a
 * LevelPlayInitListener first, and any other kind calls b_2$a.b with an AdResponse. Each branch
 * casts the fields to its own types, so the kind and the objects must agree.
 */
package app.background;

import com.inmobi.media.B6_2;
import com.ironsource.M9;
import com.ironsource.d3_2;
import com.ironsource.k8_2;
import com.ironsource.l5_2;
import com.ironsource.ne;
import com.ironsource.vb$a;
import com.unity3d.mediation.LevelPlayInitListener;
import com.vungle.ads.internal.load.b_2;
import com.vungle.ads.internal.load.b_2$a;
import com.vungle.ads.internal.network.e_2;

import loading.AdResponse;

public final class MultiCallbackTask implements Runnable {
    public final int kind;
    public final Object adType;
    public final Object adApi;
    public final Object adLoaderReference;

    public MultiCallbackTask(Object adType, Object adApi, Object adLoaderReference, int kind) {
        this.kind = kind;
        this.adType = adType;
        this.adApi = adApi;
        this.adLoaderReference = adLoaderReference;

    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                B6_2.f((B6_2) this.adType, (String) this.adApi, (String) this.adLoaderReference);
                break;
            case 1:
                d3_2.c((d3_2) this.adType, (M9) this.adApi, (k8_2) this.adLoaderReference);
                break;
            case 2:
                vb$a.b((LevelPlayInitListener) this.adType, (l5_2) this.adApi, (ne) this.adLoaderReference);
                break;
            // Every value other than 0 to 2 reaches this branch, not only 3.
            default:
                b_2$a.b((b_2) this.adType, (AdResponse) this.adApi, (e_2) this.adLoaderReference);
        }

    }
}
