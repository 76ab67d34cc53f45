/*
 * Defers one of several single-object actions so it can go to anything that takes a Runnable. The
 * constructor stores a target and a kind, and run uses kind to pick which static method gets the
 * target, cast to the type that method expects. Only the caller keeps kind and target type
 * matched. A mismatched pair fails with a ClassCastException when run executes, not when the
 * object is built.
 */
package app.background;

import android.content.SharedPreferences;

import com.applovin.impl.f3_2;
import com.applovin.impl.s3_2;
import com.applovin.impl.v1;
import com.applovin.impl.y3_2;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.inmobi.media.G1_2;
import com.inmobi.media.P4_2;
import com.inmobi.media.s6_2;
import com.ironsource.Da;
import com.ironsource.P9;
import com.ironsource.l6_2;
import com.ironsource.y2_2;
import com.unity3d.ironsourceads.InitListener;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import input.InputController;

public final class ActionRunnable implements Runnable {

    /**
     * Held as Object so one class can serve every kind; run does the cast.
     */
    public final Object target;
    public final int kind;


    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                G1_2.a((G1_2) target);
                return;
            case 1:
                P4_2.a((P4_2) target);
                return;
            case 2:
                s6_2.e((s6_2) target);
                return;
            case 3:
                com.applovin.impl.adview.a_2.k((com.applovin.impl.adview.a_2) target);
                return;
            case 4:
                f3_2.d((f3_2) target);
                return;
            case 5:
                ((SharedPreferences.Editor) target).commit();
                return;
            case 6:
                s3_2.c((s3_2) target);
                return;
            case 7:
                v1.J((v1) target);
                return;
            case 8:
                y3_2.l((y3_2) target);
                return;
            case 9:
                MaxAdPlacer.c((MaxAdPlacer) target);
                return;
            case 10:
                Da.j((Da) target);
                return;
            case 11:
                P9.b((InitListener) target);
                return;
            case 12:
                l6_2.M((l6_2) target);
                return;
            case 13:
                y2_2.K((y2_2) target);
                return;
            case 14:
                MRAIDPresenter.e((MRAIDPresenter) target);
                return;
            default:
                ((InputController) target).setActive(true);
                return;
        }
    }
}
