/*
 * Runs one of several deferred actions chosen by an integer kind, casting target to the type that
 * kind expects, so a mismatched pair makes run throw ClassCastException. Kind 0 replaces an
 * AiAssistantActivity's loading indicator with its empty-suggestion view, and kind 12 raises the
 * soft keyboard for a View. Kinds 1 to 11 pass the target to static methods of other classes. Any
 * other kind clears two flags on a Camera2CameraImpl, logs, and acts on the position of its state
 * e.
 */
package app.valrovia.listener

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.camera2.internal.Camera2CameraImpl
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.s6_2
import com.ironsource.ka
import com.ironsource.l6_2
import com.vk.valrovia.ui.AiAssistantActivity

class DeferredTaskRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val self = target as AiAssistantActivity
                // The runnable may fire after the screen has begun closing, so it returns before
                // touching any views.
                if (self.isDestroyed || self.isFinishing) return
                self.binding.loading.clearAnimation()
                self.binding.loading.visibility = View.GONE
                self.binding.emptySuggestion.visibility = View.VISIBLE
            }
            1 -> InMobiAudio.a(target as InMobiAudio)
            2 -> com.inmobi.media.M0_2.b(target as com.inmobi.media.U0_2)
            3 -> s6_2.c(target as s6_2)
            4 -> (target as com.applovin.impl.f3_2).h()
            5 -> com.applovin.impl.s1_2.D(target as com.applovin.impl.s1_2)
            6 -> com.applovin.impl.v1.H(target as com.applovin.impl.v1)
            7 -> com.applovin.impl.y3_2.u(target as com.applovin.impl.y3_2)
            8 -> l6_2.N(target as l6_2)
            9 -> com.ironsource.o0.f(target as com.ironsource.o0)
            10 -> com.ironsource.u1_2.e(target as ka)
            11 -> com.ironsource.y2_2.N(target as com.ironsource.y2_2)
            12 -> {
                val view = target as View
                // The !! throws if the context gives no InputMethodManager. Flag 1 is
                // InputMethodManager.SHOW_IMPLICIT.
                androidx.core.content.ContextCompat.getSystemService(view.context, InputMethodManager::class.java)!!.showSoftInput(view, 1)
            }
            else -> {
                val camera2CameraImpl = target as Camera2CameraImpl
                camera2CameraImpl.v_4 = false
                camera2CameraImpl.u = false
                camera2CameraImpl.u("OpenCameraConfigAndClose is done, state: " + camera2CameraImpl.e, null)
                // Positions 1, 4 and 6 of state e take further action, and every other position
                // only logs the state it finished in.
                when (camera2CameraImpl.e.ordinal) {
                    1, 4 -> {
                        s0.g_2.f(null, camera2CameraImpl.n.isEmpty())
                        camera2CameraImpl.v()
                    }
                    6 -> {
                        if (camera2CameraImpl.l != 0) {
                            camera2CameraImpl.u("OpenCameraConfigAndClose in error: " + Camera2CameraImpl.w(camera2CameraImpl.l), null)
                            camera2CameraImpl.i.b()
                        } else {
                            camera2CameraImpl.K(false)
                        }
                    }
                    else -> camera2CameraImpl.u("OpenCameraConfigAndClose finished while in state: " + camera2CameraImpl.e, null)
                }
            }
        }
    }
}
