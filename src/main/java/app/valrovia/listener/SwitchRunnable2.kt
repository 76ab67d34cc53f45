/*
 * Dispatches a deferred action on kind, with target cast per branch. Kind 0 clicks the first
 * room-style item in a CostCalculatorActivity, kind 8 posts device details for an application id
 * and records whether app indexing is enabled, and the last branch syncs an action handler with
 * popup state. The remaining kinds pass target to a single static or instance call in ad-library
 * code.
 */
package app.valrovia.listener

import android.os.Build
import android.os.Bundle
import app.ui.binding.BaseInputFormBinding
import com.facebook.HttpMethod
import com.inmobi.media.O1
import com.inmobi.media.d8_2
import com.inmobi.media.ga
import com.inmobi.media.u6_2
import com.inmobi.media.yc
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.ironsource.Ae
import com.ironsource.Ka
import com.ironsource.Me
import com.ironsource.Qf
import com.ironsource.cg
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.vk.valrovia.ui.CostCalculatorActivity
import java.util.Locale
import org.json.JSONArray

/** Runs one of several deferred actions on [target], chosen by [kind]. */
class SwitchRunnable2(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as CostCalculatorActivity
                // findViewHolderForAdapterPosition returns null if item 0 is not laid out yet, and
                // then nothing is clicked.
                val viewHolder = (activity.binding as BaseInputFormBinding).roomStyleBinding.recyclerView
                    .findViewHolderForAdapterPosition(0)
                viewHolder?.itemView?.performClick()
            }
            1 -> E.a_2.c().execute(B4.y_2(target as K.q_2, 4))
            2 -> O1.c(target as O1)
            3 -> d8_2.d(target as d8_2)
            4 -> ga.a(target as ga)
            5 -> u6_2.z(target as u6_2)
            6 -> yc.b(target as yc)
            7 -> InMobiUnifiedIdService.a(target as InMobiUserDataModel)
            8 -> {
                val applicationId = target as String
                // Runs only while i3.a_2.b returns false for R2.b_2's class; any Throwable is
                // passed to i3.a_2.a with that class.
                if (!i3.a_2.b(R2.b_2::class.java)) {
                    try {
                        val publishParams = Bundle()
                        val attributionIdentifiers = com.facebook.internal.a_2.a_3.a(com.facebook.d_2.a())
                        // extinfo is a five-element JSON array: model, attribution id, "0", the
                        // Y2.e_2.b() flag as "1" or "0", and language_country, e.g.
                        // ["ModelX","","0","0","en_US"] when no id is available.
                        val deviceInfo = JSONArray()
                        val str = Build.MODEL ?: ""
                        deviceInfo.put(str)
                        if (attributionIdentifiers != null && attributionIdentifiers.a() != null) {
                            deviceInfo.put(attributionIdentifiers.a())
                        } else {
                            deviceInfo.put("")
                        }
                        deviceInfo.put("0")
                        deviceInfo.put(if (Y2.e_2.b()) "1" else "0")
                        // Prefer the app's configured locale, falling back to the default one
                        val locale = try {
                            com.facebook.d_2.a().resources.configuration.locale
                        } catch (ignored: Exception) {
                            null
                        } ?: Locale.getDefault()
                        deviceInfo.put(locale.language + "_" + locale.country)
                        val deviceInfoStr = deviceInfo.toString()
                        publishParams.putString("device_session_id", R2.b_2.a())
                        publishParams.putString("extinfo", deviceInfoStr)
                        // For applicationId "123" the POST goes to "123/app_indexing_session";
                        // Locale.US keeps that formatting independent of the device locale.
                        val response = com.facebook.e_2(
                            null,
                            String.format(Locale.US, "%s/app_indexing_session", applicationId),
                            publishParams,
                            HttpMethod.POST,
                            null
                        ).c().b
                        val atomicBoolean = R2.b_2.g
                        // A missing response or a missing or false is_app_indexing_enabled stores
                        // false; false clears R2.b_2.e, true calls c() on R2.b_2.d if present, and
                        // h is reset to false either way.
                        atomicBoolean.set(response != null && response.optBoolean("is_app_indexing_enabled", false))
                        if (!atomicBoolean.get()) {
                            R2.b_2.e = null
                        } else {
                            val timer = R2.b_2.d
                            if (timer != null) {
                                timer.c()
                            }
                        }
                        R2.b_2.h = false
                    } catch (th: Throwable) {
                        i3.a_2.a(R2.b_2::class.java, th)
                    }
                }
            }
            9 -> com.applovin.impl.sdk.k_2.j(target as com.applovin.impl.sdk.k_2)
            10 -> (target as com.applovin.impl.y0_2).notifyDataSetChanged()
            11 -> com.applovin.impl.z0_2.i(target as com.applovin.impl.z0_2)
            12 -> Ae.f(target as Me)
            13 -> Ka.e(target as Ka)
            14 -> Qf.b.b(target as Qf.b)
            15 -> cg.e(target as cg)
            16 -> UnityAdsImplementation.b(target as IUnityAdsTokenListener)
            17 -> (target as m.c0_2).c(false)
            else -> {
                val actionHandler = target as y5.j_2
                // The popup state is read once, passed to s and then stored in m, so both see the
                // same value.
                val isPopupShowing = actionHandler.h.isPopupShowing()
                actionHandler.s(isPopupShowing)
                actionHandler.m = isPopupShowing
            }
        }
    }
}
