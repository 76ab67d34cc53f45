/*
 * Bundles several unrelated callback interfaces into one class that always acts on target, cast to
 * whatever type each callback needs. Only onActivityResult reads kind: 0 expects a CornerActivity
 * and a picked image Uri, and any other value expects a CostCalculatorActivity and an
 * ActivityResult. onCommitContent turns content committed by the keyboard into a receive-content
 * call on an AppCompatEditText. The remaining methods hand target to a static method, return it,
 * call it, or reach a future through it.
 */
package app.valrovia.listener

import android.app.Activity
import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import analytics.AnalyticsLogger
import androidx.appcompat.widget.AppCompatEditText
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import app.ui.binding.BaseInputFormBinding
import app.ui.binding.SearchListBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.ironsource.b7_2
import com.ironsource.f7
import com.vk.valrovia.ui.CornerActivity
import com.vk.valrovia.ui.CostCalculatorActivity
import imagetransform.CornerTransform
import java.util.concurrent.Callable
import org.json.JSONArray

class ResultDispatcher2(
    val target: Any,
    val kind: Int
) : ActivityResultCallback<Any?>, ComponentFactory<Any?>, Continuation<Any?, Any?>, com.applovin.impl.d0_2.c_2,
    f7, AsyncFunction<Any?, Any?> {

    override fun a(view: View) {
        com.applovin.impl.r1_2.n(target as com.applovin.impl.r1_2, view)
    }

    // AppLovin's function interface (p.a_2) names its method apply too, with another return type than
    // CameraX's AsyncFunction.apply below, so one class cannot implement both: the AppLovin half is kept
    // here under its own name.
    fun apply_2(input: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.B(target as com.applovin.impl.sdk.ad.b_2, input as JSONArray)
    }

    fun onCommitContent(contentInfo: InputContentInfoCompat, flags: Int, extras: Bundle?): Boolean {
        val view = target as AppCompatEditText
        var opts = extras
        val sdkInt = Build.VERSION.SDK_INT
        // Only on API 25 and above, and only with bit 1 of flags set, is permission requested
        // before the content is used. If that request fails, returning false tells the caller the
        // content was not accepted.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                contentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val inputContentInfo = contentInfo.unwrap() as Parcelable
            // A copy of extras is filled rather than the caller's bundle, and null extras get a
            // fresh Bundle, so the input content info always has a bundle to go into.
            opts = if (opts == null) {
                Bundle()
            } else {
                Bundle(opts)
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        val impl: InputContentInfoCompat = contentInfo
        val clip = ClipData(impl.description, ClipData.Item(impl.contentUri))
        val builder: ContentInfoCompat.Builder
        // Both branches build with the same clip and source; below API 31, setClip and setSource
        // then set those same values again.
        if (sdkInt >= 31) {
            builder = ContentInfoCompat.Builder(clip, 2)
        } else {
            val compatBuilder = ContentInfoCompat.Builder(clip, 2)
            builder = compatBuilder
            compatBuilder.setClip(clip)
            compatBuilder.setSource(2)
        }
        builder.setLinkUri(impl.linkUri)
        builder.setExtras(opts)
        // performReceiveContent returns the part of the payload no receiver consumed. So true
        // means all of it was handled, and false means some or all was left.
        return ViewCompat.performReceiveContent(view, builder.build()) == null
    }

    override fun create(container: ComponentContainer): Any? {
        // The component handed to Firebase is target itself; no new object is built per container.
        return target
    }

    override fun onActivityResult(output: Any?) {
        var position = 0
        when (kind) {
            0 -> {
                val activity = target as CornerActivity
                val uri = output as Uri?
                if (uri != null) {
                    val options = RequestOptions().transform(CenterCrop())
                    options.transform(CenterCrop(), CornerTransform())
                    Glide.with(activity).load(uri).apply(options)
                        .into((activity.binding as SearchListBinding).addPhotoBinding.iconLeft)
                    val addLayout = (activity.binding as SearchListBinding).addPhotoBinding.container
                    // The add-photo prompt is hidden and the image header shown, swapping one
                    // layout for the other.
                    addLayout.visibility = View.GONE
                    val imageLayout = (activity.binding as SearchListBinding).addPhotoBinding.headerLayout
                    imageLayout.visibility = View.VISIBLE
                    // currentPhotoUri is set before updateGenerateButtons so the button state reflects the
                    // new photo.
                    activity.currentPhotoUri = uri
                    activity.updateGenerateButtons()
                    AnalyticsLogger.logEvent("CornerAddPhotoSuccessful")
                }
            }
            else -> {
                val activity = target as CostCalculatorActivity
                val result = output as ActivityResult
                // Any other code keeps the current style.
                if (result.resultCode == Activity.RESULT_OK) {
                    AnalyticsLogger.logEvent("CostCalculatorStyleSuccessful")
                    val data = result.data
                    activity.selectedStyle = data?.getStringExtra("roomStyle")
                    activity.updateGenerateButton()
                    val adapter = activity.styleAdapter
                    val roomStyle = activity.selectedStyle
                    // The !! requires the result to carry a roomStyle extra. With no extra or no
                    // data, it throws before the adapter is touched.
                    adapter.selectStyle(roomStyle!!, false)
                    if (data != null) {
                        position = data.getIntExtra("position", 0)
                    }
                    // As in the room type flow, only a position above 0 scrolls, and 0 is also the
                    // default when the extra is missing.
                    if (position > 0) {
                        (activity.binding as BaseInputFormBinding).roomStyleBinding.recyclerView.smoothScrollToPosition(position)
                    }
                    activity.updateGenerateButton()
                }
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // The incoming task is ignored; the next task is whatever the Callable target returns, and
        // the cast fails if that is not a Task.
        return (target as Callable<*>).call() as Task<*>
    }

    override fun a(value: b7_2) {
        com.ironsource.sdk.controller.v_2.c(target as com.ironsource.sdk.controller.v_2, value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): ListenableFuture<Any?> {
        val state = target as t.s_2.g_2
        // The input is not read; the result of b(true), reached through target, is returned cast
        // to a ListenableFuture.
        return state.a.h.b(true) as ListenableFuture<Any?>
    }
}
