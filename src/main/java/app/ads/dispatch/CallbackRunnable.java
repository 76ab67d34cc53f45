/*
 * Stores an integer kind and up to four untyped arguments so that one fixed SDK call can be run
 * later through run. The constructors fill the same four fields but take them in different orders.
 * run casts the fields back to the types the chosen case needs, so a wrong argument fails there
 * with ClassCastException rather than at construction.
 */
package app.ads.dispatch;

import android.content.Context;

import com.vungle.ads.internal.load.d_2$b;

import org.json.JSONObject;

// Runs one of several SDK callbacks, chosen by kind, with the stored arguments.
public final class CallbackRunnable implements Runnable {
    /**
     * Values 0 to 3 pick a specific case; any other value, such as 4 or -1, falls to the default
     * branch.
     */
    public final int kind;

    public final Object arg3;
    public final Object arg2;
    public final Object arg1;
    public final Object arg4;

    /**
     * Parameters arrive as arg1, arg3, arg2, arg4, then kind, which does not follow the fields'
     * numbering; swapping two Object arguments here still compiles but fails in run.
     */
    public CallbackRunnable(Object arg1,Object arg3,Object arg2,Object arg4,int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.arg4 = arg4;
    }

    /**
     * Here kind comes first and arg2 is typed String, matching the String casts of arg2 in cases
     * 0, 1 and 2.
     */
    public CallbackRunnable(int kind, String arg2, Object arg1, Object arg3, Object arg4) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Fixes kind to 3 and declares each parameter with the type case 3 casts it to, so arguments
     * built through this constructor always satisfy those casts.
     */
    public CallbackRunnable(com.ironsource.re arg3, android.content.Context arg1,
                            com.ironsource.te arg2, android.content.Context arg4) {
        this.kind = 3;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg4 = arg4;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.inmobi.sdk.InMobiSdk.a((android.content.Context)arg1, (com.inmobi.sdk.SdkInitializationListener)arg3,
                        ((String)(arg2)), ((org.json.JSONObject)(arg4)));
                break;
            case 1:
                com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.
                        d(((com.applovin.impl.mediation.ads.MaxFullscreenAdImpl)(arg1)),
                                ((String)(arg2)), ((String)(arg3)),
                                ((android.app.Activity)(arg4)));
                break;
            case 2:
                com.applovin.impl.z1_2.a((com.applovin.impl.z1_2)(arg1),
                        ((String)(arg2)), ((com.applovin.impl.y1_2)(arg3)),
                        ((JSONObject)(arg4)));
                break;
            case 3:
                com.ironsource.ze.b((com.ironsource.re)(arg3),
                        ((android.content.Context)(arg1)), ((com.ironsource.te)(arg2)),
                        ((Context)arg4));
                break;
            default:
                d_2$b.a((com.vungle.ads.internal.downloader.a_2.a_3)(arg1),
                        ((com.vungle.ads.internal.downloader.DownloadRequest)(arg3)),
                        ((app.download.DownloadAsset)(arg2)), ((java.io.File)(arg4)));
                break;
        }
    }
}
