/*
 * Runs one of twenty-two actions chosen by taskId on a single captured target, with no separate
 * argument. Callers construct it with a receiver and an id and hand it to an executor, handler or
 * future listener; a mismatched target fails with ClassCastException only at run time. The else
 * branch, reached by id 21, is the listener MixedTaskRunnable and ReplaceTaskRunnable attach after
 * replacing a Camera2CameraControl completer, so it finishes that completer with null. Branch 17
 * copies stored app locales into the framework once on Android 13 and later, using a component's
 * enabled state as the marker.
 */
package app.dispatch

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.Camera2CameraImpl
import app.ads.base.CaptureCallbackHolder
import app.valrovia.listener.WorkCallback
import app.ui.binding.FeedBaseBinding
import app.ui.binding.ScreenBindingBase
import androidx.camera.camera2.interop.Camera2CameraControl as OptionsControl
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.s4_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import futures.ListenableFutureAdapter
import com.google.common.util.concurrent.Uninterruptibles
import com.inmobi.media.g0_2
import com.ironsource.Cb
import com.ironsource.Q2_2
import com.ironsource.r6_2
import com.unity3d.ironsourceads.banner.BannerAdLoader
import com.vk.valrovia.ui.AIExpertChatActivity
import com.vk.valrovia.ui.MainActivity
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import androidx.core.app.AppLocalesStorageHelper as LocaleStorage
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import work.PendingWork

class TaskRunnable(
    val target: Any?,
    val taskId: Int
) : Runnable {

    /**
     * Always selects task 1 for the holder.
     */
    constructor(target: CaptureCallbackHolder, bitmap: Bitmap) : this(target, 1)

    override fun run() {
        when (taskId) {
            0 -> (target as androidx.camera.core.k_2).o()
            1 -> {
                val holder = target as CaptureCallbackHolder
                // The reset happens only when no callback is registered.
                if (holder.getCallback() == null) {
                    holder.resetState()
                }
            }
            2 -> {
                val activity = target as AIExpertChatActivity
                (activity.binding as FeedBaseBinding).scrollContainer.run {
                    // Scrolls to 100 px above the bottom of the first child: a child ending at
                    // 2400 px gives y = 2300; with no children getChildAt(0) is null and this
                    // throws.
                    scrollTo(0, getChildAt(0).bottom - 100)
                }
            }
            3 -> {
                val activity = target as MainActivity
                (activity.binding as ScreenBindingBase).adContainer.visibility = View.GONE
                (activity.binding as ScreenBindingBase).promoButton.visibility = View.GONE
                (activity.binding as ScreenBindingBase).contentLayout.run {
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // 32 dp converted with the system display density, not the app's
                        // resources: at density 2.625 the margin is 84 px.
                        topMargin = (32 * Resources.getSystem().displayMetrics.density).toInt()
                    }
                }
            }
            4 -> g0_2.b(target as (() -> Any?)?)
            5 -> {
                val work = target as PendingWork
                // The work is wrapped in a WorkCallback and submitted to its own scheduler.
                work.scheduler.submit(WorkCallback(work))
            }
            // A null target makes this branch do nothing.
            6 -> (target as Runnable?)?.run()
            7 -> MaxAdViewImpl.n(target as MaxAdViewImpl?)
            8 -> s4_2.a(target as s4_2?)
            9 -> AppLovinNativeAdImpl.w(target as AppLovinNativeAdImpl?)
            10 -> (target as com.facebook.internal.j_2.a_2).a()
            11 -> {
                val adapter = target as ListenableFutureAdapter<*>
                try {
                    // Blocks the running thread until adapter.d completes; an interrupt during the
                    // wait does not stop it and is restored afterwards.
                    Uninterruptibles.getUninterruptibly(adapter.d)
                } catch (e: Throwable) {
                    // listeners run whether the future completed normally or not
                }
                adapter.b.execute()
            }
            12 -> Q2_2.f(target as Q2_2?)
            13 -> com.ironsource.lifecycle.b_2.e(target as com.ironsource.lifecycle.b_2?)
            14 -> r6_2.f(target as r6_2?)
            15 -> VungleThreadPoolExecutor.a(target as VungleThreadPoolExecutor?)
            16 -> BannerAdLoader.b(target as Cb?)
            17 -> {
                val context = target as Context
                // Only Android 13 (TIRAMISU) and later run the sync; older versions skip the whole
                // branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val component = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    // Any state other than enabled, including the default, means the sync has not
                    // been done yet; once enabled, later runs skip it.
                    if (context.packageManager.getComponentEnabledSetting(component) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        // AppCompatDelegate reads the framework locales through the first delegate
                        // that is still alive and has a context.
                        val requestedLocales: LocaleListCompat = AppCompatDelegate.getApplicationLocales()
                        // Stored tags are applied only when no locales are currently set, so an
                        // existing setting is never overwritten.
                        if (requestedLocales.isEmpty) {
                            val storedTags = LocaleStorage.readLocales(context)
                            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(storedTags))
                        }
                        // DONT_KILL_APP keeps the process running while the component state
                        // changes.
                        context.packageManager.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
                    }
                }
                // AppCompatDelegate keeps its own flag that the sync was checked (private to it).
            }
            18 -> (target as com.google.firebase.installations.a_2).b()
            19 -> {
                val stateCallback = target as Camera2CameraImpl.e_2.a_2
                // getAndSet(true) lets only the first run schedule the f_2 task; later runs see
                // true and do nothing.
                if (!stateCallback.b.getAndSet(true)) {
                    stateCallback.`this$1`.`this$0`.c.execute(androidx.camera.camera2.internal.f_2(stateCallback))
                }
            }
            20 -> {
                val session = target as androidx.camera.camera2.internal.q_2
                // The session is passed to its own p method as the argument.
                session.p(session)
            }
            else -> {
                // Completing with null and then clearing the field means a second run finds no
                // completer and does nothing.
                val self = target as OptionsControl
                val completer = self.completer
                if (completer != null) {
                    completer.set(null)
                    self.completer = null
                }
            }
        }
    }
}
