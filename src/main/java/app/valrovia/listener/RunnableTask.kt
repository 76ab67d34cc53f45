/*
 * Runs one of many unrelated pieces of deferred work, selected by the kind code, with target as
 * the object acted on and argument as its input. Each kind casts both values to the types it
 * expects, so a mismatched pair fails with ClassCastException when run, not when built. The final
 * branch fills the subscription page from a billing product query.
 */
package app.valrovia.listener

import android.net.Uri
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.f_2
import com.facebook.appevents.g_2
import com.facebook.appevents.o_2
import com.facebook.appevents.cloudbridge.d_2
import com.google.common.collect.ImmutableCollection
import guava.AggregateFutureAccess
import com.inmobi.media.G1_2
import com.inmobi.media.L6_2
import com.inmobi.media.P6_2
import com.inmobi.media.Sa
import com.vk.valrovia.ui.ValroViaDesignActivity
import com.vk.valrovia.vip.SubActivity
import guard.ReflectionGuard
import surface.SurfaceProvider
import surface.SurfaceCallback
import media.SurfaceRequest
import java.util.ArrayList
import java.util.LinkedHashMap

/** A general deferred-work task. */
class RunnableTask(private val kind: Int, private val target: Any, private val argument: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> (target as ValroViaDesignActivity).loadResultImage(argument as String)
            // Kind 1 completes the completer's future with null, then cancels the argument future
            // with interruption allowed.
            1 -> {
                (target as CallbackToFutureAdapter.Completer<Any?>).set(null)
                (argument as java.util.concurrent.Future<*>).cancel(true)
            }
            2 -> {
                val provider = target as SurfaceProvider
                val request = argument as SurfaceRequest
                // Kind 2 builds a surface at the provider's size, with a callback that holds both
                // provider and request. It hands the surface to the listener before recording it
                // by request, and a repeated request replaces the earlier entry.
                val surface = request.createSurface(provider.size, SurfaceCallback(provider, request))
                provider.listener.onSurface(surface)
                provider.surfaces.put(request, surface)
            }
            3 -> G1_2.a(target as G1_2, argument as RelativeLayout?)
            4 -> P6_2.a(target as LinkedHashMap<*, *>, argument as L6_2?)
            5 -> Sa.a(target as Sa, argument as String?)
            6 -> {
                val view = target as ImageView
                ImageViewUtils.d(argument as Uri?, view)
            }
            7 -> {
                val pair = target as AccessTokenAppIdPair
                val appId = argument as o_2
                // The call is skipped while the guard reports the class disabled. Any Throwable it
                // raises goes to the guard's handler instead of escaping run().
                if (!ReflectionGuard.isDisabled(f_2::class.java)) {
                    try {
                        g_2.a(pair, appId)
                    } catch (e: Throwable) {
                        ReflectionGuard.handleThrowable(f_2::class.java, e)
                    }
                }
            }
            8 -> {
                val version = target as Int?
                val processedEvents = argument as List<Nothing>
                // Kind 8 acts only when version is absent from the first collection but present in
                // the second. With a counter of 5 or more, the list is cleared and the counter
                // reset to 0. Otherwise the events are reinserted at the front and the counter
                // rises, so counts 0 to 4 re-queue and the next run clears.
                if (!d_2.a.contains(version) && d_2.b.contains(version)) {
                    if (d_2.e >= 5) {
                        d_2.b().clear()
                        d_2.e = 0
                        return
                    } else {
                        d_2.b().addAll(0, processedEvents)
                        d_2.e++
                        return
                    }
                }
            }
            9 -> AggregateFutureAccess.b(target, argument as ImmutableCollection<*>)
            else -> {
                val activity = target as SubActivity
                val result = argument as ProductDetailsResult
                // The billing result may arrive after the page has closed, so a destroyed or
                // finishing activity is left untouched.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return
                }
                // A null product list throws here. Each product is stored by id, so a repeated id
                // keeps the last one.
                val productDetails = result.productDetailsList!!
                val iterator = productDetails.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    activity.productDetailsMap.put(item.getProductId(), item)
                    val productId = item.getProductId()
                    // Ids are matched by hashCode and then confirmed by string equality, so an id
                    // with a colliding hash but different text changes nothing.
                    when (productId.hashCode()) {
                        72970333 -> if (productId == "quarter_20250218") {
                            val quarterOffers = item.getSubscriptionOfferDetails()!!
                            // The card shows the last pricing phase of the first offer; for
                            // example, phases [free trial, 9.99] give 9.99. At least one offer and
                            // one phase are required.
                            val quarterPhases = quarterOffers.get(0).getPricingPhases().getPricingPhaseList()
                            val phase = quarterPhases.get(quarterPhases.lastIndex)
                            val binding = activity.binding
                            binding.cardTwoTitle.setText(phase.getFormattedPrice())
                            activity.binding.cardTwoTitle.setVisibility(0)
                        }
                        210729100 -> if (productId == "weekly_20260606") {
                            val weeklyOffers = item.getSubscriptionOfferDetails()!!
                            val weeklyPhases = weeklyOffers.get(0).getPricingPhases().getPricingPhaseList()
                            val phase2 = weeklyPhases.get(weeklyPhases.lastIndex)
                            val binding2 = activity.binding
                            binding2.cardThreeTitle.setText(phase2.getFormattedPrice())
                            activity.binding.cardThreeTitle.setVisibility(0)
                        }
                        471335678 -> if (productId == "monthly_20240925") {
                            val monthlyOffers = item.getSubscriptionOfferDetails()!!
                            val list = monthlyOffers.get(0).getPricingPhases().getPricingPhaseList()
                            val phase3 = list.get(list.size - 1)
                            val binding3 = activity.binding
                            binding3.cardOneTitle.setText(phase3.getFormattedPrice())
                            activity.binding.cardOneTitle.setVisibility(0)
                            // Monthly phases whose formatted price contains FREE, in any case, are
                            // collected. If there are none, the monthly subtitle is hidden; it is
                            // never made visible here.
                            val filtered = ArrayList<Any?>()
                            for (element in list) {
                                if ((element as ProductDetails.PricingPhase).getFormattedPrice().contains("FREE", true)) {
                                    filtered.add(element)
                                }
                            }
                            if (filtered.isEmpty()) {
                                activity.binding.cardOneSubtitle.setVisibility(8)
                            }
                        }
                    }
                }
                // After all products are handled, the loading animations are hidden, the toolbar
                // is shown and plan 1 is selected, even when the list held no known ids.
                val binding4 = activity.binding
                binding4.animationTwo.setVisibility(8)
                val binding5 = activity.binding
                binding5.animationThree.setVisibility(8)
                val binding6 = activity.binding
                binding6.toolbarContainer.setVisibility(0)
                activity.selectPlan(1)
            }
        }
    }
}
