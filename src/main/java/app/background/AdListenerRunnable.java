/*
 * Carries up to two objects and a boolean to a deferred static call, with kind choosing the method
 * and how first and second are cast. The three-argument constructor always sets kind 0. The
 * four-argument one accepts any kind, and every kind other than 0 and 1 treats first as a
 * MaxAdRequestListener and second as a String placement id.
 */
package app.background;

import com.applovin.impl.l2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRequestListener;
import com.inmobi.media.J7_2;
import com.inmobi.media.L7_2;

public final class AdListenerRunnable implements Runnable {

    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int kind;


    public AdListenerRunnable(J7_2 ad, L7_2 target, boolean startedMute) {
        this.kind = 0;
        this.first = ad;
        this.second = target;
        this.flag = startedMute;
    }

    public AdListenerRunnable(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                J7_2.a((J7_2) first, (L7_2) second, flag);
                return;
            case 1: {
                final MaxAdListener listener = (MaxAdListener) first;
                final MaxAd ad = (MaxAd) second;
                // Here the flag goes first, ahead of the listener and the ad, unlike the field
                // order used in the constructor.
                l2_2.M(flag, listener, ad);
                return;
            }
            default: {
                final MaxAdRequestListener listener = (MaxAdRequestListener) first;
                final String placementId = (String) second;
                l2_2.H(flag, listener, placementId);
            }
        }
    }
}
