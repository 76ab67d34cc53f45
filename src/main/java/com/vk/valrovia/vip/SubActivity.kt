/*
 * Subscription page. It shows one of two price cards based on a preference, attaches click
 * listeners built from this activity and an integer code, and opens a BillingClient whose setup
 * listener later triggers processPurchases. processPurchases queries the subscription and one-time
 * products and passes the results to callbacks that receive this activity. selectPlan stores the
 * chosen card in selectedPlan, and getProductId and getPriceModel turn that index into the product
 * id and report label that startPurchase and reportPurchase use. While the first-launch discount
 * window is open, discountMode swaps the lifetime plan to its discounted product and makes back
 * press open a discount dialog instead of closing.
 */
package com.vk.valrovia.vip

import app.adapters.MultiActionClickListener
import app.ads.base.AppOpenAdsCallback
import analytics.AnalyticsLogger
import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.blankj.utilcode.util.ToastUtils
import com.vk.valrovia.R
import com.vk.valrovia.data.DESIGN_TYPE_ROOM_VIDEO
import com.vk.valrovia.ui.BaseActivity
import com.vk.valrovia.ui.MainActivity
import com.vk.valrovia.util.AppPreferences
import app.ui.binding.BaseScrollPanelBinding
import app.adapters2.DelegatingListener
import app.dispatch.CallbackDispatcher
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.valrovia.listener.ActionCallback
import app.valrovia.listener.ActionClickListener
import app.valrovia.listener.ActivityClickListener3
import app.valrovia.listener.CompositeCallback
import listener.PurchaseUpdateListener
import app.valrovia.listener.RunnableTask
import app.valrovia.listener.ViewClickDispatcher2
import org.json.JSONObject
import app.worker.DeferredRunnable

class SubActivity : BaseActivity<BaseScrollPanelBinding>(){
    companion object {
        /** The code the subscription dialogs' dismiss click reads (DialogActionClickListener). */
        const val DEFAULT_CODE = 0
    }
    /**
     * Entry tag read from the intent extra "source". It is written into both report JSON objects,
     * and reportPurchase uses it to choose the success event; a value with no matching branch logs
     * no event.
     */
    var source = ""
    /**
     * Read once in initViews from the "weekly_price_display" preference. True shows
     * cardTwoContainer and hides cardFourContainer; false does the opposite.
     */
    var weeklyPriceDisplay = false //Show weekly or original price
    /**
     * Becomes true only when less than 48 hours have passed since FIRST_START_TIME. It then routes
     * back press to showDiscountDialog, makes the last card store plan 4 instead of 3, and
     * switches the report type string to the discount page.
     */
    @JvmField var discountMode = false
    /**
     * Counts reconnect attempts in the private startConnection's disconnect handler. It is capped
     * at 3 and never reset in this class.
     */
    var retryCount = 0
    /**
     * -1 means no plan is chosen. selectPlan sets 0 weekly, 1 monthly, 2 quarterly, 3 lifetime at
     * original price and 4 lifetime at discount. Values 0-2 are subscriptions that startPurchase
     * sends with an offer token; 3 and 4 are one-time products sent without one.
     */
    var selectedPlan = -1
    /**
     * Re-entry flag checked at the top of reportPurchase.
     */
    var isReporting = false
    //Billing
    val productDetailsMap = HashMap<String, ProductDetails>()
    /**
     * Built once in initViews with the purchases listener and pending one-time purchases enabled.
     * Every query, purchase launch and acknowledgement in this class goes through it, so none of
     * them may run before initViews.
     */
    lateinit var billingClient: BillingClient
    /**
     * Scope on the IO dispatcher, used by the private startConnection to run processPurchases off
     * the main thread.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    private val productList = mutableListOf<QueryProductDetailsParams.Product>()

    override fun getLayoutResId(): Int = R.layout.activity_upgrade_z

    /**
     * Runs in three stages: UI state from preferences first, then the countdown and discount
     * window, then the billing connection. Click listeners are attached early, but startPurchase
     * returns early until product details have been loaded.
     */
    override fun initViews() {
        // A missing extras bundle and a missing key both leave source empty.
        source = intent.extras?.getString("source", "") ?: ""

        weeklyPriceDisplay = AppPreferences.getInstance().prefs.getBoolean("weekly_price_display", false)
        Log.d("TAG:weeklyPriceDisplay", "weeklyPriceDisplay: $weeklyPriceDisplay")

        if (weeklyPriceDisplay) {
            binding.cardFourContainer.visibility = View.GONE
            binding.cardTwoContainer.visibility = View.VISIBLE
        } else {
            binding.cardFourContainer.visibility = View.VISIBLE
            binding.cardTwoContainer.visibility = View.GONE
        }

        // The same listener class is attached to several views with different integers
        // (VipClickListener gets 1 here and 0 on cardFourContainer), so each pair is told apart
        // only by that argument.
        binding.chipIcon.setOnClickListener(VipClickListener(this, 1))
        binding.cardTwoSubtitle.setOnClickListener(RestoreClickListener(this, 1))
        binding.nextIcon.setOnClickListener(ViewClickDispatcher2(this, 12))
        binding.prevIcon.setOnClickListener(ActivityClickListener3(this, 11))
        binding.cardFourContainer.setOnClickListener(VipClickListener(this, 0))
        binding.cardOneContainer.setOnClickListener(PlanClickListener(this, 0))
        binding.cardTwoContainer.setOnClickListener(OptionClickListener(this, 0))
        binding.thirdContainer.setOnClickListener(SubscriptionClickListener(this, 0))
        binding.firstLabel.setOnClickListener(ActionClickListener(this, 14))

        val handler = Handler(Looper.getMainLooper())
        // Mutable Int holder starting at 0. AutoScrollTask receives it together with the
        // main-looper handler that posts it.
        val scrollX = Ref.IntRef()

        handler.post(AutoScrollTask(scrollX, this, handler))

        binding.cardOneDetail.setOnClickListener(RestoreClickListener(this, 0))
        binding.cardTwoDetail.setOnClickListener(PlanClickListener(this, 1))
        binding.secondLabel.setOnClickListener(OptionClickListener(this, 1))
        binding.chipLabel.setOnClickListener(SubscriptionClickListener(this, 1))

        // ==================== 判断是否已经是VIP用户（Activity里简单判断） ====================
        val preferences = getSharedPreferences("VIP", MODE_PRIVATE)
        // The VIP flag and plan type are stored in the "VIP" preferences file. When the flag is
        // set, cardThreeContainer is shown and the toolbar hidden. chipLabel is hidden only when
        // "type" is 1; a missing type reads as -1 and leaves it visible.
        val isVip = preferences.getBoolean("vip", false)

        if (isVip) {
            runOnUiThread(DeferredRunnable(this, 18))
            binding.cardThreeContainer.visibility = View.VISIBLE
            binding.toolbarContainer.visibility = View.INVISIBLE
            if (getSharedPreferences("VIP", MODE_PRIVATE).getInt("type", -1) == 1) {
                binding.chipLabel.visibility = View.GONE
            } else {
                binding.chipLabel.visibility = View.VISIBLE
            }
        }

        // ==================== 观察倒计时 ====================
        VipCountdown.INSTANCE.elapsedLive.observe(this, Observer(ActionCallback(this, 1)))

        // ==================== 折扣准备时间 ====================
        // 读取首次启动时间戳
        val appPrefs = AppPreferences.getInstance()
        // A missing FIRST_START_TIME reads as -1. elapsed then becomes the current epoch time plus
        // one, far past the window, so the discount counts as over.
        val firstStart = appPrefs.prefs.getLong("FIRST_START_TIME", -1L)

        val elapsed = System.currentTimeMillis() - firstStart
        // 172800000 ms is 48 hours. Example: 30 hours after first start, elapsed = 108000000 and
        // remaining = 64800000 ms (18 hours), which seeds the countdown.
        if (elapsed < 172800000L) {
            // 还在2天准备期内 → 进入折扣模式
            discountMode = true
            val remaining = 172800000L - elapsed

            // 把准备期剩余时间作为倒计时
            VipCountdown.INSTANCE.elapsedSeconds = remaining
            // The shared countdown field and its LiveData both receive the remaining milliseconds.
            // setValue, not postValue, requires the main thread, which is where initViews runs.
            VipCountdown.INSTANCE.elapsedLive.setValue(remaining)
            // Clears everything queued on the shared VipCountdown handler before scheduleCountdown
            // queues again, so posts left from an earlier visit do not sit alongside the new one.
            VipCountdown.INSTANCE.handler.removeCallbacksAndMessages(null)
            VipCountdown.INSTANCE.scheduleCountdown(this)
        } else {
            // 超过2天 → 隐藏所有折扣标签
            binding.fifthLabel.visibility = View.GONE
            binding.thirdLabel.visibility = View.GONE
            binding.countdownText.visibility = View.GONE
        }

        // 原价加删除线
        binding.thirdLabel.paintFlags = binding.thirdLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // ==================== 初始化 BillingClient ====================
        billingClient = BillingClient.newBuilder(applicationContext)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
            .enableAutoServiceReconnection()
            .build()
        // The connection is asynchronous. Product queries start only from the setup listener, and
        // until their callbacks fill productDetailsMap, startPurchase does nothing.
        billingClient.startConnection(StartConnectionListener(this))

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // While the discount window is open, back press opens the dialog and keeps the activity.
        // The dialog's close icon is what then finishes it.
        if (discountMode) {
            showDiscountDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading the lateinit billingClient before initViews has assigned it throws. This catch
        // absorbs that along with any error from endConnection.
        try {
            billingClient.endConnection()
        } catch (_: Exception) {
        }
    }

    /**
     * Runs on the IO scope after a successful connection. If the feature check returns OK, it
     * queries the three subscriptions with the suspending call and then continues to the lifetime
     * query at the end. Otherwise it sends both the subscription and lifetime queries to async
     * callbacks and returns. Either way the lifetime products are queried once, but by different
     * callbacks.
     */
    suspend fun processPurchases() {

        Log.e("Billing", "processing")

        // Any response code other than OK for this feature check takes the async fallback branch.
        val isFeatureSupported = billingClient.isFeatureSupported("fff").responseCode
        if(isFeatureSupported == BillingClient.BillingResponseCode.OK){
            Log.e("Billing", "--------------------Getting Product Details")
            val getProductDetailsQuery = QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("weekly_20260606")
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("monthly_20240925")
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("quarter_20250218")
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                )
                .build()
            Log.e("Billing", "so far so good.")
            // The suspending queryProductDetails extension returns the BillingResult together with
            // the details list. withContext(IO) keeps the call off the main thread even if the
            // caller's dispatcher changes.
            val productDetailsResult = withContext(Dispatchers.IO) {
                billingClient.queryProductDetails(getProductDetailsQuery)
            }
                // Only a non-empty list reaches RunnableTask, which runs on the UI thread. A null
                // or empty list and a failed response both show the same service-error toast, and
                // in every case the lifetime query after this block still runs.
                if(productDetailsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK){
                    val size = productDetailsResult.productDetailsList?.size
                    Log.e("Billing", "Products size --- $size")
                    if(productDetailsResult.productDetailsList != null && productDetailsResult.productDetailsList!!.isNotEmpty()) {
                        runOnUiThread(RunnableTask(10, this, productDetailsResult))
                    }else{
                        Log.e("Billing", "Product details null")
                        ToastUtils.showShort(getString(R.string.google_service_error))
                    }

                }else{
                    Log.e("Billing", "Product detail code --- ${productDetailsResult.billingResult}")
                    ToastUtils.showShort(getString(R.string.google_service_error))
                }
        }else{
            Log.e("Billing", "--------------------ProductDetails not supported, using fallback")
            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        listOf(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("weekly_20260606")
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build(),
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("monthly_20240925")
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build(),
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("quarter_20250218")
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                        )
                    )
                    .build()

            // Fallback results arrive on library callbacks, with no ordering between this one and
            // the lifetime callback below. The return after them skips the lifetime query at the
            // end of the method, which would otherwise send the same products a second time.
            billingClient.queryProductDetailsAsync(queryProductDetailsParams, DelegatingListener(this))

            val queryProductDetailsParam =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        listOf(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("lifetime_discountprice_20260606")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build(),
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("lifetime_originalprice_20260606")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )
                    )
                    .build()

            billingClient.queryProductDetailsAsync(queryProductDetailsParam, AppOpenAdsCallback(this, 8))
            return
        }

        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("lifetime_originalprice_20260606")
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("lifetime_discountprice_20260606")
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    )
                )
                .build()

        // Reached only from the feature-supported branch. It sends the same two lifetime products,
        // in the other order, to CompositeCallback.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, CompositeCallback(this))


    }

    /**
     * Connect path that, on OK setup, launches processPurchases on scope and skips users whose
     * stored VIP flag is already true.
     */
    private fun startConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {

                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.e("Billing", "Connection created")
                    // billingListener only prints the stack trace, so an exception thrown inside
                    // processPurchases ends this coroutine without crashing the process.
                    scope.launch(Dispatchers.IO + billingListener) {
                        // Only non-VIP users need their purchases processed
                        if (!this@SubActivity.getSharedPreferences("VIP", Context.MODE_PRIVATE)
                                .getBoolean("vip", false)
                        ) {
                            processPurchases()
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.e("Billing", "Connection failed")
                // Each disconnect reconnects while retryCount is below 3, giving three retries.
                // Later disconnects are only logged.
                if (retryCount < 3) {
                    retryCount++
                    // Retry the connection
                    startConnection()
                }
            }
        })
    }

    /**
     * Shows a non-cancelable dialog from custom_dialog_layout whose prices are copied from the
     * page's own labels, so it shows whatever text was set on them before it opened. Back press
     * and outside touches cannot dismiss it; the close icon dismisses it and finishes the
     * activity.
     */
    fun showDiscountDialog() {
        AnalyticsLogger.logEvent("ShowDiscountVIPPagePopUp")

        val dialog = Dialog(this)
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        // Must be called before setContentView; Android rejects window features requested after
        // the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_dialog_layout)
        val ctaButton = dialog.findViewById<TextView>(R.id.ctaButton)
        val weeklyText = dialog.findViewById<TextView>(R.id.weeklyText)
        val originalPrice = dialog.findViewById<TextView>(R.id.originalPrice)
        // Example: a cardFourSubtitle of "$4.99" becomes "$4.99/" followed by the localized week
        // string.
        weeklyText.text = binding.cardFourSubtitle.text.toString() + "/" + getString(R.string.subscription_period_week)
        originalPrice.text = binding.thirdLabel.text.toString() + "/" + getString(R.string.subscription_period_week)
        originalPrice.paintFlags = originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        ctaButton.setOnClickListener(MultiActionClickListener(1, this, dialog))
        dialog.findViewById<ImageView>(R.id.closeIcon)
            .setOnClickListener {
                dialog.dismiss()
                finish()
            }
        val timeText = dialog.findViewById<TextView>(R.id.time)
        // The observer is bound to the activity's lifecycle, not the dialog's, so it keeps
        // updating timeText until the activity is destroyed.
        VipCountdown.INSTANCE.elapsedLive.observe(this, Observer(TimeTextUpdater(timeText)))
        // Skipped while the activity is finishing, because showing a dialog on a finishing
        // activity can fail with a window token error.
        if (!isFinishing) dialog.show()
    }


    /**
     * Each branch draws the stroke frame and selected icon on one card, resets the other three
     * cards and stores the index. The card-to-index mapping is cardFourContainer 0,
     * cardOneContainer 1, cardTwoContainer 2 and thirdContainer 3 or 4. Any other position changes
     * nothing, not even selectedPlan.
     */
    fun selectPlan(position: Int) {
        when (position) {
            0 -> {
                binding.cardFourContainer.setBackgroundResource(R.drawable.btn_stroke)
                binding.cardOneContainer.setBackgroundResource(R.drawable.background_highlighted)
                binding.cardTwoContainer.setBackgroundResource(R.drawable.background_highlighted)
                binding.thirdContainer.setBackgroundResource(R.drawable.background_highlighted)
                binding.cardFourIcon.setBackgroundResource(R.drawable.shape_vip_select)
                binding.cardOneIcon.setBackgroundResource(R.drawable.background_vip_wk)
                binding.cardTwoIcon.setBackgroundResource(R.drawable.background_vip_wk)
                binding.thirdIcon.setBackgroundResource(R.drawable.background_vip_wk)


                selectedPlan = 0
            }

            1 -> {
                binding.cardFourContainer.setBackgroundResource(R.drawable.background_highlighted)
                binding.cardOneContainer.setBackgroundResource(R.drawable.btn_stroke)
                binding.cardTwoContainer.setBackgroundResource(R.drawable.background_highlighted)
                binding.thirdContainer.setBackgroundResource(R.drawable.background_highlighted)
                binding.cardFourIcon.setBackgroundResource(R.drawable.background_vip_wk)
                binding.cardOneIcon.setBackgroundResource(R.drawable.shape_vip_select)
                binding.cardTwoIcon.setBackgroundResource(R.drawable.background_vip_wk)
                binding.thirdIcon.setBackgroundResource(R.drawable.background_vip_wk)
                selectedPlan = 1
            }

            2 -> {
                binding.cardFourContainer.setBackgroundResource(R.drawable.background_highlighted)
                binding.cardOneContainer.setBackgroundResource(R.drawable.background_highlighted)
                binding.cardTwoContainer.setBackgroundResource(R.drawable.btn_stroke)
                binding.thirdContainer.setBackgroundResource(R.drawable.background_highlighted)
                binding.cardFourIcon.setBackgroundResource(R.drawable.background_vip_wk)
                binding.cardOneIcon.setBackgroundResource(R.drawable.background_vip_wk)
                binding.cardTwoIcon.setBackgroundResource(R.drawable.shape_vip_select)
                binding.thirdIcon.setBackgroundResource(R.drawable.background_vip_wk)
                selectedPlan = 2
            }

            3, 4 -> {
                binding.cardFourContainer.setBackgroundResource(R.drawable.background_highlighted)
                binding.cardOneContainer.setBackgroundResource(R.drawable.background_highlighted)
                binding.cardTwoContainer.setBackgroundResource(R.drawable.background_highlighted)
                binding.thirdContainer.setBackgroundResource(R.drawable.btn_stroke)
                binding.cardFourIcon.setBackgroundResource(R.drawable.background_vip_wk)
                binding.cardOneIcon.setBackgroundResource(R.drawable.background_vip_wk)
                binding.cardTwoIcon.setBackgroundResource(R.drawable.background_vip_wk)
                binding.thirdIcon.setBackgroundResource(R.drawable.shape_vip_select)
                // Passing 3 or 4 gives the same result, because the stored plan comes from
                // discountMode. For example, selectPlan(3) with discountMode true stores 4.
                selectedPlan = if (!discountMode) 3 else 4
            }
        }

    }

    /**
     * Does nothing until product details are loaded. It builds a report JSON that is only logged,
     * then launches the billing flow for the product that getProductId returns for selectedPlan.
     */
    fun startPurchase() {
        val productDetails = productDetailsMap
        Log.d("Billing", "startPurchase:productDetails: $productDetails")
        if (productDetails.isEmpty()) return

        val PriceModel = getPriceModel()

        val params = JSONObject()
            .put("priceModel", PriceModel)
            .put("productId", getProductId())
            .put("source", source)
            .put("type", if (!discountMode) "normalsubscriptionpage" else "Discountsubscriptionpage")

        Log.e("Reporting", "--------------------------------")
        Log.e("Reporting", params.toString())

        // Plans 0-2 are subscriptions and carry the first offer's token, or an empty string when
        // there is no offer. -1, 3 and 4 take the other branch with no token.
        val flowParams: BillingFlowParams = if (selectedPlan != -1 && selectedPlan < 3) {
            // Requires productDetailsMap to hold the id for the selected plan; a missing entry
            // makes !! throw a NullPointerException.
            val product = productDetails[getProductId()]!!
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(product)
                .setOfferToken(product.subscriptionOfferDetails?.get(0)?.offerToken?:"")
                .build()

            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productParams))
                .build()
        } else {
            val product = productDetails[getProductId()]!!
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(product)
                .build()
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productParams))
                .build()
        }
        Log.d("Billing", "startPurchase:getProductId: ${getProductId()}")
        // Only opens the purchase UI. The outcome arrives later through purchasesUpdatedListener,
        // and the returned result is just logged.
        val billingResult = billingClient.launchBillingFlow(this, flowParams)
        Log.e("Billing", "purchase result \n$billingResult")
    }

    /**
     * Declared as a property initializer, so it already exists when initViews passes it to the
     * BillingClient builder.
     */
    val purchasesUpdatedListener = PurchaseUpdateListener(this)
    /**
     * Used by the private startConnection's launch as its coroutine context element.
     */
    val billingListener = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    /**
     * Acknowledges the purchase by its token, with CallbackDispatcher receiving both the purchase
     * and this activity. The billing library refunds purchases that are not acknowledged within
     * three days.
     */
    fun verifyPurchase(purchase: Purchase) {
        Log.e("Billing", "verify $purchase")
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken).build()
        billingClient.acknowledgePurchase(params, CallbackDispatcher(purchase, this))
    }


    // 记录购买结果日志，成功时按来源上报事件
    fun reportPurchase(isPurchase: Int, productId: String, isSuccess: Boolean) {
        // The JSON is only logged. The flag is cleared before the success branch, so a successful
        // purchase still posts BillingEvent(1) and its source event.
        if (isReporting) return
        isReporting = true

        val params = JSONObject()
            .put("success", isSuccess)
            .put("priceModel", getPriceModel())
            .put("productId", productId)
            .put("GoogleCode", isPurchase)
            .put("source", source)
            .put("type", if (!discountMode) "normalsubscriptionpage" else "Discountsubscriptionpage")

        Log.e("Reporting", "----------------PURCHASE----------------")
        Log.e("Reporting", params.toString())

        isReporting = false
        if (isSuccess) {
            // 通知首页
            EventBus.getDefault().post(MainActivity.BillingEvent(1))
            // 按来源上报购买成功事件
            when (source) {
                // A source with no branch here, including an empty one, gets the BillingEvent but
                // no analytics event. Both Fast unlock sources log the same event name.
                DESIGN_TYPE_ROOM_VIDEO -> {
                    AnalyticsLogger.logEvent("RoomVideoEnterVipPagePurchaseSuccessful")
                }
                "MainActivity" -> {
                    AnalyticsLogger.logEvent("MainInterfaceVipBannerEnterVipPagePurchaseSuccessful")
                }
                "SelectRoomStyle" -> {
                    AnalyticsLogger.logEvent("RoomStyleEnterVipPagePurchaseSuccessful")
                }
                "FastRedecorateUnlock" -> {
                    AnalyticsLogger.logEvent("FastUnlockEnterVipPagePurchaseSuccessful")
                }
                "FastNewRoomUnlock" -> {
                    AnalyticsLogger.logEvent("FastUnlockEnterVipPagePurchaseSuccessful")
                }
                "switch" -> {
                    AnalyticsLogger.logEvent("ClickVIPExclusivePageSwitchEnterVipPagePurchaseSuccessful")
                }
                "custom_room" -> {
                    AnalyticsLogger.logEvent("ClickCustomRoomStyleEnterVipPagePurchaseSuccessful")
                }
                "super_hd" -> {
                    AnalyticsLogger.logEvent("ClickSuperHDDesignEnterVipPagePurchaseSuccessful")
                }
                "multiple_design" -> {
                    AnalyticsLogger.logEvent("ClickGenerateMultipleDesignsEnterVipPagePurchaseSuccessful")
                }
                "horizontal_design" -> {
                    AnalyticsLogger.logEvent("ClickHorizontalDesignEnterVipPagePurchaseSuccessful")
                }
            }
        }
    }

    /**
     * Report label for selectedPlan. -1 or any value outside 0-4 gives an empty string.
     */
    fun getPriceModel(): String = when (selectedPlan) {
        0 -> "Weekly"
        1 -> "Monthly"
        2 -> "Quarterly"
        3 -> "Lifetime"
        4 -> "LifetimeDiscount"
        else -> ""
    }

    /**
     * Must stay in step with selectPlan's indices and the ids queried in processPurchases. -1
     * gives an empty id, which is never a key in productDetailsMap.
     */
    fun getProductId(): String {
        Log.d("Billing", "getProductId: $selectedPlan")
        return when (selectedPlan) {
            0 -> "weekly_20260606"
            1 -> "monthly_20240925"
            2 -> "quarter_20250218"
            3 -> "lifetime_originalprice_20260606"
            4 -> "lifetime_discountprice_20260606"
            else -> ""
        }
    }


}
