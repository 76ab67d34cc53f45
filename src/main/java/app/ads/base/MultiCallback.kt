/*
 * Bundles several unrelated callback interfaces into one object whose behaviour depends on the
 * stored target and the type code. Every callback casts target to the class it expects, so an
 * instance only works for the callback that matches the target it was built with; a mismatch
 * throws ClassCastException. The type code chooses a branch only in attachCompleter and
 * onActivityResult. The five-argument constructor fixes type 4 and also stores the load-error
 * details that invoke later passes to the playback listener.
 */
package app.ads.base

import android.net.Uri
import android.view.Display
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import analytics.AnalyticsLogger
import androidx.activity.result.ActivityResult as ActivityResultData
import androidx.activity.result.ActivityResultCallback as ResultCallback
import androidx.arch.core.util.Function as Transform
import androidx.camera.camera2.internal.compat.workaround.RequestMonitor as RequestTracker
import androidx.camera.core.imagecapture.RequestWithCallback as CaptureCompleteTracker
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as WindowInsetsWrapper
import app.ui.binding.BaseColorPickerBinding as ActivityTextToImageBinding
import app.ui.binding.MaskEditorBinding as ActivityClearRoomBinding
import app.video.FrameReleaseHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop as DefaultTransformation
import com.bumptech.glide.request.BaseRequestOptions as BaseImageOptions
import com.bumptech.glide.request.RequestOptions as ImageOptions
import com.google.android.exoplayer2.analytics.AnalyticsListener as PlaybackListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.util.ListenerSet as ListenerList
import com.google.android.exoplayer2.util.Log as MediaLog
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.applovin.impl.v4_2
import com.blankj.utilcode.util.ToastUtils
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.vk.valrovia.R
import com.vk.valrovia.ui.ClearRoomActivity
import com.vk.valrovia.ui.TextToImageActivity
import com.vk.valrovia.vip.SubActivity
import java.io.IOException

class MultiCallback : CallbackToFutureAdapter.Resolver<Any?>, ResultCallback<Any?>, ListenerList.Event<Any>,
    Transform<Any?, Any?>, InsetsListener, PurchasesResponseListener {
    /**
     * Selects the branch in attachCompleter (0 versus any other value) and in onActivityResult (1
     * versus any other value); the load-error constructor sets it to 4.
     */
    @JvmField val type: Int
    @JvmField val target: Any?

    constructor(
        eventTime: PlaybackListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean,
    ) : this(
        mediaLoadData, 4,
    ) {
        // The load-error event hands these to the listener together with mediaLoadData.
        this.eventTime = eventTime
        this.loadEventInfo = loadEventInfo
        this.error = error
        this.wasCanceled = wasCanceled
    }

    /**
     * These start as null and false from their initializers, which run inside the delegated
     * constructor call before the load-error constructor body assigns the real values. invoke
     * asserts the first three with !!, so calling it on an instance built by the two-argument
     * constructor throws NullPointerException.
     */
    private var eventTime: PlaybackListener.EventTime? = null
    private var loadEventInfo: LoadEventInfo? = null
    private var error: IOException? = null
    private var wasCanceled = false

    /**
     * Casts target and input and passes both to a static method, returning its result unchanged.
     */
    override fun apply(input: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.e(target as com.applovin.impl.sdk.ad.b_2, input as v4_2)
    }

    /**
     * Casts target and forwards it with the view and insets to a static method; the returned
     * insets are whatever that call returns.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        return AndroidWebViewContainer.b(target as AndroidWebViewContainer, view, insets)
    }

    /**
     * The completer is stored on the target so that object can complete the future later; the
     * returned string only labels the future. Type 0 means a capture tracker, and every other
     * value is treated as a request-complete listener, whose label embeds the listener's toString.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
      return when (type) {
          0 -> {
              (target as CaptureCompleteTracker).completer = completer
              "CaptureCompleteFuture"
          }

          else -> {
              val listener = target as RequestTracker.RequestCompleteListener
              listener.completer = completer
              "RequestCompleteListener[" + listener + "]"
          }
      }
    }

    /**
     * Worked example: a 60 Hz display gives 1E9 / 60 = 16,666,666 ns per refresh, and the release
     * offset is 80% of that, 13,333,332 ns. The offset is derived from the already truncated
     * period.
     */
    fun updateRefreshRate(display: Display?) {
        val helper = target as FrameReleaseHelper
        if (display != null) {
            helper.refreshPeriodNs = (1E9 / display.refreshRate).toLong()
            helper.releaseOffsetNs = helper.refreshPeriodNs * 80L / 100L
            return
        }
        MediaLog.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
        // Without a display both timings are marked as unset.
        helper.refreshPeriodNs = -9223372036854775807L
        helper.releaseOffsetNs = -9223372036854775807L
    }

    /**
     * Relays a stored load-error event to one listener; target holds the MediaLoadData given to
     * the load-error constructor.
     */
    override fun invoke(listener: Any) {
        val mediaLoadData = target as MediaLoadData
        (listener as PlaybackListener).onLoadError(eventTime!!, loadEventInfo!!, mediaLoadData, error!!, wasCanceled)
    }

    override fun onActivityResult(result: Any?) {
        when (type) {
            // Type 1 expects a nullable Uri; a null result leaves the screen and photoUri
            // unchanged.
            1 -> {
                val activity = target as ClearRoomActivity
                val uri = result as Uri?
                if (uri != null) {
                    (activity.binding as ActivityClearRoomBinding).topBar.visibility = View.VISIBLE
                    (activity.binding as ActivityClearRoomBinding).overlayLayout.visibility = View.VISIBLE
                    (activity.binding as ActivityClearRoomBinding).footerLayout.visibility = View.GONE
                    (activity.binding as ActivityClearRoomBinding).addPhotoBinding.root.visibility =
                        View.GONE
                    AnalyticsLogger.logEvent("CleanUpAddPhotoSuccessful")
                    val options: BaseImageOptions<*> =
                        ImageOptions().transform(DefaultTransformation())
                    options.transform(DefaultTransformation())
                    Glide.with(activity).load(uri).apply(
                        options
                    ).into((activity.binding as ActivityClearRoomBinding).imageFirst)
                    // photoUri is assigned before updateNextButton and showEditor are called.
                    activity.photoUri = uri
                    activity.updateNextButton()
                    activity.showEditor()
                }
            }

            else -> {
                // Every type other than 1 expects an ActivityResult; results other than RESULT_OK
                // are ignored.
                val activity = target as TextToImageActivity
                val activityResult = result as ActivityResultData
                if (activityResult.resultCode == android.app.Activity.RESULT_OK) {
                    AnalyticsLogger.logEvent("NewRoomStyleSuccessful")
                    val data = activityResult.data
                    // styleName becomes null when data or the roomStyle extra is missing, and
                    // selectStyle below then throws NullPointerException on styleName!!.
                    // styleAdapter must also be non-null.
                    data?.getStringExtra("roomStyle")
                        .let { activity.styleName = it }
                    activity.updateButtonStyles()
                    activity.styleAdapter!!.selectStyle(
                        activity.styleName!!, false
                    )
                    // A missing intent keeps position at 0, and 0 means no scroll; for example,
                    // position 3 smooth-scrolls the style list to item 3.
                    var position = 0
                    data?.getIntExtra("position", 0)
                        .let { position = it ?: 0 }
                    if (position > 0) {
                        (activity.binding as ActivityTextToImageBinding).roomStyleBinding.recyclerView.smoothScrollToPosition(
                            position
                        )
                    }
                }
            }
        }
    }

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchaseList: List<Purchase>
    ) {
        // Only a responseCode of 0, the billing OK code, lets purchases through. Each purchase in
        // state 1 is sent to verifyPurchase and all others are skipped, while the toast is shown
        // in every case.
        val subActivity = target as SubActivity
        ToastUtils.showShort(subActivity.getString(R.string.network_error))
        if (billingResult.responseCode == 0) {
            for (purchase in purchaseList) {
                if (purchase.purchaseState == 1/*PURCHASED*/) {
                    subActivity.verifyPurchase(purchase)
                }
            }
        }
    }

    /**
     * Plain constructor; the load-error constructor delegates here with type 4.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }
}
