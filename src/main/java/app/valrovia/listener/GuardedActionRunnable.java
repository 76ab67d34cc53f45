/*
 * Defers one of ten two-argument actions chosen by the mode, casting first and second to whatever
 * that case expects. Mode 0 fills an AiAssistantActivity's list with furniture data, and mode 1
 * handles a paint failure on PaintActivity. Mode 8 calls a Camera2CameraImpl method whose
 * follow-up call must run even if it throws. The remaining modes forward to library or camera
 * callback methods. The private sneakyThrow helper lets the paint branch rethrow a JSONException
 * from run(), which cannot declare checked exceptions.
 */
package app.valrovia.listener;

import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.view.View;
import android.widget.Toast;

import androidx.camera.camera2.internal.Camera2CameraImpl;

import app.furniture.FurnitureAdapter;
import app.fenvalin.manager.FenvaLinManager;
import analytics.AnalyticsLogger;
import com.lxj.xpopup.core.BasePopupView;
import app.ui.binding.AbstractRoomStyleListBinding;
import app.ui.binding.ColorEditorBaseBinding;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.N7_2;
import com.inmobi.media.Ve;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vk.valrovia.ad.AdPlaceType;
import com.vk.valrovia.net.ai.FurnitureDataResponse;
import com.vk.valrovia.ui.AiAssistantActivity;
import com.vk.valrovia.ui.SuggestionClickListener;
import com.vk.valrovia.ui.PaintActivity;

import fakegps.vt.lib.reporter.ReportManager;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class GuardedActionRunnable implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public GuardedActionRunnable(int i, Object first, Object second) {
        this.mode = i;
        this.first = first;
        this.second = second;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                AiAssistantActivity aiAssistantActivity = (AiAssistantActivity) first;
                // A new FurnitureAdapter is built on every run, using the response's furniture
                // data and a SuggestionClickListener bound to the same activity.
                FurnitureDataResponse furnitureDataResponse = (FurnitureDataResponse) second;
                ((AbstractRoomStyleListBinding) aiAssistantActivity.binding).recyclerView.setAdapter(new FurnitureAdapter(aiAssistantActivity, furnitureDataResponse.getFurnitureData(), new SuggestionClickListener(aiAssistantActivity)));
                break;
            }
            case 1: {
                PaintActivity paintActivity = (PaintActivity) first;
                String string = (String) second;
                AnalyticsLogger.logEvent("PaintFailure");
                try {
                    // The duration is in whole seconds by integer division, so 12,750 ms since
                    // startTimeMillis reports 12. The report is sent before the popup closes and
                    // the message appears.
                    ReportManager.getInstance().reportAllPlatform("PaintFailureAPITime", new JSONObject().put("duration", (System.currentTimeMillis() - paintActivity.startTimeMillis) / 1000));
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
                // The popup field may be null, and then nothing is dismissed. The toast with the
                // second argument still shows.
                BasePopupView dialog = paintActivity.generationTask;
                if (dialog != null) {
                    dialog.dismiss();
                }
                Toast.makeText(paintActivity, string, Toast.LENGTH_LONG).show();
                // The failure page is only set up while the activity is neither finishing nor
                // destroyed, so no views or ad load are touched on an activity that is going away.
                // The analytics event, report and toast above run regardless.
                if (!paintActivity.isFinishing() && !paintActivity.isDestroyed()) {
                    // Reveals the preview layout and gives each control a fresh click listener,
                    // most of them bound to this activity with their own mode number.
                    AnalyticsLogger.logEvent("EnterPaintFailurePage");
                    ((ColorEditorBaseBinding) paintActivity.binding).previewLayout.setVisibility(View.VISIBLE);
                    ((ColorEditorBaseBinding) paintActivity.binding).countText.setOnClickListener(new ActivityClickListener5(paintActivity, 4));
                    ((ColorEditorBaseBinding) paintActivity.binding).previewLayout.setOnClickListener(new PaintClickListener2());
                    ((ColorEditorBaseBinding) paintActivity.binding).brushButton.setOnClickListener(new ActionClickListener(paintActivity, 4));
                    ((ColorEditorBaseBinding) paintActivity.binding).zoomInButton.setOnClickListener(new ClickHandler2(paintActivity, 5));
                    ((ColorEditorBaseBinding) paintActivity.binding).zoomOutButton.setOnClickListener(new ViewClickDispatcher(paintActivity, 5));
                    ((ColorEditorBaseBinding) paintActivity.binding).closeButton.setOnClickListener(new ViewClickDispatcher2(paintActivity, 6));
                    ((ColorEditorBaseBinding) paintActivity.binding).confirmButton.setOnClickListener(new ActivityClickListener3(paintActivity, 4));
                    ((ColorEditorBaseBinding) paintActivity.binding).moreButton.setOnClickListener(new ViewClickDispatcher3(paintActivity, 5));
                    // Requests a native ad for the design_fail place into the controls layout,
                    // with a PaintLayoutListener for this activity as the callback.
                    FenvaLinManager.getInstance().loadNativeAdWithCallback(AdPlaceType.design_fail.getType(), paintActivity.binding.controlsLayout, new PaintLayoutListener(paintActivity));
                    break;
                }
                break;
            }
            case 2: {
                InMobiBanner.a((InMobiBanner) first, (kotlin.jvm.functions.Function0) second);
                break;
            }
            case 3: {
                N7_2.a((com.inmobi.media.f2_2) first, (N7_2) second);
                break;
            }
            case 4: {
                Ve.a((Ve) first, (InMobiAdRequestStatus) second);
                break;
            }
            case 5: {
                com.inmobi.media.a4_2.a((Integer) first, (Context) second);
                break;
            }
            case 6: {
                com.applovin.impl.sdk.l_2.a((com.applovin.impl.sdk.l_2) first, (AppLovinBidTokenCollectionListener) second);
                break;
            }
            case 7: {
                ShowOperationState.d((ShowOperationState) first, (UnityAds.UnityAdsShowCompletionState) second);
                break;
            }
            case 8: {
                Camera2CameraImpl camera = (Camera2CameraImpl) first;
                ArrayList useCases = (ArrayList) second;
                t.j_2 guard = camera.h;
                try {
                    camera.I(useCases);
                } finally {
                    guard.k();
                }
                break;
            }
            default: {
                u.l_2.b_2 callbackWrapper = (u.l_2.b_2) first;
                CameraDevice cameraDevice = (CameraDevice) second;
                // Any mode outside 0 to 8 lands here. It forwards onClosed for the camera device
                // to the callback held in field a of the wrapper.
                callbackWrapper.a.onClosed(cameraDevice);
                break;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
