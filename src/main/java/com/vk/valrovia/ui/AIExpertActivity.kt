/*
 * Shows the interior-design assistant's start screen. For users without the VIP flag it also loads
 * a native ad and a rewarded ad. It then either shows the suggested questions passed in by the
 * caller or asks the chat service for a greeting and six questions. An empty "prompts" extra is
 * what triggers the network request, whose reply goes through QuestionsResponseCallback to
 * PromptClient and PromptQuestionsListener. Choosing a question calls onClick, which opens
 * AIExpertChatActivity with that text, and onResume shows the back button only while saved QA
 * records exist.
 */
package com.vk.valrovia.ui

import app.furniture.ChoiceListAdapter
import app.fenvalin.manager.FenvaLinManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import api.PromptClient
import app.ui.binding.ProfileBaseBinding
import com.vk.valrovia.MyApp
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.data.prompts.GetPromptResponse
import com.vk.valrovia.util.AppPreferences
import com.vk.valrovia.util.DeviceIdUtil
import com.vk.valrovia.vip.VipFeatureController
import com.vk.valrovia.util.AppPreferences as RemoteConfig
import java.util.concurrent.TimeUnit
import app.valrovia.listener.AIExpertVipBannerListener
import app.valrovia.listener.InterstitialAdListener
import app.valrovia.listener.ItemLinkClickListener
import app.valrovia.listener.KeyboardVisibilityListener2
import listeners.PromptQuestionsListener
import app.valrovia.listener.ReplaceFocusListener
import app.valrovia.listener.SwitchClickListener
import listeners.UiRunnable
import app.valrovia.listener.ViewClickListener
import network.QuestionsResponseCallback
import com.vk.valrovia.net.ServiceRedirect
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import app.debug.TimeUtil

/**
 * Implements ChoiceListAdapter.OnChoiceClickListener, so a chosen suggestion arrives in onClick.
 */
class AIExpertActivity : BaseActivity<ProfileBaseBinding>(), ChoiceListAdapter.OnChoiceClickListener {
    private val vipManager = VipFeatureController()
    override fun getLayoutResId(): Int {
        return R.layout.activity_aiexpert
    }

    /**
     * Suggested questions for this screen; they are filled from the intent extra in initViews and
     * stay empty when the extra is missing or of the wrong type.
     */
    val questions = ArrayList<String>()
    var keyboardVisible = false

    override fun initViews() {
        // Ad setup runs only when the "VIP" preferences file has no true "vip" flag; a missing
        // flag counts as non-VIP.
        if(getSharedPreferences("VIP", 0).getBoolean("vip",false) ==false){
            FenvaLinManager.getInstance().bindMainActivity(this);
            // Minutes that must pass before the native ad loads, read from remote config with a
            // default of 1; a value of -1 hides the ad container entirely.
            var time = RemoteConfig.getInstance().prefs.getFloat("ValroVia_AdManager_AddDesignPage_NativeAd_Mins", 1f)
            var gap = 1f
            if (time != -1f) {
                gap = time
                // The threshold is converted to milliseconds, so 1.5 gives 1.5 * 60 * 1000 = 90000
                // ms; below that the container is hidden rather than loaded later.
                if (TimeUtil.timeSince(System.currentTimeMillis()) >= gap * 60 * 1000) {
                    FenvaLinManager.getInstance().loadNativeAdWithCallback(AdPlaceType.add_design.type, binding.container, AIExpertVipBannerListener(this))
                } else {
                    binding.container.visibility = View.GONE
                }
            } else {
                binding.container.visibility = View.GONE
            }
            FenvaLinManager.getInstance().queueListener = InterstitialAdListener()

            if(getSharedPreferences("VIP", 0).getBoolean("vip",false) ==false) {
                // A GROUP_C rewarded ad is reloaded only when none is ready, so an ad that is
                // already loaded is kept.
                if (!FenvaLinManager.getInstance()
                        .isRewardedAvailable(AdRewardedType.GROUP_C.type)
                ) {
                    FenvaLinManager.getInstance()
                        .restoreStandardQueue(AdRewardedType.GROUP_C.type)
                    FenvaLinManager.getInstance().loadStandardRewardedAd(AdRewardedType.GROUP_C.type)
                }
                vipManager.preloadVipAds()
            }
        }
        // A missing extra makes the cast fail on null and a foreign type fails the cast; both are
        // swallowed, leaving questions empty so the request branch below runs.
        try {
            val list: GetPromptResponse =
                intent.extras?.getSerializable("prompts") as GetPromptResponse
            questions.addAll(list.questions)
        } catch (e: Exception) {
        }

        if (questions.isNotEmpty()){
            try {
                // UiRunnable is posted with this activity when questions arrived with the intent,
                // and no network call is made.
                runOnUiThread(UiRunnable(this))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else if(questions.isEmpty()){
            // No questions were passed in, so ask the bot for a greeting and suggested questions
            val questionsListener = PromptQuestionsListener(this)
            val questionClient = PromptClient(this, questionsListener)
            // Language code of the first configured locale on API 24+, or of the single legacy
            // locale, such as "de"; it goes into the query so the reply comes back in that
            // language.
            val textLanguage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                resources.configuration.locales.get(0)!!
            } else {
                resources.configuration.locale!!
            }.language
            // A new client is built here with 160-second connect, read and write timeouts, and
            // every request passes through the ServiceRedirect interceptor.
            val client = OkHttpClient().newBuilder()
                .connectTimeout(160, TimeUnit.SECONDS)
                .readTimeout(160, TimeUnit.SECONDS)
                .writeTimeout(160, TimeUnit.SECONDS)
                .addInterceptor(ServiceRedirect)
                .build()
            val mediaType: MediaType = "application/json".toMediaType()
            // Device identifier sent as the chat user; an empty ANDROID_ID falls back to
            // DeviceIdUtil.deviceId.
            var androidId: String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            if (androidId.isEmpty()) {
                androidId = DeviceIdUtil.deviceId
            }
            // The JSON is built by string concatenation, with the user id and language inserted as
            // they are; stream is false, so a single complete reply is requested.
            val body = "{\n" +
                    "    \"bot_id\": \"YOUR_COZE_BOT_ID\",\n" +
                    "    \"user\": \"$androidId\",\n" +
                    "    \"query\": \" I am planing to redecorate my room, please say hi to me and introduce yourself as interior design expert. Tell me how you can help me with interior design, and list 6 questions which I might be most concerned about. Please reply to me in $textLanguage language and make sure to reply the questions in JSON format\",\n" +
                    "    \"stream\": false\n" +
                    "}"
            val requestBody: RequestBody = RequestBody.create(mediaType, body)
            val request2 = Request.Builder()
                .url("https://api.coze.com/open_api/v2/chat")
                .post(requestBody)
                .header("Content-Type", "application/json")
                .header("Authorization", "Bearer " + AppPreferences.getInstance().getCozeToken())
                .build()
            // Sent asynchronously; the reply goes to QuestionsResponseCallback, which wraps the
            // PromptClient holding the questions listener.
            client.newCall(request2).enqueue(QuestionsResponseCallback(questionClient))
        }

        // The back arrow and placeholder text inside the empty-state layout are wired whichever
        // branch above ran.
        val emptyStateView = binding.emptyState.findViewById<ImageView>(R.id.back_button)
        emptyStateView.setOnClickListener(SwitchClickListener(this, 0))
        val description: TextView = binding.emptyState.findViewById<TextView>(R.id.placeholder)
        description.text = getString(R.string.app_gpt_description_empty)
        binding.backButton.setOnClickListener(ViewClickListener(this, 0))
        binding.sendButton.setOnClickListener(ItemLinkClickListener(this, 0))
        binding.searchInput.onFocusChangeListener = ReplaceFocusListener(this)

        // Layout changes of the whole window are watched by KeyboardVisibilityListener2, which is
        // given this activity.
        val rootView = window.decorView.rootView
        rootView.viewTreeObserver.addOnGlobalLayoutListener(
                KeyboardVisibilityListener2(
                    rootView,
                    this
                )
            )
    }

    /**
     * A null view is ignored; otherwise the soft keyboard attached to that view's window token is
     * dismissed.
     */
    fun hideKeyboard(view: View?) {
        if (view == null) return
        val imm: InputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Opens the chat screen with the chosen text under "question", the key AIExpertChatActivity
     * reads in its initViews.
     */
    override fun onClick(prompt: String) {
        var intent = Intent(this, AIExpertChatActivity::class.java)
        intent.putExtra("question", prompt)
        startActivity(intent)
    }

    /**
     * Checked again on every resume, so a QA record saved while chatting shows the back button on
     * return; the DAO is queried here on the calling thread.
     */
    override fun onResume() {
        super.onResume()
        if (MyApp.instance!!.db.QADao().getAll().isNotEmpty()){
            binding.backButton.visibility = View.VISIBLE
        } else{
            binding.backButton.visibility = View.GONE
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
