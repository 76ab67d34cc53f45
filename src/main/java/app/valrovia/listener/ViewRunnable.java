/*
 * Performs one deferred action on a single target, chosen by the mode. Mode 0 scrolls an
 * AIExpertChatActivity's container near its end, mode 1 hides a ResultActivity's watermark and
 * mode 2 calls a() on a DeferrableSurface. Modes 3 to 6 pass the target to library static methods.
 * Any other mode reports initialization complete to a Unity Ads listener.
 */
package app.valrovia.listener;

import android.view.View;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.core.widget.NestedScrollView;

import com.inmobi.media.d8_2;
import com.inmobi.media.u6_2;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.vk.valrovia.ui.AIExpertChatActivity;
import com.vk.valrovia.ui.ResultActivity;

public final class ViewRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public ViewRunnable(Object target, int i) {
        this.mode = i;
        this.target = target;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                NestedScrollView scrollView = ((AIExpertChatActivity) target).binding.scrollContainer;
                // This is the same scroll as DispatchRunnable4 mode 0: the offset is the child's
                // bottom minus 100, clamped by NestedScrollView to its range.
                scrollView.scrollTo(0, scrollView.getChildAt(0).getBottom() - 100);
                break;
            }
            case 1: {
                ResultActivity resultActivity = (ResultActivity) target;
                // The watermarkRemoved flag is set together with hiding the image, so the
                // activity's state matches the view. GONE also frees the image's layout space.
                resultActivity.watermarkRemoved = true;
                resultActivity.binding.watermarkImage.setVisibility(View.GONE);
                break;
            }
            case 2: {
                ((DeferrableSurface) target).a();
                break;
            }
            case 3: {
                com.inmobi.media.O1.g((com.inmobi.media.O1) target);
                break;
            }
            case 4: {
                d8_2.a((d8_2) target);
                break;
            }
            case 5: {
                u6_2.B((u6_2) target);
                break;
            }
            case 6: {
                com.applovin.impl.y3_2.k((com.applovin.impl.y3_2) target);
                break;
            }
            default: {
                ((IUnityAdsInitializationListener) target).onInitializationComplete();
                break;
            }
        }
    }
}
