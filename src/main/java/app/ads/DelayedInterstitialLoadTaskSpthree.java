/*
 * A Runnable that runs one of three deferred jobs on target, chosen by type. Type 0 starts an
 * AdmobInterstitialSpthreeManager preload pass. Type 1 refills an
 * ApplovinInterstitialStandardManager's pending ids and loads. Any other value shifts a popup's
 * content view vertically, based on its focused EditText and its popup kind. target must be of the
 * class that type expects, or the cast throws ClassCastException.
 */
package app.ads;

import com.lxj.xpopup.core.BasePopupView;
import popup.CenterFixedPopup;
import com.lxj.xpopup.core.CenterPopupView;
import popup.BottomPopup;
import popup.DrawerPopup;
import popup.FullScreenPopup;
import popup.ImagePopup;
import popupview.BottomSheetPopup;
import popupview.KeyboardAwarePopup;
import popuputil.PopupViewUtils;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import ads.applovin.interstitial.ApplovinInterstitialStandardManager;

import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

public final class DelayedInterstitialLoadTaskSpthree implements Runnable {
    public final int type;
    public final Object target;

    public DelayedInterstitialLoadTaskSpthree(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                AdmobInterstitialSpthreeManager.preload((AdmobInterstitialSpthreeManager) this.target);
                break;
            case 1:
                ApplovinInterstitialStandardManager manager = (ApplovinInterstitialStandardManager) this.target;
                // pendingIds is refilled from adIds before loadAd, so the load starts again from
                // the first configured id.
                ArrayList ids = manager.pendingIds;
                ids.clear();
                ids.addAll(manager.adIds);
                manager.loadAd();
                break;
            default:
                int offset = PopupViewUtils.defaultOffset;
                BasePopupView popup = (BasePopupView) this.target;
                // A popup with no context, or a full-screen, image or drawer popup, is left where
                // it is.
                if (popup.getContext() == null) {
                    return;
                }
                if (popup instanceof FullScreenPopup) {
                    return;
                }
                if (popup instanceof ImagePopup) {
                    return;
                }
                if (popup instanceof DrawerPopup) {
                    return;
                }
                ArrayList<EditText> fields = new ArrayList<>();
                PopupViewUtils.collectEditTexts(fields, popup);
                View target = null;
                // Only the first focused field counts. With none, target stays null and
                // inputBottom stays 0.
                for (EditText field : fields) {

                    if (field.isFocused()) {
                        target = field;
                        break;
                    }
                }

                // The usable height is the smaller of the content view's laid-out height and the
                // impl view's measured height.
                int safeH = popup.getPopupContentView().getHeight();
                int safeW = popup.getPopupContentView().getWidth();
                if (popup.getPopupImplView() != null) {
                    safeH = Math.min(safeH, popup.getPopupImplView().getMeasuredHeight());
                    safeW = Math.min(safeW, popup.getPopupImplView().getMeasuredWidth());
                }

                int contentH = popup.getMeasuredHeight();
                int inputBottom = 0;
                if (target != null) {
                    int[] location = new int[]{0, 0};
                    target.getLocationInWindow(location);
                    // Bottom edge of the focused field, in window coordinates.
                    inputBottom = location[1] + target.getMeasuredHeight();
                }

                // A CenterFixedPopup that is not a CenterPopupView skips every branch below and
                // keeps defaultOffset.
                if (!(popup instanceof BottomSheetPopup) && !(popup instanceof BottomPopup)) {

                    if (popup instanceof CenterPopupView) {
                        // Example: with offset 20, safeH 800 and contentH 600, offset becomes 20 +
                        // 700 - 600 = 120. With safeH 400 and contentH 1000 it would be -280, so
                        // it is clamped to 0.
                        offset = Math.max(0, offset + (safeH + contentH) / 2 - contentH);
                    } else if (!(popup instanceof CenterFixedPopup)) {

                        if (popup instanceof KeyboardAwarePopup) {
                            offset = (int) (inputBottom + offset - contentH - (float) popup.getPopupContentView().getTranslationY());
                            if (target == null || offset <= 0) {
                                offset = 0;
                            }
                        } else {
                            // Popup types that match none of the checks get 0, which animates the
                            // content back to translationY 0.
                            offset = 0;
                        }
                    }
                } else {
                    // Example: inputBottom 900, offset 20, contentH 800 and translationY 0 give
                    // 120. No focused field, or a result of 0 or less, gives 0.
                    offset = (int) (inputBottom + offset - contentH - (float) popup.getPopupContentView().getTranslationY());
                    if (target == null || offset <= 0) {
                        offset = 0;
                    }
                }

                // The negative translationY moves the content up by offset over 180 ms.
                popup.getPopupContentView().animate().translationY((float) (-offset)).setDuration(180L).setInterpolator(new FastOutSlowInInterpolator()).start();
        }
    }
}
