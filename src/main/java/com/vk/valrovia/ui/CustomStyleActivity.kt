/*
 * Lets the user describe a custom room style, corner or decorative idea, and requests style
 * suggestions from a remote workflow when the screen opens. The Intent extras choose the titles,
 * the prefilled description, and which request body and endpoint generateDesign uses.
 * generateDesign spins a loading view, enqueues the request with RoomStyleCallback, and counts
 * attempts in loadRetryCount so that repeated calls give up after four tries. addStyleChip
 * inflates one tappable tag per label into chipContainer, and a text watcher restyles the submit
 * button as the description becomes empty or non-empty.
 */
package com.vk.valrovia.ui

import app.fenvalin.manager.FenvaLinManager
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import app.ui.binding.CustomStyleBinding
import app.valrovia.listener.ClickAction
import app.valrovia.listener.ClickDispatcher
import app.valrovia.listener.CustomStyleLayoutListener
import app.valrovia.listener.EmptyAdListener
import app.valrovia.listener.ItemLinkClickListener
import app.valrovia.listener.RoomStyleCallback
import com.blankj.utilcode.util.ToastUtils
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.net.ai.ParametersCorner
import com.vk.valrovia.net.ai.ParametersRoomStyle
import com.vk.valrovia.net.ai.ParametersRoomStyleNoType
import com.vk.valrovia.net.ai.RequestBodyModelCorner
import com.vk.valrovia.net.ai.RequestBodyModelRoomStyle
import com.vk.valrovia.util.AppPreferences
import com.vk.valrovia.vip.VipFeatureController
import com.vk.valrovia.util.AppPreferences as RemoteConfig
import network.CozeClientFactory
import app.debug.TimeUtil

class CustomStyleActivity : BaseActivity<CustomStyleBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_custom_style

    companion object {
        const val INITIAL_FLAG = 0

        // Adds a style tag for the given label to the chip container
        @JvmStatic
        fun addStyleChip(activity: CustomStyleActivity, label: String) {
            // attachToRoot is false, so the chip gets chipContainer's layout params but is only
            // added by the explicit addView below.
            val chip: View = LayoutInflater.from(activity).inflate(R.layout.layout_ai_style, activity.binding.chipContainer, false)
            val text = chip.findViewById<TextView>(R.id.styleText)
            val checkIcon = chip.findViewById<ImageView>(R.id.checkIcon)
            checkIcon.visibility = View.GONE
            text.background = ResourcesCompat.getDrawable(activity.resources, R.drawable.bg_ai_tag_selected, null)
            text.setTextColor(activity.getColor(R.color.rooms_title_gray))
            text.setText(label)
            text.text = label
            // Tapping the chip hands its label to ClickAction with argument 0.
            text.setOnClickListener(ClickAction(activity,label,0))
            activity.binding.chipContainer.addView(chip)
        }
    }

    /**
     * Mode flags and request inputs, all read from the Intent in initViews. The strings stay empty
     * when their extra is missing.
     */
    var isCorner = false
    var isDecorative = false
    var roomStyle = ""
    var roomType = ""
    var defaultDesc = ""
    var language = ""

    /**
     * Created on the first generateDesign call and reused on later attempts.
     */
    var loadingAnimation: RotateAnimation? = null

    /**
     * Counts attempts since the last give-up; generateDesign resets it to 0.
     */
    var loadRetryCount = 0

    val vipHelper = VipFeatureController()

    override fun initViews() {
        val prefs = getSharedPreferences("VIP", MODE_PRIVATE)
        if (!prefs.getBoolean("vip", false)) {
            FenvaLinManager.getInstance().bindMainActivity(this)
            // Remote value in minutes, 1.0 when unset, where -1 hides the ad. Otherwise the ad
            // loads only once TimeUtil's elapsed time reaches minutes × 60 000 ms. For example,
            // with 1.0 and 45 000 ms elapsed the container is hidden, and with 70 000 ms the ad
            // loads.
            val minutes = RemoteConfig.getInstance().getFloat(
                "ValroVia_AdManager_AddDesignPage_NativeAd_Mins", 1.0f
            )
            if (minutes == -1f || !(TimeUtil.getElapsedTime(System.currentTimeMillis()) >= minutes * 60 * 1000)) {
                binding.nativeAdContainer.visibility = View.GONE
            } else {
                FenvaLinManager.getInstance().loadNativeAdWithCallback(AdPlaceType.add_design.type,
                    binding.nativeAdContainer, CustomStyleLayoutListener(this))
            }
            FenvaLinManager.getInstance().queueListener = EmptyAdListener()
            if (!prefs.getBoolean("vip", false) ) {
                //预加载激励广告
                if (!FenvaLinManager.getInstance().isRewardedAvailable(AdRewardedType.GROUP_C.type)) {
                    // Queued and loaded only when no GROUP_C rewarded ad is ready.
                    FenvaLinManager.getInstance().restoreStandardQueue(AdRewardedType.GROUP_C.type)
                    FenvaLinManager.getInstance().loadStandardRewardedAd(AdRewardedType.GROUP_C.type)
                }
                vipHelper.preloadVipAds()
            }
        }
        // The extras are read after the ad setup but before generateDesign, which depends on them.
        isCorner = getIntent().getBooleanExtra("isCorner", false)
        isDecorative = getIntent().getBooleanExtra("isDecorative", false)
        roomStyle = intent.getStringExtra("roomStyle") ?: ""
        roomType = intent.getStringExtra("roomType") ?: ""
        defaultDesc = intent.getStringExtra("default") ?: ""
        binding.chipContainer.setChildSpacing(10)

        binding.backButton.setOnClickListener(ItemLinkClickListener(this,3))

        binding.submitButton.setOnClickListener(ClickDispatcher(this, 1))

        // The watcher is attached before the default text is set, so a non-empty prefill restyles
        // the submit button as enabled.
        binding.descInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val empty = s == null || s.isEmpty()
                updateSubmitButton(!empty)
            }
        })

        // Decorative mode starts with an empty description.
        if (!isDecorative) {
            binding.descInput.setText(defaultDesc)
        }
        if (isCorner) {
            binding.titleText.setText(getString(R.string.select_corner_title))
            binding.subtitleText.setText(getString(R.string.select_corner_detail))
        }
        // Checked after isCorner, so if both extras are true the decorative titles win.
        if (isDecorative){
            binding.titleText.setText(getString(R.string.custom_decorative_title))
            binding.subtitleText.setText(getString(R.string.custom_decorative_detail))
        }

        generateDesign()
    }

    fun updateSubmitButton(enabled: Boolean) {
        if (enabled) {
            binding.submitButton.background = AppCompatResources.getDrawable(this, R.drawable.bg_btn_enabled)
            binding.submitButton.setTextColor(Color.WHITE)
        } else {
            binding.submitButton.setTextColor(getColor(R.color.btn_disabled_text))
            binding.submitButton.background = AppCompatResources.getDrawable(this, R.drawable.bg_btn_disabled)
        }
    }

    fun generateDesign() {
        // Returns early once the activity is finishing or destroyed, so a late retry does not
        // touch its views.
        if (isFinishing || isDestroyed) {
            return
        }
        // Calls one to four each pass this check and send a request, which brings the count to 4.
        // The fifth call sees 4 > 3, hides the spinner, resets the count and shows a failure toast
        // without sending anything.
        if (loadRetryCount > 3) { // 超过3次重试后停止加载
            binding.loadingView.clearAnimation()
            binding.loadingView.visibility = View.GONE
            loadRetryCount = 0
            ToastUtils.showShort(getString(R.string.create_design_failed))
            return
        }
        loadRetryCount++ // 增加重试计数

        val loadingView = binding.loadingView

        // 如果动画还未创建，则初始化动画
        if (loadingAnimation == null) {
            // Pivots at 0.5 relative to the view itself, so it spins about its center, one turn
            // per second and repeating until clearAnimation.
            loadingAnimation = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            loadingAnimation!!.apply {
                duration = 1000
                repeatCount = Animation.INFINITE
            }
            loadingView.visibility = View.VISIBLE
        }

        // 启动动画
        loadingAnimation?.let { loadingView.startAnimation(it) }

        val service = CozeClientFactory.buildService()

        // The locale list API exists from Android N, and older versions use the single deprecated
        // locale. Both give a language code, and "English" is sent only when that code is empty.
        language = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            resources.configuration.locales.get(0).language
        } else {
            resources.configuration.locale.language
        }

        val paOne = ParametersCorner(
            corner_type = roomType,
            room_style = roomStyle,
            language = if (language.isEmpty()) "English" else language
        )

        // With no room type, the no-type parameters are used. With one, ParametersRoomStyle
        // carries it, and the setLanguage call below sets the language on either kind.
        val paOneS = if (roomType.isEmpty()) {
            ParametersRoomStyleNoType(
                language = if (language.isEmpty()) {
                    "English"
                } else {
                    language
                }
            )
        } else {
            ParametersRoomStyle(
                room_type = roomType
            )
        }

        paOneS.setLanguage(if (language.isEmpty()) "English" else language)

        // The workflow id depends on isCorner, whereas the endpoint called below depends on
        // isDecorative.
        val one = RequestBodyModelRoomStyle(
            parameters = paOneS,
            workflow_id = if (isCorner) "<corner-workflow-id>" else "<room-style-workflow-id>"
        )
        val oneCorner = RequestBodyModelCorner(
            parameters = paOne
        )

        // Decorative mode posts the corner body built from ParametersCorner, which sends roomType
        // as corner_type. Every other mode posts the room style body. Both calls pass "Bearer "
        // followed by the stored token.
        val call = if (isDecorative) {
            service.runWorkflowCorner("Bearer ${AppPreferences.getInstance().getCozeToken()}", oneCorner)
        } else {
            service.runWorkflowRoomStyle("Bearer ${AppPreferences.getInstance().getCozeToken()}", one)
        }

        // enqueue returns at once, and RoomStyleCallback later receives the response or the
        // failure.
        val callback = RoomStyleCallback(this)
        call.enqueue(callback)

    }

}
