/*
 * Runs one of three fixed actions chosen by the integer mode given at construction, so one class
 * can be posted as several distinct tasks. Modes 0 and 1 go through the FenvaLinManager singleton,
 * and every other value calls InMobiUnifiedIdService.a() instead.
 */
package app.valrovia.listener;

import app.fenvalin.manager.FenvaLinManager;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.vk.valrovia.ad.AdPlacementType;
import com.vk.valrovia.ad.AdRewardedType;
import com.vk.valrovia.ui.FastGoRedecoratePreviewActivity;
import com.vk.valrovia.ui.ReplaceActivity;

/**
 * Modes 0 and 1 show the same group C rewarded standard ad on the common placement. Only the
 * completion callback differs: CallbackHelper (no fallback) versus AdLogUtil(2).
 */
public final class AdShowRunnable implements Runnable {
    public final int mode;
    public AdShowRunnable(int i) {
        this.mode = i;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                int number = FastGoRedecoratePreviewActivity.DEFAULT_INDEX;
                FenvaLinManager.getInstance().showRewardedStandardAd(AdRewardedType.GROUP_C.getType(), AdPlacementType.COMMON_PLACEMENT_TYPE.getType(), new CallbackHelper());
                break;
            }
            case 1: {
                int number = ReplaceActivity.DEFAULT_REQUEST_CODE;
                FenvaLinManager.getInstance().showRewardedStandardAd(AdRewardedType.GROUP_C.getType(), AdPlacementType.COMMON_PLACEMENT_TYPE.getType(), new AdLogUtil(2));
                break;
            }
            // Any mode other than 0 or 1, negatives included, lands here, so an out-of-range mode
            // runs this call instead of failing.
            default: {
                InMobiUnifiedIdService.a();
                break;
            }
        }
    }
}
