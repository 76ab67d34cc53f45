/*
 * Holds one target object and, when run, performs the single action selected by the mode. Mode 0
 * scrolls an AIExpertChatActivity's scroll container near its end, and mode 14 closes a
 * CameraDevice. Any unmatched mode notifies a camera callback. The remaining modes pass the target
 * to a static or instance method of a library class. The target is cast in every branch, so it
 * must have the type that branch expects.
 */
package app.valrovia.listener;

import android.content.Context;
import android.hardware.camera2.CameraDevice;

import androidx.core.widget.NestedScrollView;

import com.applovin.impl.t5_2;
import com.inmobi.media.cf;
import com.ironsource.r6_2;
import com.ironsource.u9_2;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.vk.valrovia.ui.AIExpertChatActivity;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final class DispatchRunnable4 implements Runnable {
    public final int mode;
    public final Object target;
    public DispatchRunnable4(Object target, int i) {
        this.mode = i;
        this.target = target;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                AIExpertChatActivity aIExpertChatActivity = (AIExpertChatActivity) target;
                int value = AIExpertChatActivity.NO_VALUE;
                NestedScrollView scrollView = aIExpertChatActivity.binding.scrollContainer;
                // Requests a scroll offset equal to the first child's bottom minus 100, and
                // NestedScrollView clamps it to its range. For example, a child bottom of 2400 in
                // an 1800-pixel viewport gives 2300, which is clamped to 600, the end of the
                // content. The container must have a child at index 0.
                scrollView.scrollTo(0, scrollView.getChildAt(0).getBottom() - 100);
                break;
            }
            case 1: {
                com.inmobi.media.C0_2.a((com.inmobi.media.D0_2) target);
                break;
            }
            case 2: {
                com.inmobi.media.I1_2.a((com.inmobi.media.I1_2) target);
                break;
            }
            case 3: {
                cf.d((Context) target);
                break;
            }
            case 4: {
                t5_2.h((t5_2) target);
                break;
            }
            case 5: {
                com.applovin.impl.w3_2.a((com.applovin.impl.w3_2) target);
                break;
            }
            case 6: {
                com.ironsource.Q2_2.d((com.ironsource.Q2_2) target);
                break;
            }
            case 7: {
                com.ironsource.lifecycle.b_2.c((com.ironsource.lifecycle.b_2) target);
                break;
            }
            case 8: {
                r6_2.d((r6_2) target);
                break;
            }
            case 9: {
                u9_2.h((u9_2) target);
                break;
            }
            case 10: {
                com.ironsource.z_2.i((com.ironsource.z_2) target);
                break;
            }
            case 11: {
                ScarBannerContainer.a((ScarBannerContainer) target);
                break;
            }
            case 12: {
                VungleThreadPoolExecutor.b((VungleThreadPoolExecutor) target);
                break;
            }
            case 13: {
                ((com.google.firebase.installations.a_2) target).b();
                break;
            }
            case 14: {
                ((CameraDevice) target).close();
                break;
            }
            default: {
                ((u.q_2.a_2) target).b.onCameraAccessPrioritiesChanged();
                break;
            }
        }
    }
}
