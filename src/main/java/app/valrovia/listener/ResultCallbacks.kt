/*
 * Groups callbacks whose target type depends on the method called: a swipe refresh layout, a g1
 * success callback, an activity chosen by kind, an sdk ad, and a CaptureSession whose release
 * completer is stored. For activity results, kind 0 applies a custom style returned to
 * AddDesignActivity. Any other kind shows a picked photo in ReplaceActivity.
 */
package app.valrovia.listener

import analytics.AnalyticsLogger
import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.camera2.internal.CaptureSession
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vk.valrovia.ui.AddDesignActivity
import com.vk.valrovia.ui.ReplaceActivity
import app.ui.binding.AbstractDesignFormBinding
import imagetransform.CornerTransform

class ResultCallbacks(
    val target: Any?,
    val kind: Int
) : ActivityResultCallback<Any?>, SwipeRefreshLayout.OnRefreshListener, androidx.arch.core.util.Function<Any?, Any?>, g1.g_2.c_2,
    CallbackToFutureAdapter.Resolver<Void> {

    override fun onRefresh() {
        val refresh = target as SwipeRefreshLayout
        // Only turns the spinner on; nothing in this class turns it off.
        refresh.isRefreshing = true
    }

    // Forwards the result to the wrapped callback on the main thread
    override fun onSuccess(result: g1.i_2) {
        val callback = target as g1.g_2.c_2
        val handler = Handler(Looper.getMainLooper())
        // The wrapped callback and the result travel together in a DeferredActionRunnable of kind
        // 10.
        handler.post(DeferredActionRunnable(10, callback, result))
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val activity = target as AddDesignActivity
                val activityResult = result as ActivityResult
                // Results other than RESULT_OK leave the style unchanged.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    AnalyticsLogger.logEvent("RedecorateSavedRoomStyleCustomize")
                    val data = activityResult.data
                    activity.styleName = data?.getStringExtra("result")
                    // pendingText falls back to an empty string when the extra is absent.
                    activity.pendingText = data?.getStringExtra("default") ?: ""

                    val adapter = activity.styleAdapter
                    // A RESULT_OK without a "result" extra leaves styleName null, and the !! here
                    // throws.
                    adapter.selectStyle(activity.styleName!!, true)

                    activity.updateButtons()
                }
            }
            else -> {
                val activity = target as ReplaceActivity
                val uri = result as Uri?
                if (uri != null) {
                    val binding = activity.binding as AbstractDesignFormBinding
                    // Shows the preview layouts and hides the add-photo row before the image
                    // loads.
                    binding.layout4.visibility = View.VISIBLE
                    binding.layout3.visibility = View.GONE
                    binding.headerSection.rowLayout.visibility = View.GONE
                    binding.rootLayout.visibility = View.VISIBLE

                    AnalyticsLogger.logEvent("ReplaceAddPhotoSuccessful")
                    // Unlike the PaintActivity picker, only CornerTransform is applied here, with
                    // no CenterCrop.
                    val options = RequestOptions().transform(CornerTransform())
                    Glide.with(activity).load(uri).apply(options).into(binding.icon1)

                    activity.imageUri = uri
                    activity.updateNextButton()
                    activity.showEditor()
                }
            }
        }
    }

    override fun apply(o: Any?): Any? {
        val ad = target as com.applovin.impl.sdk.ad.b_2
        return com.applovin.impl.sdk.ad.b_2.g(ad, o as com.applovin.impl.v4_2?)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any? {
        val currentSession = target as CaptureSession
        synchronized(currentSession.a) {
            // Only one release completer may be stored; a second call throws IllegalStateException
            // while holding the session's lock a.
            androidx.core.util.Preconditions.checkState(currentSession.k == null, "Release completer expected to be null")
            currentSession.k = completer
            return "Release[session=$currentSession]"
        }
    }
}
