/*
 * Runs one of several callbacks on up to three arguments chosen by kind. Kind 0 forwards an
 * upstream-discarded event to a LoadEventListener, using the window index and period id of the
 * EventDispatcher in the first slot. Kind 1 finishes a corner design request on a CornerActivity:
 * it reports timing, logs an event, opens a result screen and closes the loading dialog. Kinds 2
 * to 6 and any other value call static helpers of other classes. The whole switch runs inside one
 * try block so that a checked exception can leave run.
 */
package app.worker;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import analytics.AnalyticsLogger;

import com.applovin.impl.l2_2;
import com.applovin.impl.q0_2;
import com.applovin.impl.u0_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.inmobi.media.B6_2;
import com.vk.valrovia.ui.CornerActivity;
import com.vk.valrovia.ui.FastGoRedecoratePreviewActivity;
import com.vk.valrovia.ui.ValroViaDesignActivity;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;

import fakegps.vt.lib.reporter.ReportManager;

import org.json.JSONObject;

import app.picker.DesignProgressDialog;
import app.worker.LoadEventListener.EventDispatcher;

/** Runs one of several deferred callbacks, selected by {@code kind}. */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    /**
     * What each slot holds depends on kind. For kind 1 they are the activity and its two result
     * strings; for kind 0 they are the dispatcher, the listener and the MediaLoadData.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        try {
            int n = this.kind;
            Object thirdArg = this.third;
            Object secondArg = this.second;
            Object firstArg = this.first;
            switch (n) {
                default: {
                    // Taken by every kind outside 0 to 6.
                    com.vungle.ads.internal.ui.b_2.d((com.vungle.ads.internal.ui.b_2) firstArg, (WebView) secondArg, (String) thirdArg);
                    return;
                }
                case 6: {
                    BaseAdLoader.b.b((BaseAdLoader) firstArg, (DownloadRequest) secondArg,
                            (com.vungle.ads.internal.downloader.a_2.a_3) thirdArg);
                    return;
                }
                case 5: {
                    u0_2.b((u0_2) firstArg, (q0_2) secondArg, (Activity) thirdArg);
                    return;
                }
                case 4: {
                    com.applovin.impl.mediation.h_2.s((com.applovin.impl.mediation.h_2) firstArg,
                            (MaxAdapterResponseParameters) secondArg, (Activity) thirdArg);
                    return;
                }
                case 3: {
                    l2_2.B((MaxAdReviewListener) firstArg, (String) secondArg, (MaxAd) thirdArg);
                    return;
                }
                case 2: {
                    B6_2.c((B6_2) firstArg, (String) secondArg, (String) thirdArg);
                    return;
                }
                case 1: {
                    CornerActivity activity = (CornerActivity) firstArg;
                    String firstResult = (String) secondArg;
                    String secondResult = (String) thirdArg;
                    // The elapsed time is the current time minus activity.startTime, divided by
                    // 1000 in long arithmetic, so a difference of 4999 gives 4.
                    ReportManager.getInstance()
                            .reportAllPlatform("CornerSuccessAPITime",
                            new JSONObject().put("duration", (System.currentTimeMillis() - activity.startTime) / 1000));
                    AnalyticsLogger.logEvent("EnterCornerDesignResultsPage");
                    // Multiple selection opens the preview screen with both results. Otherwise the
                    // single design screen gets only the first result, and secondResult is not
                    // passed on.
                    if (activity.getMultipleSelection()) {
                        Intent intent = new Intent(activity, FastGoRedecoratePreviewActivity.class);
                        intent.putExtra("currentPhotoPath", activity.currentPhotoPath);
                        intent.putExtra("currentPhotoUri", activity.currentPhotoUri);
                        intent.putExtra("roomType", activity.roomType);
                        intent.putExtra("roomStyle", activity.roomStyle);
                        intent.putExtra("result1", firstResult);
                        intent.putExtra("result2", secondResult);
                        // Only two results exist on this path, so result3 and result4 are filled
                        // with empty strings.
                        intent.putExtra("result3", "");
                        intent.putExtra("result4", "");
                        intent.putExtra("imageUrl", activity.imageUrl);
                        intent.putExtra("source", "corner");
                        intent.putExtra("orientation", activity.orientation);
                        intent.putExtra("hd", activity.hd);
                        activity.startActivity(intent);
                    } else {
                        // This intent carries the same extras as the multiple-selection intent,
                        // except that one result key replaces result1 to result4.
                        Intent intent = new Intent(activity, ValroViaDesignActivity.class);
                        intent.putExtra("currentPhotoPath", activity.currentPhotoPath);
                        intent.putExtra("currentPhotoUri", activity.currentPhotoUri);
                        intent.putExtra("roomType", activity.roomType);
                        intent.putExtra("roomStyle", activity.roomStyle);
                        intent.putExtra("result", firstResult);
                        intent.putExtra("imageUrl", activity.imageUrl);
                        intent.putExtra("source", "corner");
                        intent.putExtra("orientation", activity.orientation);
                        intent.putExtra("hd", activity.hd);
                        activity.startActivity(intent);
                    }
                    // The dialog may be null, so it is dismissed only when present, and only after
                    // the next screen has been started.
                    DesignProgressDialog dialog = activity.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
                // Kind 0 is the value EventDispatcher.dispatchUpstreamDiscarded passes, and it
                // falls through to the listener call after the switch.
                case 0:
            }
            EventDispatcher dispatcher = (EventDispatcher) firstArg;
            LoadEventListener listener = (LoadEventListener) secondArg;
            MediaLoadData dataSpec = (MediaLoadData) thirdArg;
            // Unlike the other load callbacks, this one receives no LoadEventInfo, only the
            // MediaLoadData.
            listener.onUpstreamDiscarded(dispatcher.windowIndex, dispatcher.mediaPeriodId, dataSpec);
        } catch (Throwable thrown) {
            // run cannot declare checked exceptions, so rethrow lets any caught Throwable escape
            // unwrapped. The throw keyword here only satisfies the compiler, because rethrow never
            // returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at run time, so the original object is thrown
        // as is. The RuntimeException return type exists only so callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
