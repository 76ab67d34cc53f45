/*
 * Runs one of fourteen tasks chosen by type, mostly handing its two inputs to static methods of
 * ad, media and transport libraries. Type 0 drives Glide's preload retry loop for ReplaceActivity
 * together with GlideLoadListener. Type 9 works at HIGHEST priority and then releases a waiting
 * latch, and types 6, 8 and the fallback act on fields of their first input. An input that does
 * not match the branch's expected class throws ClassCastException.
 */
package app.valrovia.listener

import android.util.Log
import android.view.Surface
import com.applovin.impl.mediation.MaxErrorImpl
import com.applovin.impl.t5_2
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.datatransport.Priority
import com.inmobi.media.Ib
import com.inmobi.media.Ob
import com.inmobi.media.Ve
import com.inmobi.media.sb
import com.inmobi.media.yc
import com.vk.valrovia.ui.ReplaceActivity
import java.util.concurrent.CountDownLatch

// Runnable whose task is chosen by [type]; [first] and [second] are its two inputs.
class TaskRunner(
    val type: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val activity = first as ReplaceActivity
                val result = second as String
                // preload() fetches the image into Glide's cache without a view, and a failure
                // reschedules this same task through GlideLoadListener.
                com.bumptech.glide.Glide.with(activity).load(result).listener(GlideLoadListener(activity, result)).preload()
            }
            1 -> {
                // Types 1 to 5 and 10 to 12 use nullable casts, so a null input is passed through
                // rather than rejected.
                Ib.a(first as Function1<*, *>?, second as Ob?)
            }
            2 -> {
                com.inmobi.media.U0_2.b(first as com.inmobi.media.U0_2?, second as yc?)
            }
            3 -> {
                Ve.b(first as Ve?, second as Map<*, *>?)
            }
            4 -> {
                sb.a(first as Function0<*>?, second as Function1<*, *>?)
            }
            5 -> {
                yc.b(first as yc?, second as String?)
            }
            6 -> {
                val holder = first as L.i_2
                val renderRunnable = second as A.S_2
                // The Surface obtained for holder is passed to holder.a.g and then recorded in
                // holder.h under renderRunnable.
                val surface: Surface = renderRunnable.c(holder.c, L.f_2(holder, renderRunnable))
                holder.a.g(surface)
                holder.h.put(renderRunnable, surface)
            }
            7 -> {
                // The dispatcher's listener is private in ExoPlayer 2.19.1; videoCodecError posts the same
                // report to it on the dispatcher's handler.
                val session = first as com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher
                val e = second as Exception
                session.videoCodecError(e)
            }
            8 -> {
                val callbackHolder = first as S5.o_2
                val list = second as List<*>
                callbackHolder.a.i(callbackHolder.c, list)
            }
            9 -> {
                val sender = first as X5.c_2
                val latch = second as CountDownLatch
                try {
                    val transport = sender.h
                    val priority = Priority.HIGHEST
                    // Only a transport of class Q3.t_2 is scheduled, with its context re-derived
                    // at HIGHEST priority; any other transport is only reported.
                    if (transport is Q3.t_2<*>) {
                        val prioritizedContext = (transport as Q3.t_2<*>).a.d(priority)
                        Q3.u_2.a().d.a(prioritizedContext, 1)
                    } else {
                        val s = U3.a_2.c("ForcedSender")
                        // Level 5 is Log.WARN, so the warning appears only when that tag is
                        // loggable at warn level.
                        if (Log.isLoggable(s, 5)) {
                            Log.w(s, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (e: Exception) {
                    // Failures are ignored; the latch is released regardless.
                }
                latch.countDown()
            }
            10 -> {
                com.applovin.impl.r1_2.k(first as com.applovin.impl.r1_2?, second as String?)
            }
            11 -> {
                com.applovin.impl.sdk.k_2.n(first as com.applovin.impl.sdk.k_2?, second as AppLovinSdkInitializationConfiguration?)
            }
            12 -> {
                t5_2.i(first as t5_2?, second as MaxErrorImpl?)
            }
            else -> {
                // Every type outside 0 to 12 lands here, and the casts are non-null, so a null
                // input fails.
                val holder = first as u.q_2.a_2
                val s = second as String
                holder.b.onCameraUnavailable(s)
            }
        }
    }
}
