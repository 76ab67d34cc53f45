package com.vk.valrovia.ui

import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.fenvalin.manager.FenvaLinManager
import app.ui.binding.AbstractRoomStyleListBinding
import app.valrovia.listener.AiAssistantRemoveItemListener
import app.valrovia.listener.AiAssistantVipBannerListener
import app.valrovia.listener.DeferredTaskRunnable
import app.valrovia.listener.DispatchRunnable3
import app.valrovia.listener.GuardedActionRunnable
import app.valrovia.listener.SwitchClickListener
import com.google.gson.Gson
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.net.ai.CozeResponse
import com.vk.valrovia.net.ai.FurnitureDataResponse
import com.vk.valrovia.net.ai.Parameters
import com.vk.valrovia.net.ai.RequestBodyModel
import com.vk.valrovia.util.AppPreferences
import network.CozeClientFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * AI assistant of the redecorate flow: the user collects furniture/decor items as tags, picked
 * from AI suggestions for the room ("roomType", "roomStyle" extras) or kept from the "defaults"
 * extra (comma-joined). Saving returns them comma-joined as the "items" result extra.
 */
class AiAssistantActivity : BaseActivity<AbstractRoomStyleListBinding>() {

    /** The chosen items, in the order they were added. */
    val selectedTags = ArrayList<String>()

    /** What the save button returns; the same list as [selectedTags]. */
    val selectedItems: List<String> get() = selectedTags

    var roomType: String = ""
    var roomStyle: String = ""

    override fun getLayoutResId(): Int = R.layout.activity_ai_assistant

    override fun initViews() {
        roomType = intent.getStringExtra("roomType") ?: ""
        roomStyle = intent.getStringExtra("roomStyle") ?: ""
        // "a,b" gives the tags a and b; an empty or missing extra gives none.
        intent.getStringExtra("defaults")?.split(",")
            ?.map { it.trim() }?.filter { it.isNotEmpty() }
            ?.forEach { addTag(it) }
        updateEmptyState()

        binding.imageView.setOnClickListener { finish() }
        binding.imageView2.setOnClickListener(SwitchClickListener(this, 1))
        // The suggestions (one row a furniture kind) in a list: a RecyclerView shows nothing without a layout manager.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        if (!getSharedPreferences("VIP", 0).getBoolean("vip", false)) {
            FenvaLinManager.getInstance().loadNativeAdWithCallback(
                AdPlaceType.ai_assistant.type, binding.contentLayout, AiAssistantVipBannerListener(this)
            )
        } else {
            binding.contentLayout.visibility = View.GONE
        }
        loadSuggestions()
    }

    /**
     * Adds [name] as a tag unless it is already chosen. Each tag's icon removes it again.
     */
    fun addTag(name: String) {
        if (selectedTags.contains(name)) return
        selectedTags.add(name)
        val tagView = LayoutInflater.from(this).inflate(R.layout.tag, binding.flowLayout, false)
        tagView.findViewById<TextView>(R.id.text_view).text = name
        tagView.findViewById<ImageView>(R.id.fav).apply {
            visibility = View.VISIBLE
            setOnClickListener(AiAssistantRemoveItemListener(this@AiAssistantActivity, name, tagView))
        }
        binding.flowLayout.addView(tagView)
        updateEmptyState()
        // Posted so the scroll happens after the new tag is laid out.
        binding.scrollView.post(DispatchRunnable3(this, 0))
    }

    private fun updateEmptyState() {
        binding.emptyLayout.visibility = if (selectedTags.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Asks the assistant workflow for furniture suggestions for the room. They are shown as a list
     * on success; on failure or an unreadable answer the loading state gives way to the empty one.
     */
    private fun loadSuggestions() {
        binding.emptySuggestion.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
        binding.loading.startAnimation(
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 1000
                repeatCount = Animation.INFINITE
            }
        )
        val language = resources.configuration.locales.get(0).language
        val body = RequestBodyModel(Parameters(roomType, roomStyle, if (language.isEmpty()) "English" else language))
        CozeClientFactory.buildService()
            .runWorkflow("Bearer ${AppPreferences.getInstance().getCozeToken()}", body)
            .enqueue(object : Callback<CozeResponse> {
                override fun onResponse(call: Call<CozeResponse>, response: Response<CozeResponse>) {
                    val data = response.body()?.data
                    val furniture = try {
                        if (data.isNullOrEmpty()) null else Gson().fromJson(data, FurnitureDataResponse::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    if (furniture?.furnitureData == null) {
                        runOnUiThread(DeferredTaskRunnable(this@AiAssistantActivity, 0))
                    } else {
                        runOnUiThread {
                            binding.loading.clearAnimation()
                            binding.loading.visibility = View.GONE
                        }
                        runOnUiThread(GuardedActionRunnable(0, this@AiAssistantActivity, furniture))
                    }
                }

                override fun onFailure(call: Call<CozeResponse>, t: Throwable) {
                    runOnUiThread(DeferredTaskRunnable(this@AiAssistantActivity, 0))
                }
            })
    }
}
