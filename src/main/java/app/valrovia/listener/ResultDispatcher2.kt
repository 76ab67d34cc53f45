package app.valrovia.listener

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
import app.ui.binding.ActivityCornerBinding
import app.ui.binding.ActivityCostCalculatorBinding
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.ironsource.b7_2
import com.ironsource.f7
import com.vk.valrovia.ui.CornerActivity
import com.vk.valrovia.ui.CostCalculatorActivity
import org.json.JSONArray

/**
 * kind 0 handles a picked image Uri for CornerActivity, and any other kind handles a style result
 * for CostCalculatorActivity. The remaining interface methods ignore kind and cast target to their
 * own type.
 */
class ResultDispatcher2(
    val target: Any,
    val kind: Int
) : ActivityResultCallback<Any?>, K5.d_2<Any?>, Continuation<Any?, Any?>, com.applovin.impl.d0_2.c_2,
    p.a_2<Any?, Any?>, f7, F.a_2<Any?, Any?> {

    override fun a(view: View) {
        com.applovin.impl.r1_2.n(target as com.applovin.impl.r1_2, view)
    }

    override fun apply_2(input: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.B(target as com.applovin.impl.sdk.ad.b_2, input as JSONArray)
    }

    fun onCommitContent(contentInfo: y0.f_2, flags: Int, extras: Bundle?): Boolean {
        val view = target as m.k_2
        var opts = extras
        val sdkInt = Build.VERSION.SDK_INT
        // Flag bit 1 is INPUT_CONTENT_GRANT_READ_URI_PERMISSION. On API 25+ the read permission is
        // requested before use, and if that request fails the insert is rejected.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                contentInfo.a.c()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val inputContentInfo = contentInfo.a.a() as Parcelable
            // The caller's extras are copied rather than changed, so the added key never shows up
            // in the caller's Bundle.
            opts = if (opts == null) {
                Bundle()
            } else {
                Bundle(opts)
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        val impl: y0.f_2.c_2 = contentInfo.a
        val clip = ClipData(impl.description, ClipData.Item(impl.b()))
        val builder: t0.c_2.b_2
        // Source 2 marks the content as coming from the input method. API 31+ uses the
        // platform-backed builder, while older versions set the compat builder's fields directly.
        if (sdkInt >= 31) {
            builder = t0.c_2.a_2(clip, 2)
        } else {
            val compatBuilder = t0.c_2.c_3()
            builder = compatBuilder
            compatBuilder.a = clip
            compatBuilder.b = 2
        }
        builder.a(impl.d())
        builder.setExtras(opts)
        // Returns true only when the receiver consumed the whole payload and nothing remains.
        return t0.C_2.k(view, builder.build()) == null
    }

    override fun e(container: K5.r_2): Any? {
        return target
    }

    override fun onActivityResult(output: Any?) {
        var position = 0
        when (kind) {
            0 -> {
                val activity = target as CornerActivity
                val uri = output as Uri?
                if (uri != null) {
                    val options = D5.i_2.d(r2.e_2(), true, "transform(...)") as r2.e_2
                    options.x(i2.j_2(), i2.u_2())
                    com.bumptech.glide.b_2.b(activity).d(activity).k(uri).a(options)
                        .D((activity.binding as ActivityCornerBinding).photoLayout.image)
                    val addLayout = (activity.binding as ActivityCornerBinding).photoLayout.addLayout
                    addLayout.visibility = View.GONE
                    val imageLayout = (activity.binding as ActivityCornerBinding).photoLayout.imageLayout
                    imageLayout.visibility = View.VISIBLE
                    // imageUri is set before updateButtonState so the button state reflects the
                    // new photo.
                    activity.imageUri = uri
                    activity.updateButtonState()
                    AnalyticsLogger.logEvent("CornerAddPhotoSuccessful")
                }
            }
            else -> {
                val activity = target as CostCalculatorActivity
                val result = output as ActivityResult
                // -1 is Activity.RESULT_OK. Any other code keeps the current style.
                if (result.resultCode == -1) {
                    AnalyticsLogger.logEvent("CostCalculatorStyleSuccessful")
                    val data = result.data
                    activity.roomStyle = data?.getStringExtra("roomStyle")
                    activity.updateButtonState()
                    val adapter = activity.roomStyleAdapter
                    val roomStyle = activity.roomStyle
                    adapter.setSelected(roomStyle!!, false)
                    if (data != null) {
                        position = data.getIntExtra("position", 0)
                    }
                    // Position 0 is the default and already at the top, so only later positions
                    // are scrolled to.
                    if (position > 0) {
                        (activity.binding as ActivityCostCalculatorBinding).roomStyleLayout.list.smoothScrollToPosition(position)
                    }
                    activity.updateButtonState()
                }
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return (target as Q5.n_2).call() as Task<*>
    }

    override fun a(value: b7_2) {
        com.ironsource.sdk.controller.v_2.c(target as com.ironsource.sdk.controller.v_2, value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): ListenableFuture<Any?> {
        val state = target as t.s_2.g_2
        return state.a.h.b(true) as ListenableFuture<Any?>
    }
}
