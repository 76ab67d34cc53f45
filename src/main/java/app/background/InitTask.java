/*
 * Runnable that stores three objects and a kind, then makes one of three static calls with them
 * when run. Kind 0 calls B6_2.a, kind 1 calls c_2.a, and any other kind calls P9.d with an
 * InitRequest, a Context and an InitListener.
 */
package app.background;

import android.content.Context;

import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.sdk.c_2;
import com.inmobi.media.B6_2;
import com.inmobi.media.yc;
import com.ironsource.P9;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;

public final class InitTask implements Runnable {
    public final int kind;
    public final Object adConfig;
    public final Object method;
    public final Object webAssetManager;

    /**
     * The caller picks kind and must supply objects of the matching types; a mismatch shows up
     * only at run time, as a ClassCastException.
     */
    public InitTask(Object adConfig, Object method, Object webAssetManager, int kind) {
        this.kind = kind;
        this.adConfig = adConfig;
        this.method = method;
        this.webAssetManager = webAssetManager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                B6_2.a((yc) this.adConfig, (B6_2) this.method, (String) this.webAssetManager);
                break;
            case 1:
                c_2.a((c_2) this.adConfig, (b_2) this.method, (c_2.b_2) this.webAssetManager);
                break;
            default:
                P9.d((InitRequest) this.adConfig, (Context) this.method, (InitListener) this.webAssetManager);
        }

    }
}
