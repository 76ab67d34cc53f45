/*
 * Adapts one owner object to three roles, depending on how it was built: a list of path trimmers,
 * a provider whose context yields a package name, or a design screen that receives generation
 * results. The no-argument constructor starts with an empty list, so drawTransforms is the only
 * method that suits that form. On the design screen, each result first stops the activity's timer.
 * It then updates state on the UI thread or hands the failure to DispatchRunnable.
 */
package app.valrovia.bridge

import android.content.Context
import android.graphics.Path
import app.callback.JsonResultListener
import com.vk.valrovia.ui.ValroViaDesignActivity
import com.airbnb.lottie.animation.content.TrimPathContent as PathTransformer
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation
import com.airbnb.lottie.utils.Utils as PathUtils
import inject.AdReportListener
import javax.inject.Provider as ContextProvider
import app.valrovia.tasks.DispatchRunnable
import java.util.ArrayList

/**
 * owner's type depends on which method is used: a list, a ContextProvider or a
 * ValroViaDesignActivity; the wrong method throws ClassCastException.
 */
class DesignActivityCallbacks : JsonResultListener, AdReportListener {

    val owner: Any?

    constructor(owner: Any?) {
        this.owner = owner
    }

    constructor() {
        owner = ArrayList<Any?>()
    }

    fun drawTransforms(path: Path) {
        val transforms = owner as ArrayList<*>
        // Walks the list from last to first. Null entries and hidden trimmers are skipped, so an
        // empty list leaves path unchanged.
        for (index in transforms.size - 1 downTo 0) {
            val transformer = transforms[index] as PathTransformer? ?: continue
            if (transformer.isHidden) {
                continue
            }
            // Start and end arrive as percentages and offset as degrees. For example, start 25
            // gives 0.25 and offset 90 gives 0.25 of a turn.
            val distance = (transformer.start as FloatKeyframeAnimation).floatValue / 100f
            val scale = (transformer.end as FloatKeyframeAnimation).floatValue / 100f
            val rotation = (transformer.offset as FloatKeyframeAnimation).floatValue / 360f
            PathUtils.applyTrimPathIfNeeded(path, distance, scale, rotation)
        }
    }

    override fun get(): Any {
        val instance = owner as ContextProvider<*>
        // A null context fails at the next line's !! with NullPointerException, before the null
        // check below is reached.
        val context = instance.get() as Context?
        val packageName = context!!.packageName
        return packageName
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    override fun onJsonArray(url: String, images: ArrayList<*>?) {
        val activity = owner as ValroViaDesignActivity
        // The new design replaces the shown one: its timers stop and the progress popup goes.
        activity.timer.cancel()
        // Flags and the dialog are changed on the UI thread, while loadResultImage runs at once on
        // the calling thread, so it may start before the flags are cleared.
        activity.runOnUiThread {
            activity.result = url
            activity.isRegenerating = false
            activity.isGenerating = false
            activity.progressDialog?.dismiss()
        }
        activity.loadResultImage(url)
    }

    override fun onSizeResult(prompt: String?, width: Int?, height: Int?) {
        val activity = owner as ValroViaDesignActivity
        // imageUrl receives the prompt argument; width and height are not used.
        activity.imageUrl = prompt
    }

    override fun onIndexResult(source: Int, target: String?, reportKey: String) {
        val activity = owner as ValroViaDesignActivity
        activity.timer.cancel()
        // Passing the activity and then a String selects DispatchRunnable's String constructor,
        // which swaps them: extra becomes the activity and payload becomes target, as case 4
        // expects.
        activity.runOnUiThread(DispatchRunnable(4, activity, target))
    }

    override fun onPairResult(first: String?, second: String?) {
        TODO("Not yet implemented")
    }
}
