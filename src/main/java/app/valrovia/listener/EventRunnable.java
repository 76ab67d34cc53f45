/*
 * Defers one of fourteen two-argument calls picked by the mode, fed the first and second fields
 * cast to the types that case expects. Mode 0 closes FastGoRedecoratePreviewActivity's progress
 * dialog and shows a message. The other modes forward their pair to library methods, most of them
 * static. If the mode and the argument types do not match, run() throws ClassCastException.
 */
package app.valrovia.listener;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.picker.DesignProgressDialog;
import com.applovin.impl.a7_2;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.B6_2;
import com.inmobi.media.ge;
import com.inmobi.media.u6_2;
import com.ironsource.Ae$a;
import com.ironsource.Rd;
import com.ironsource.le;
import com.ironsource.mb;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.re;
import com.unity3d.mediation.LevelPlayAdError;
import com.vk.valrovia.ui.FastGoRedecoratePreviewActivity;
import com.vungle.ads.internal.load.b_2$a;

import java.util.Map;

public final class EventRunnable implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    /**
     * The mode is the first constructor argument here, before the two operands.
     */
    public EventRunnable(int i, Object first, Object second) {
        this.mode = i;
        this.first = first;
        this.second = second;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                FastGoRedecoratePreviewActivity fastGoRedecoratePreviewActivity = (FastGoRedecoratePreviewActivity) first;
                String string = (String) second;
                DesignProgressDialog dialog = fastGoRedecoratePreviewActivity.generator;
                // The dialog field can be null, and then dismiss is skipped. The toast below still
                // appears in both cases, showing the second argument for the long duration.
                if (dialog != null) {
                    dialog.dismiss();
                }
                Toast.makeText(fastGoRedecoratePreviewActivity, string, Toast.LENGTH_LONG).show();
                break;
            }
            case 1: {
                B6_2.a((B6_2) first, (String) second);
                break;
            }
            case 2: {
                ge.a((Intent) first, (Context) second);
                break;
            }
            case 3: {
                u6_2.x((u6_2) first, (AdMetaInfo) second);
                break;
            }
            case 4: {
                LevelPlayNativeAd.f((LevelPlayNativeAd) first, (AdInfo) second);
                break;
            }
            case 5: {
                a7_2.c((Context) first, (String) second);
                break;
            }
            case 6: {
                com.applovin.impl.r1_2.h((com.applovin.impl.r1_2) first, (String) second);
                break;
            }
            case 7: {
                Ae$a.b((le) first, (re) second);
                break;
            }
            case 8: {
                Rd.c((Rd) first, (IronSourceError) second);
                break;
            }
            case 9: {
                com.ironsource.d3_2.b((com.ironsource.d3_2) first, (IronSourceError) second);
                break;
            }
            case 10: {
                mb.h((mb) first, (LevelPlayAdError) second);
                break;
            }
            case 11: {
                com.ironsource.z_2.k((com.ironsource.z_2) first, (Map) second);
                break;
            }
            case 12: {
                b_2$a.a((com.vungle.ads.internal.load.b_2) first, (Throwable) second);
                break;
            }
            // Mode 13 and any other unmatched value, negatives included, land here and call a() on
            // first with second as its argument.
            default: {
                ((u6.e_2) first).a((u6.c_2) second);
                break;
            }
        }
    }
}
