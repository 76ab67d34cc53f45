/*
 * Shows a room cost estimate as a pie chart and a category list, and shows ads to users without
 * the VIP flag. initViews sets up the ads, parses the JSON estimate from the intent extra "result"
 * into roomCostEstimate and expensesByCategory, and then calls updateResults. updateResults
 * rebuilds categories and pieSlices from expensesByCategory on every call, so it must run after
 * that map is set. It sums each category's parsed estimates, drops empty categories, and derives
 * percentages and colors. It then binds the chart, the list and the total, and posts a
 * conversation-creation request whose outcome is reported to a RoomCostListener.
 */
package com.vk.valrovia.ui

import app.valrovia.listener.AdEventRelayThird
import app.valrovia.listener.ButtonClickListener
import app.valrovia.listener.CalculatorBannerListener

import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.fenvalin.manager.FenvaLinManager
import app.callback.RoomCostListener
import app.debug.TimeUtil
import app.furniture.CategoryAdapter
import com.vk.valrovia.util.AppPreferences as RemoteConfig
import app.picker.DesignProgressDialog
import app.render.tasks.ChatRequestState
import app.render.tasks.ConversationIdCallback
import app.ui.binding.PieChartBinding
import analytics.AnalyticsLogger

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.data.calculator.Category
import com.vk.valrovia.data.calculator.ExpenseItem
import com.vk.valrovia.data.calculator.RoomCostEstimateResponse
import com.vk.valrovia.util.AppPreferences
import com.vk.valrovia.util.DeviceIdUtil
import com.vk.valrovia.vip.VipFeatureController

import ir.mahozad.android.PieChart

import java.util.concurrent.TimeUnit

import kotlin.text.Regex

import com.vk.valrovia.net.ServiceRedirect
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class CalculatorResultActivity : BaseActivity<PieChartBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_calculator_result
    }

    /**
     * Rebuilt on every updateResults call; its order after filtering decides each category's color
     * and slice order, and the same list is handed to CategoryAdapter.
     */
    private val categories: ArrayList<Category> = ArrayList<Category>()
    var resultAdLoader: DesignProgressDialog? = null

    /**
     * Indexed by category position modulo its ten entries, so the eleventh category reuses the
     * first color.
     */
    private val chartColors: ArrayList<Int> = arrayListOf(
        Color.rgb(105, 150, 246),  // blue
        Color.rgb(41, 210, 129),   // green
        Color.rgb(251, 196, 76),   // yellow/amber
        Color.rgb(255, 161, 90),   // orange
        Color.rgb(255, 110, 108),  // red/coral
        Color.rgb(215, 126, 255),  // purple
        Color.rgb(165, 102, 248),  // violet
        Color.rgb(108, 115, 246),  // indigo
        Color.rgb(64, 181, 221),   // cyan
        Color.rgb(64, 221, 209),   // teal
    )
    private val vipManager = VipFeatureController()

    /** Expense items grouped by category name */
    var expensesByCategory: Map<String, List<ExpenseItem>> = emptyMap()

    /** Holds the parsed cost estimate response */
    var roomCostEstimate: RoomCostEstimateResponse = RoomCostEstimateResponse()

    override fun initViews() {
        // Back button
        binding.imageView.setOnClickListener(ButtonClickListener(this, 0))

        // ── Ads for non-VIP users ────────────────────────────────────────────
        if (!getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
            val adManager = FenvaLinManager.getInstance()

            // === Native ad: shown after a configurable delay in minutes (-1 disables it) ===
            val nativeLayout = binding.rootLayout
            adManager.bindMainActivity(this)
            val rc = RemoteConfig.getInstance()
            val minutes = rc.getFloat("ValroVia_AdManager_AddDesignPage_NativeAd_Mins", 1.0f)
            val elapsedMs = TimeUtil.getElapsedTime(System.currentTimeMillis())
            // Minutes from remote config are converted to milliseconds, so the default 1.0 gives
            // 60000; the native ad loads only once the value from TimeUtil.getElapsedTime reaches
            // that, and a value of exactly -1 always hides the layout.
            val delayMs = minutes * 60 * 1000

            if (minutes != -1f && elapsedMs >= delayMs) {
                adManager.loadNativeAdWithCallback(
                    AdPlaceType.add_design.type,
                    nativeLayout,
                    CalculatorBannerListener(this)
                )
            } else {
                nativeLayout.visibility = View.GONE
            }


            adManager.queueListener = AdEventRelayThird()

            // ── Preload rewarded ads for non-VIP users ────
            if (!getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
                val adManager = FenvaLinManager.getInstance()
                // The GROUP_C rewarded queue is restored and reloaded only when no rewarded ad of
                // that type is already available.
                if (!adManager.isRewardedAvailable(AdRewardedType.GROUP_C.type)) {
                    adManager.restoreStandardQueue(AdRewardedType.GROUP_C.type)
                    adManager.loadStandardRewardedAd(AdRewardedType.GROUP_C.type)
                }
                // VIP flow preload
                vipManager.preloadVipAds()
            }
        }
        AnalyticsLogger.logEvent("EnterCalculationResultsPage")
        // Parse the API response passed in the intent
        val jsonResult = intent.getExtras()?.getString("result")
        System.out.println(jsonResult)
        // Without a "result" extra, roomCostEstimate keeps its default fields and
        // expensesByCategory stays empty, so updateResults draws an empty chart with a total of
        // 0.0.
        if (jsonResult != null) {
            roomCostEstimate = Gson().fromJson(
                jsonResult,
                object : TypeToken<RoomCostEstimateResponse>() {}.type
            )

            val expenses = roomCostEstimate.expenses
            expensesByCategory = expenses
            val totalEstimate = roomCostEstimate.totalEstimate
        }

        updateResults()
    }

    var totalEstimate: Float = 0f
    private val pieSlices = ArrayList<PieChart.Slice>()

    /**
     * Clearing both lists first keeps repeated calls from stacking duplicate slices and
     * categories.
     */
    fun updateResults() {
        pieSlices.clear()
        categories.clear()

        for (items in expensesByCategory.values) {
            categories.add(Category(items = items.toMutableList()))
        }

        // Labels are attached by position, relying on the map's keys and values views iterating in
        // the same order.
        for ((index, name) in expensesByCategory.keys.withIndex()) {
            categories[index].label = name
        }

        for (category in categories) {
            var sum = 0.0
            for (item in category.items) {
                val estimate = item.estimate
                // Strip thousands separators and any non-numeric characters before parsing
                val cleaned = (estimate ?: "0").replace(",", "")
                // For example, "$1,200.50" becomes "$1200.50" and then "1200.50", adding 1200.5; a
                // null estimate counts as 0, and text that still fails to parse, such as "1.2.3",
                // also adds 0.
                val numericString = Regex("[^0-9.]").replace(cleaned, "")
                val value = numericString.toDoubleOrNull()
                sum += value ?: 0.0
            }
            category.total = sum.toString()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // removeIf needs API 24, so older devices use Kotlin's removeAll. Parsed values can't
            // be negative because the regex strips minus signs, so dropping zero totals leaves
            // only positive ones and keeps the percentage division below from dividing by zero.
            categories.removeIf { it.total!!.toFloat() == DEFAULT_ZERO.toFloat() }
        } else {
            categories.removeAll { it.total!!.toFloat() == DEFAULT_ZERO.toFloat() }
        }

        var totalEst = 0.0
        for (cat in categories) {
            totalEst += cat.total!!.toDouble()
        }
        totalEstimate = totalEst.toFloat()

        for ((index, category) in categories.withIndex()) {
            // For example, totals of 300 and 100 give a totalEstimate of 400, progress values of
            // 75 and 25, and slice fractions of 0.75 and 0.25.
            category.progress = (category.total!!.toFloat() * 100f) / totalEstimate
            category.color = chartColors[index % chartColors.size]
            val ratio = category.progress / 100f
            pieSlices.add(
                PieChart.Slice(
                    fraction = ratio,
                    color = category.color,
                    label = category.label
                )
            )
        }
        binding.chart.slices = pieSlices
        val chart = binding.chart
        chart.labelType = PieChart.LabelType.OUTSIDE_WITH_LINES_ON_SIDES
        chart.gradientType = PieChart.GradientType.SWEEP
        chart.holeRatio = 0.85f
        chart.labelsColor = Color.BLACK
        chart.labelsSize = android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 15f, resources.displayMetrics)
        val latoTypeface = androidx.core.content.res.ResourcesCompat.getFont(chart.getContext(), R.font.lato)
        if (latoTypeface != null) {
            chart.labelsFont = latoTypeface
        }

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.setAdapter(CategoryAdapter(this, roomCostEstimate.currency, categories, this))
        // Shows the currency followed by the Float total, so "USD" with 400 displays "USD 400.0".
        binding.titleText.setText(roomCostEstimate.currency + " " + totalEstimate)

        // The listener only logs the received string on success, shows an error toast on failure
        // and ignores cost estimates; it is stored in the ChatRequestState given to
        // ConversationIdCallback.
        val listener= object : RoomCostListener {
            override fun onSuccess(r: String) {
                Log.e("CALC","Conv id: "+r)
            }


            override fun onRoomCostEstimate(roomCostEstimate: RoomCostEstimateResponse) {
            }

            override fun onError(error: String) {
                ToastUtils.showShort(getString(R.string.error_occurred))
            }
        }
        val state = ChatRequestState()
        state.context = this@CalculatorResultActivity
        state.callback = listener
        // A new client is built on each call, with 160-second connect, read and write timeouts and
        // the ServiceRedirect interceptor.
        val okHttpClient = OkHttpClient().newBuilder()
            .connectTimeout(160L, TimeUnit.SECONDS)
            .readTimeout(160L, TimeUnit.SECONDS)
            .writeTimeout(160L, TimeUnit.SECONDS)
            .addInterceptor(ServiceRedirect)
            .build()

        val mediaType = "application/json".toMediaType()
        val deviceId = android.provider.Settings.Secure.getString(
            contentResolver,
            android.provider.Settings.Secure.ANDROID_ID
        )

        if (deviceId.length == 0) {
            DeviceIdUtil.deviceId
        }
        val jsonString = """{
    "messages": [{"role":"user","type":"question","content":"Hi there","content_type":"text"}],
    "stream": false,
    "auto_save_history": true
}"""


        val requestBody = jsonString.toRequestBody(mediaType)
        val okhttpRequest =  Request.Builder()
        okhttpRequest.url("https://api.coze.com/v1/conversation/create")
        okhttpRequest.post(requestBody)
        okhttpRequest.addHeader("Content-Type", "application/json")
        // The bearer token is read from AppPreferences when the request is built; enqueue returns
        // at once, and OkHttp delivers the response to ConversationIdCallback on a background
        // thread.
        okhttpRequest.addHeader("Authorization", "Bearer " + AppPreferences.getInstance().getCozeToken())
        okHttpClient.newCall(okhttpRequest.build()).enqueue(
            ConversationIdCallback(state)
        )
    }

    companion object {
        /**
         * Compared as a Float against category totals to filter out empty categories.
         */
        const val DEFAULT_ZERO = 0
    }

}
