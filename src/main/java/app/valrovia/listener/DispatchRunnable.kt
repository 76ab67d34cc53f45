/*
 * Packs five unrelated deferred actions into one Runnable: type selects the action, and receiver,
 * first and second are cast to whatever that action needs. Type 0 submits a design generation
 * request for ValroViaDesignActivity, and the other types forward their three values to library
 * methods. Values that do not fit the type fail with ClassCastException when run() executes, not
 * when the runnable is built.
 */
package app.valrovia.listener

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.valrovia.bridge.DesignActivityCallbacks
import app.render.tasks.GenerationClient
import com.facebook.FacebookException
import com.facebook.login.LoginClient
import com.ironsource.X2_2
import com.vk.valrovia.ui.ValroViaDesignActivity
import com.vk.valrovia.util.AppPreferences
import kotlin.jvm.internal.Ref

internal class DispatchRunnable(private val receiver: Any?, private val first: Any?, private val second: Any?, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val activity = receiver as ValroViaDesignActivity
                val imageBase64 = first as String
                // style is a Ref.ObjectRef, so its element is read when run() executes, not when
                // the runnable is created, and must hold a String by then.
                val style = second as Ref.ObjectRef<*>
                val client = GenerationClient(
                    activity,
                    DesignActivityCallbacks(activity)
                )
                val element = style.element as String
                // orientation 0 yields the portrait ratio "9:16"; every other value yields "16:9".
                val ratio = if (activity.orientation == 0) "9:16" else "16:9"
                AppPreferences.getInstance()
                val isApiCoreFirst = AppPreferences.getInstance().isApiCoreFirst()
                // setPaint is always false from this path; the form's HD choice picks the larger size.
                client.submitGeneration(
                    imageBase64,
                    element,
                    ratio,
                    isApiCoreFirst,
                    false,
                    activity.hd
                )
            }
            1 -> {
                val target = receiver as com.applovin.impl.sdk.m_2?
                val maxAdRequest = first as com.applovin.impl.sdk.ad.b_2?
                val context = second as Context?
                com.applovin.impl.sdk.m_2.a(target, maxAdRequest, context)
            }

            2 -> {
                val handler = receiver as com.facebook.login.a_2
                val request = first as LoginClient.b_2
                val data = second as Bundle

                // j runs first. If j or the first o call throws FacebookException, o is called
                // again with a null bundle and the exception.
                try {
                    handler.j(request, data)
                    handler.o(request, data, null)
                } catch (ex: FacebookException) {
                    handler.o(request, null, ex)
                }
            }

            3 -> {
                X2_2.a.b(
                    receiver as X2_2?,
                    first as View?,
                    second as View?
                )
                return
            }
            else -> {
                com.ironsource.y2_2.L(
                    receiver as com.ironsource.y2_2?,
                    first as View?,
                    second as FrameLayout.LayoutParams?
                )
            }
        }
    }
}
