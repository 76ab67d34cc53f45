/*
 * Adapts one object to many callback interfaces: field holds the real receiver, and each override
 * casts it to the one type that method needs, then delegates to it or updates it. Only apply reads
 * id, which picks one of three casts; every other method ignores it. The cast happens at call
 * time, so an instance must only be registered for the interface whose field type it was built
 * with; any other use ends in ClassCastException. The two constructor values are the only state.
 */
package app.ads.base

import app.valrovia.listener.SecondaryTabClickListener
import app.adapters2.AnalyticsHolder
import app.adapters2.AnalyticsSink
import app.fenvalin.manager.FenvaLinManager
import app.ads.callback.AdStringCallback
import app.ads.AppOpenAdsManager
import androidx.camera.core.Logger as CameraLogger
import androidx.camera.camera2.internal.Camera2CapturePipeline as CapturePipeline
import androidx.camera.core.imagecapture.CaptureNode
import androidx.camera.core.imagecapture.ProcessingNode
import com.google.firebase.analytics.connector.AnalyticsConnector as AnalyticsBridge
import com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorHandle as AnalyticsBridgeHandle
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger as BlockingEventLogger
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver as BreadcrumbHandler
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger as OriginEventLogger
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider as DeferredProvider
import androidx.arch.core.util.Function as Mapper
import app.lifecycle.AppForegroundState
import com.google.firebase.crashlytics.internal.Logger as CrashLogger
import app.ui.binding.BaseScrollPanelBinding
import androidx.camera.core.impl.ImageReaderProxy as U_2
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.v4_2
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vk.valrovia.ui.MyDesignActivity
import com.vk.valrovia.ui.SplashActivity
import com.vk.valrovia.vip.SubActivity
import android.util.Log
import android.view.View
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * field's required type depends on which callback fires: an AnalyticsHolder for handle, a
 * SplashActivity for onHotStartAdResult, a SubActivity for onProductDetailsResponse, and so on.
 */
class AppOpenAdsCallback(
    val field: Any?, val id: Int
) : Deferred.DeferredHandler<AnalyticsBridge>, TabLayoutMediator.TabConfigurationStrategy, FenvaLinManager.OpenAdsListener, AppOpenAdsManager.AppOpenCallback,
    ProductDetailsResponseListener, Mapper<Any?, Any?>, CallbackToFutureAdapter.Resolver<Any?>,
    U_2.OnImageAvailableListener {

    /**
     * Runs when the analytics connector becomes available. The listener is registered under the
     * "clx" origin first, then under "crash". Handlers are built only if one of these
     * registrations succeeds; otherwise only a warning is logged and holder is left as it was.
     */
    override fun handle(provider: DeferredProvider<AnalyticsBridge>) {
        val holder: AnalyticsHolder = field as AnalyticsHolder

        val crashLogger = CrashLogger.getLogger()
        crashLogger.d("AnalyticsConnector now available.")

        val connector: AnalyticsBridge = provider.get()
        val logger = OriginEventLogger(connector)
        val listener = AnalyticsSink()
        var registration: AnalyticsBridgeHandle? =
            connector.registerAnalyticsConnectorListener("clx", listener)

        if (registration == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d(
                    "FirebaseCrashlytics",
                    "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                    null as Throwable?
                )
            }
            // If the fallback origin succeeds, a warning asks for an analytics SDK update. If it
            // also fails, registration stays null and the final else branch runs.
            registration = connector.registerAnalyticsConnectorListener("crash", listener)
            if (registration != null) {
                Log.w(
                    "FirebaseCrashlytics",
                    "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                    null as Throwable?
                )
            }
        }

        if (registration != null) {
            crashLogger.d("Registered Firebase Analytics listener.")
            val breadcrumbHandler = BreadcrumbHandler()
            val unit = TimeUnit.MILLISECONDS
            // Each logged event blocks for at most 500 milliseconds waiting for its callback, so a
            // lost callback cannot stall the caller for longer than that.
            val eventLogger = BlockingEventLogger(logger, 500, unit)

            // Holding holder's monitor keeps the drain of pending handlers and the four
            // assignments atomic for any code that also synchronizes on holder.
            synchronized(holder) {
                // Hand over the handlers that were queued before the connector was available.
                val iterator = holder.pendingHandlers.iterator()
                while (iterator.hasNext()) {
                    // Every queued entry must be an AdStringCallback. Any other type throws here,
                    // inside the lock, and the assignments below never run.
                    val pendingHandler = iterator.next() as AdStringCallback
                    breadcrumbHandler.registerBreadcrumbHandler(pendingHandler)
                }
                // The same handler and logger instances go to both the listener and holder, so
                // connector events and calls through holder share them.
                listener.breadcrumbHandler = breadcrumbHandler
                listener.eventLogger = eventLogger
                holder.breadcrumbHandler = breadcrumbHandler
                holder.eventLogger = eventLogger
            }
        } else {
            crashLogger.w(
                "Could not register Firebase Analytics listener; a listener is already registered.",
                null as Throwable?
            )
        }
    }

    /**
     * id 5 marks the preview stream as STREAMING and returns null. id 6 casts field to b_2 and
     * returns b_2.a(field, obj). Every other id, for example 0 or 7, treats field as an
     * AppLovinNativeAdImpl and returns its static a.
     */
    override fun apply(obj: Any?): Any? {
        when (this.id) {
            5 -> {
                val observer = field as androidx.camera.view.PreviewStreamStateObserver
                observer.updatePreviewStreamState(PreviewView.StreamState.STREAMING)
                return null
            }

            6 -> {
                val adSource = field as com.applovin.impl.sdk.ad.b_2
                return com.applovin.impl.sdk.ad.b_2.a(adSource, obj as v4_2?)
            }

            else -> {
                val nativeAd = field as AppLovinNativeAdImpl
                return AppLovinNativeAdImpl.a(nativeAd, obj as v4_2?)
            }
        }
    }

    /**
     * Both paths complete with null before returning; the torch is turned on only when
     * torchAsFlash asks for it. The returned string is the future's debug label.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val task: CapturePipeline.ScreenFlashTask = field as CapturePipeline.ScreenFlashTask
        if (!task.torchAsFlash.shouldUseTorchAsFlash()) {
            completer.set(null)
        } else {
            CameraLogger.d(
                "Camera2CapturePipeline",
                "ScreenFlashTask#preCapture: enable torch"
            )
            task.cameraControl.enableTorchInternal(true)
            completer.set(null)
        }
        return "EnableTorchInternal"
    }

    override fun onImageAvailable(imageReader: U_2) {
        val node: CaptureNode = field as CaptureNode

        try {
            // acquireLatestImage skips older queued images. A null result means nothing is ready,
            // and the method does nothing.
            val image = imageReader.acquireLatestImage()
            if (image != null) {
                if (node.currentRequest == null) {
                    CameraLogger.w(
                        "CaptureNode",
                        "Postview image is closed due to request completed or aborted"
                    )
                    // Closing the image returns its buffer to the reader. Without this, images
                    // with no waiting request would keep the reader's buffers held.
                    image.close()
                    return
                }
                // If outputEdge is null, requireNonNull throws NullPointerException, which the
                // IllegalStateException handler below does not catch.
                val output = Objects.requireNonNull(node.outputEdge)
                output.postviewEdge.accept(ProcessingNode.InputPacket.of(node.currentRequest, image))
            }
        } catch (e: IllegalStateException) {
            CameraLogger.e("CaptureNode", "Failed to acquire latest image of postview", e)
        }
    }

    /**
     * position indexes tabTitles directly, so a position beyond the titles throws. Each tab view
     * gets its own new SecondaryTabClickListener.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val activity: MyDesignActivity = field as MyDesignActivity

        tab.setText(activity.tabTitles[position])
        tab.view.setOnClickListener(SecondaryTabClickListener())
    }

    /**
     * isAdSuccess is only logged; navigation does not depend on it. The app skips navigation only
     * when isInMain is true and the app is in the background. With isInMain false, it navigates
     * even from the background.
     */
    override fun onHotStartAdResult(isAdSuccess: Boolean) {
        val activity: SplashActivity = field as SplashActivity
        val message = "hot start isAdSuccess = $isAdSuccess"
        println("[HOME-AI_LOG]: $message")
        if (FenvaLinManager.getInstance().isInMain) {
            if (!AppForegroundState.AppForegroundStateHolder.instance.isForeground) return
        }

        activity.navigateToMain()
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        queryProductDetailsResult: QueryProductDetailsResult
    ) {
        val activity: SubActivity = field as SubActivity

        val productDetailsList: List<ProductDetails?>? =
            queryProductDetailsResult.productDetailsList
        // Any response code other than OK leaves the screen untouched, including the visible
        // loading view.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // An OK result with a null or empty list shows a short toast from a string resource
            // and returns before the loading view is hidden.
            if (productDetailsList.isNullOrEmpty()) {
                ToastUtils.showShort(activity.getString(2131951889))
                return
            }

            // Each product is stored by productId before its id is matched. A null entry throws at
            // the !! operator.
            queryProductDetailsResult.productDetailsList.forEach { productDetails ->
                activity.productDetailsMap[productDetails!!.productId] = productDetails

                // In discountMode, the original-price product fills originalPriceText and the
                // discount product fills priceText. Otherwise the original-price product hides
                // originalPriceText and fills priceText, and the discount product changes nothing.
                // A missing one-time offer gives an empty string.
                when (productDetails.productId) {
                    "lifetime_originalprice_20260606" -> {
                        if (activity.discountMode) {
                            (activity.binding as BaseScrollPanelBinding).originalPriceText.text =
                                productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                        } else {
                            (activity.binding as BaseScrollPanelBinding).originalPriceText.visibility =
                                View.GONE
                            (activity.binding as BaseScrollPanelBinding).priceText.text =
                                productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                        }
                    }

                    "lifetime_discountprice_20260606" -> {
                        if (activity.discountMode) {
                            (activity.binding as BaseScrollPanelBinding).priceText.text =
                                productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                        }
                    }
                }
            }

            (activity.binding as BaseScrollPanelBinding).loadingView.visibility = View.GONE

            (activity.binding as BaseScrollPanelBinding).priceText.visibility =
                View.VISIBLE
            (activity.binding as BaseScrollPanelBinding).buyButton.visibility =
                View.VISIBLE
        }
    }
}
