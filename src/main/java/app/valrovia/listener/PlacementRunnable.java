/*
 * Runs one of three tasks picked by the mode. Modes 0 and 1 make the same call, showing a group B
 * rewarded ad on the common placement through the FenvaLinManager singleton. Any other mode
 * fetches two lists from W2.f_2 and passes each to com.facebook.appevents.iap.a_2.a, first with
 * false and then with true.
 */
package app.valrovia.listener;

import android.content.Context;

import app.fenvalin.manager.FenvaLinManager;
import com.vk.valrovia.ad.AdPlacementType;
import com.vk.valrovia.ad.AdRewardedType;
import com.vk.valrovia.ui.AIExpertChatActivity;
import com.vk.valrovia.ui.MyDesignActivity;

import java.util.ArrayList;

public final class PlacementRunnable implements Runnable {
    public final int mode;
    public PlacementRunnable(int i) {
        this.mode = i;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                int number = AIExpertChatActivity.NO_VALUE;
                FenvaLinManager.getInstance().showRewardedAd(AdRewardedType.GROUP_B.getType(), AdPlacementType.COMMON_PLACEMENT_TYPE.getType());
                break;
            }
            case 1: {
                int number = MyDesignActivity.DEFAULT_CODE;
                FenvaLinManager.getInstance().showRewardedAd(AdRewardedType.GROUP_B.getType(), AdPlacementType.COMMON_PLACEMENT_TYPE.getType());
                break;
            }
            default: {
                Context context = com.facebook.d_2.a();
                // The first list is fetched without any crash check and handed on at once; only
                // the "subs" lookup below is guarded.
                ArrayList<String> purchases = W2.f_2.f(context, com.facebook.appevents.iap.a_2.i);
                com.facebook.appevents.iap.a_2.a(com.facebook.appevents.iap.a_2.a, context, purchases, false);
                Object inAppBilling = com.facebook.appevents.iap.a_2.i;
                boolean crashing = i3.a_2.b(W2.f_2.class);
                ArrayList<String> subscriptions = null;
                // If i3.a_2.b reports true for W2.f_2, or the lookup throws, subscriptions stays
                // null; a thrown Throwable goes to i3.a_2.a. The second a_2.a call below still
                // runs, even with a null list.
                if (!crashing) {
                    try {
                        W2.f_2 manager = W2.f_2.a;
                        subscriptions = manager.a(manager.e(context, "subs", inAppBilling));
                    } catch (Throwable th) {
                        i3.a_2.a(W2.f_2.class, th);
                    }
                }
                com.facebook.appevents.iap.a_2.a(com.facebook.appevents.iap.a_2.a, context, subscriptions, true);
                break;
            }
        }
    }
}
