/*
 * The redecorate screen: the user adds a photo of a room (gallery, camera or an "imageUrl" extra),
 * picks a room type and a style, optionally sets the orientation, several designs and AI assistant
 * suggestions, and starts a generation. The result opens in ValroViaDesignActivity; a failed generation
 * shows the failure page (rootLayout) over the form (bottomLayout).
 *
 * Most clicks and results are handled by the shared listener classes (ClickHandler,
 * ActionClickListener, ResultDispatcher, ActivityResultListener, ...), which cast their target to
 * this class and use the members below.
 */
package com.vk.valrovia.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsLogger
import app.adapters.RoomTypeAdapter
import app.adapters.StyleAdapter
import app.ads.base.TaskRunnable
import app.callback.JsonResultListener
import app.dispatch.ActionRunnable
import app.fenvalin.manager.FenvaLinManager
import app.picker.DesignProgressDialog
import app.picker.StoragePermissionDialog
import app.render.tasks.CozeChatClient2
import app.render.tasks.GenerationClient
import app.ui.binding.AbstractAiAssistantBinding
import app.valrovia.listener.ActionFunction
import app.valrovia.listener.ActivityActionListener
import app.valrovia.listener.ActivityClickListener4
import app.valrovia.listener.ActivityResultListener
import app.valrovia.listener.AddDesignClickListener
import app.valrovia.listener.AddDesignVipBannerListener
import app.valrovia.listener.BitmapUtil
import app.valrovia.listener.ClickHandler
import app.valrovia.listener.ClickHandler2
import app.valrovia.listener.DesignClickListener2
import app.valrovia.listener.DesignClickListener4
import app.valrovia.listener.DispatchRunnable2
import app.valrovia.listener.LayoutVisibilityListener
import app.valrovia.listener.PromptTranslateCallback
import app.valrovia.listener.ResultCallbacks
import app.valrovia.listener.ResultDispatcher
import app.valrovia.listener.StyleSelectCallback
import app.valrovia.listener.ViewClickDispatcher2
import app.valrovia.listener.ViewClickDispatcher3
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.core.PopupInfo
import com.vk.valrovia.MyApp
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.data.DESIGN_TYPE_REDECORATE
import com.vk.valrovia.data.Design
import com.vk.valrovia.data.Style
import com.vk.valrovia.util.AppPreferences
import com.vk.valrovia.util.DailyCounter
import com.vk.valrovia.vip.SubActivity
import com.vk.valrovia.vip.VipFeatureController
import com.vk.valrovia.ad.AdRewardedType
import app.valrovia.listener.DelayedAdRunnable
import java.io.File
import java.util.Timer
import kotlin.jvm.internal.Ref

class AddDesignActivity : BaseActivity<AbstractAiAssistantBinding>() {

    /** Photo picked from the gallery (ResultDispatcher kind 0 sets it). */
    var photoUri: Uri? = null

    /** File of a photo taken with the camera (takePhoto). */
    var currentPhotoPath: String? = null

    /** Remote photo passed in with the "imageUrl" extra (browse/design ideas, clean-up results). */
    var imageUrl: String? = null

    /** Localized room name of the selected room type, or null while none is selected. */
    var roomType: String? = null

    /** Name of the selected style, or null while none is selected. */
    var styleName: String? = null

    /** The style text returned by the custom style screen, passed back to it as "default". */
    var pendingText: String = ""

    /** Room style chosen on the full style list; the same selection as [styleName]. */
    var roomStyle: String?
        get() = styleName
        set(value) {
            styleName = value
        }

    /** AI assistant suggestions chosen for the design; [selectedItems] is the same list. */
    @JvmField
    val suggestions: ArrayList<String> = ArrayList()
    val selectedItems: ArrayList<String>
        get() = suggestions

    lateinit var roomTypeAdapter: RoomTypeAdapter
    lateinit var styleAdapter: StyleAdapter

    /** The adapter of the room style list; the same adapter as [styleAdapter]. */
    val roomStyleAdapter: StyleAdapter
        get() = styleAdapter

    /** The layout binding, under the name the failure runnable uses. */
    val mViewBinding: AbstractAiAssistantBinding
        get() = binding

    /** 0 = vertical, 1 = horizontal (VIP only, set by ViewClickDispatcher3). */
    var designOrientation = 0

    /** The orientation option picked on the design form (ViewClickDispatcher2 sets 0 = vertical). */
    var selectedOption: Int
        get() = designOrientation
        set(value) {
            designOrientation = value
        }

    /** True while the soft keyboard is open over the prompt field (LayoutVisibilityListener). */
    var isPending = false

    /** Several designs per generation (VIP only, toggled by ActivityActionListener). */
    var isMultiple = false

    /** Cleared by the normal-design start (DesignClickListener4 kind 0), as the corner form's start clears its flag. */
    var isAdvancedMode = false

    /** HD design: the VIP page's HD switch, read on opening; the request asks for the larger size. */
    var hd = false

    /** True when the screen was opened from a redecorate entry ("source" extra absent). */
    var fromRedecorate = true

    /**
     * The action a non-VIP user was sent to the subscription page for: 2 = multiple designs,
     * 3 = super HD design. It is run when the user comes back as VIP (onResume).
     */
    var pendingAction = 0

    /** 1 = horizontal design was requested before the subscription page (onResume applies it). */
    var pendingVipAction = 0

    /** Only gates the super HD analytics event in ActionClickListener. */
    var canGenerate = false

    /** Set while a generation is being started or running. */
    var isLoading = false

    /** Uploaded photo and result of the last attempt; the retry button clears both. */
    @JvmField
    var pendingImage: String? = null

    @JvmField
    var pendingResult: String? = null

    /** Request code of the camera permission request. */
    @JvmField
    val settingsPermissionCode = 5

    /** Final prompt and negative prompt of the current generation, passed to the result page. */
    var prompt: String? = null
    var negativePrompt: String? = null

    /** Start of the current generation, for the API time reports. */
    var startTime: Long = 0

    /** Cancelled when the generation ends; a new Timer is made for each generation. */
    var timer: Timer = Timer()

    /** The progress popup of the current generation. */
    var progressDialog: DesignProgressDialog? = null

    /** Only the first success of a generation is handled. */
    private var resultHandled = false

    /** File the camera writes the photo to. */
    private var cameraFile: File? = null

    /** Gallery photo; the picked Uri is handled by ResultDispatcher kind 0. */
    val photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            ResultDispatcher(this, 0).onActivityResult(uri)
        }

    /** Camera photo written to [cameraFile]. */
    private val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
            val file = cameraFile
            if (saved == true && file != null) {
                AnalyticsLogger.logEvent("RedecorateAddPhotoSuccessful")
                currentPhotoPath = file.absolutePath
                showPhoto(Uri.fromFile(file))
                updateButtons()
            } else if (saved != true) {
                Toast.makeText(this, getString(R.string.photo_take_failed), Toast.LENGTH_LONG).show()
            }
        }

    /** SelectRoomTypeActivity: "roomType" and "position" come back. */
    val roomTypeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultListener(this, 0)
        )

    /** SelectRoomStyleActivity (ActivityClickListener4 kind 1): "roomStyle" and "position" come back. */
    val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                AnalyticsLogger.logEvent("RedecorateRoomStyleSuccessful")
                val data = result.data
                roomStyle = data?.getStringExtra("roomStyle")
                updateRoomStyle()
                roomStyle?.let { roomStyleAdapter.selectStyle(it, false) }
                val position = data?.getIntExtra("position", 0) ?: 0
                if (position > 0) {
                    binding.formSection.recyclerView.smoothScrollToPosition(position)
                }
            }
        }

    /** CustomStyleActivity (StyleSelectCallback position 0); handled by ResultCallbacks kind 0. */
    val galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            ResultCallbacks(this, 0).onActivityResult(result)
        }

    /** AiAssistantActivity (AddDesignClickListener kind 0): the chosen "items" come back. */
    val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultListener(this, 1)
        )

    override fun getLayoutResId(): Int = R.layout.activity_add_design

    override fun initViews() {
        fromRedecorate = intent.getStringExtra("source") == null
        roomType = intent.getStringExtra("type")
        // A result page's "Redecorate room" hands its result's address as "currentPhotoPath".
        imageUrl = intent.getStringExtra("imageUrl") ?: intent.getStringExtra("currentPhotoPath")

        // Add photo: the prompt row and the reselect icon open the gallery, valueText takes a
        // photo with the camera. headerLayout holds the chosen photo (iconLeft).
        binding.headerSection.rowLayout.setOnClickListener(ClickHandler(this, 0))
        binding.headerSection.iconRight.setOnClickListener(ClickHandler(this, 0))
        binding.headerSection.valueText.setOnClickListener(DesignClickListener2(this, 0))
        imageUrl?.let { showPhoto(it) }

        // Room types.
        roomTypeAdapter = RoomTypeAdapter(MyApp.instance!!.rooms.map { BitmapUtil.getLocalizedRoomName(it) }) {
            ActionFunction(this, 0).invoke(it)
        }
        binding.assistantSection.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.assistantSection.recyclerView.adapter = roomTypeAdapter
        binding.assistantSection.actionButton.setOnClickListener(ClickHandler2(this, 1))

        // Room styles.
        binding.formSection.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.formSection.actionButton.setOnClickListener(ActivityClickListener4(this, 1))
        updateStyles()
        roomType?.let { roomTypeAdapter.selectRoomType(it) }

        // Orientation and multiple designs.
        binding.styleSection.horizontalOption.setOnClickListener(ViewClickDispatcher3(this, 0))
        binding.styleSection.verticalOption.setOnClickListener(ViewClickDispatcher2(this, 0))
        binding.styleSection.multipleSwitch.setOnClickListener(ActivityActionListener(this, 0))
        // The VIP page's switches, as the corner and new room forms read them: vertical first, then the saved
        // multiple and horizontal choices through their own listeners (VIP only); HD for the request.
        binding.styleSection.verticalOption.performClick()
        if (BitmapUtil.getSwitchState(this, "MULTIPLE_SWITCH")) binding.styleSection.multipleSwitch.performClick()
        if (BitmapUtil.getSwitchState(this, "HORIZONTAL_SWITCH")) binding.styleSection.horizontalOption.performClick()
        hd = BitmapUtil.isVip(this) && BitmapUtil.getSwitchState(this, "HD_SWITCH")

        // AI assistant suggestions.
        binding.typeSection.footerText.setOnClickListener(AddDesignClickListener(this, 0))

        // The user's own prompt text; the listener logs when the keyboard opens over it.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(LayoutVisibilityListener(binding.root, this, 0))

        // Start: the normal design.
        binding.footerText.setOnClickListener(DesignClickListener4(this, 0))
        binding.rootLayout.visibility = View.GONE
        binding.bottomLayout.visibility = View.VISIBLE
        updateButtons()

        if (!getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
            FenvaLinManager.getInstance().loadNativeAdWithCallback(
                AdPlaceType.redecorate_design.type,
                binding.topLayout,
                AddDesignVipBannerListener(this)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // An action that needed VIP runs once the user is back as VIP.
        if (getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
            if (pendingVipAction == 1) {
                designOrientation = 1
                updateOrientation()
            }
            if (pendingAction == 2) {
                isMultiple = true
                binding.styleSection.icon.setImageResource(R.drawable.toggle_on)
            } else if (pendingAction == 3) {
                startDesigning()
            }
        }
        pendingVipAction = 0
        pendingAction = 0
    }

    /** Shows the photo in the add-photo section in place of the add prompt. */
    private fun showPhoto(model: Any) {
        Glide.with(this).load(model).apply(RequestOptions().transform(CenterCrop()))
            .into(binding.headerSection.iconLeft)
        binding.headerSection.container.visibility = View.GONE
        binding.headerSection.headerLayout.visibility = View.VISIBLE
    }

    /** Highlights the selected orientation option. */
    private fun updateOrientation() {
        val horizontal = designOrientation == 1
        binding.styleSection.horizontalOption.setBackgroundResource(
            if (horizontal) R.drawable.bg_selected else R.drawable.bg_unselected
        )
        binding.styleSection.verticalOption.setBackgroundResource(
            if (horizontal) R.drawable.bg_unselected else R.drawable.bg_selected
        )
        binding.styleSection.horizontalOption.setTextColor(if (horizontal) Color.WHITE else Color.BLACK)
        binding.styleSection.verticalOption.setTextColor(if (horizontal) Color.BLACK else Color.WHITE)
    }

    /** The start button looks enabled once a photo, a room type and a style are chosen. */
    fun updateButtons() {
        val ready = (currentPhotoPath != null || photoUri != null || imageUrl != null) &&
            roomType != null && styleName != null
        binding.footerText.background = getDrawable(
            if (ready) R.drawable.shape_round_yellow else R.drawable.shape_round_grey
        )
        binding.footerText.setTextColor(getColor(if (ready) R.color.bg_001 else R.color.bg_035))
    }

    /** Same as [updateButtons]; called after the room type list returns. */
    fun refreshState() {
        updateButtons()
    }

    /** The room style changed on the full style list. */
    fun updateRoomStyle() {
        updateButtons()
    }

    /** The room type changed on the full room type list: its styles are loaded. */
    fun updateRoomType() {
        updateStyles()
    }

    /**
     * Loads the styles of the selected room type. Position 0 is the "custom" entry that opens the
     * custom style screen (StyleSelectCallback). The earlier style is cleared, since styles depend
     * on the room.
     */
    fun updateStyles() {
        styleName = null
        var styles: List<Style> = emptyList()
        for (room in MyApp.instance!!.rooms) {
            if (BitmapUtil.getLocalizedRoomName(room) == roomType) {
                styles = room.styles
                break
            }
        }
        val items = styles.toMutableList()
        val custom = getString(R.string.custom)
        items.add(0, Style(custom, "", "", ""))
        styleAdapter = StyleAdapter(items, StyleSelectCallback(this))
        binding.formSection.recyclerView.adapter = styleAdapter
    }

    /** The normal-design start (DesignClickListener4 kind 0, once it has cleared [isAdvancedMode]). */
    fun updateDesignMode() {
        isLoading = true
        startDesigning()
    }

    /** Takes a photo with the camera into a new file shared through the FileProvider. */
    fun takePhoto() {
        val dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: cacheDir
        val file = File(dir, "redecorate_${System.currentTimeMillis()}.jpg")
        cameraFile = file
        val uri = FileProvider.getUriForFile(this, "${application.packageName}.provider", file)
        takePictureLauncher.launch(uri)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == settingsPermissionCode &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            takePhoto()
        }
    }

    /** Set by the selection popup's reward; the next start passes the free-use gate once. */
    var rewardGranted = false
    val vipManager = VipFeatureController()

    /** The selection popup's reward: the design it was offered for starts. */
    class RewardedCallback(private val activity: AddDesignActivity) : VipFeatureController.RewardedCallback {
        override fun getRewarded() {
            activity.rewardGranted = true
            activity.startDesigning()
        }
    }

    /**
     * Checks the inputs and the free limit, then starts the generation. Non-VIP users past the
     * "Redecorate_free_times_limited" count (default 3), or outside the rewarded countries, go to the
     * subscription page; the others earn the design with a rewarded ad.
     */
    fun startDesigning() {
        if (currentPhotoPath == null && photoUri == null && imageUrl == null) {
            Toast.makeText(this, getString(R.string.t_need_image), Toast.LENGTH_LONG).show()
            return
        }
        if (roomType == null) {
            Toast.makeText(this, getString(R.string.room_type_required), Toast.LENGTH_LONG).show()
            return
        }
        if (styleName == null) {
            Toast.makeText(this, getString(R.string.room_style_required), Toast.LENGTH_LONG).show()
            return
        }
        if (!rewardGranted && !getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
            val count = DailyCounter.InstanceHolder.instance.getCount(DESIGN_TYPE_REDECORATE)
            val limit = AppPreferences.getInstance().prefs.getInt("Redecorate_free_times_limited", 3)
            // As the result page's re-style has it: outside the rewarded countries the subscription page
            // too; else a ready full-screen ad (group C) goes with the design, or the selection popup's
            // rewarded ad earns it.
            if (count >= limit || !AppPreferences.getInstance().isSpecialCountryRewarded()) {
                isLoading = false
                startActivity(Intent(this, SubActivity::class.java).putExtra("source", DESIGN_TYPE_REDECORATE))
                return
            }
            if (vipManager.canShowRewardedAd() || !FenvaLinManager.getInstance().isRewardedStandardAvailable(AdRewardedType.GROUP_C.type)) {
                AnalyticsLogger.logEvent("ShowDesigningSelectionPopUp")
                vipManager.tryRewarded(this, DESIGN_TYPE_REDECORATE, RewardedCallback(this))
                return
            }
            AnalyticsLogger.logEvent("RedecorateShowFullScreenAd")
            Handler(Looper.getMainLooper()).postDelayed(DelayedAdRunnable(1), 100)
        }
        rewardGranted = false
        DailyCounter.InstanceHolder.instance.incrementCount(DESIGN_TYPE_REDECORATE)
        requestDesign()
    }

    /**
     * Shows the progress popup and builds the prompt from the room config of the selected room
     * and style (a custom style is used as it is). Non-English prompts are translated first
     * (PromptTranslateCallback then calls [generate]).
     */
    fun requestDesign() {
        timer.cancel()
        timer = Timer()
        startTime = System.currentTimeMillis()
        resultHandled = false
        binding.rootLayout.visibility = View.GONE
        binding.bottomLayout.visibility = View.VISIBLE

        val info = PopupInfo()
        info.isDismissOnBackPressed = false
        info.isDismissOnTouchOutside = false
        val dialog = DesignProgressDialog(this, DESIGN_TYPE_REDECORATE)
        dialog.popupInfo = info
        dialog.show()
        progressDialog = dialog

        var basePrompt = ""
        val negativePromptRef = Ref.ObjectRef<String>()
        negativePromptRef.element = ""
        outer@ for (room in MyApp.instance!!.rooms) {
            if (BitmapUtil.getLocalizedRoomName(room) != roomType) continue
            for (style in room.styles) {
                if (style.styleName == styleName) {
                    basePrompt = style.prompt
                    negativePromptRef.element = style.negativePrompt
                    break@outer
                }
            }
        }
        val stylePart = if (basePrompt.isEmpty()) "$styleName-style($roomType)" else basePrompt
        var finalPrompt = binding.inputField.text.toString() + " " + stylePart
        if (selectedItems.isNotEmpty()) {
            finalPrompt += ", " + selectedItems.joinToString(", ")
        }
        prompt = finalPrompt
        negativePrompt = negativePromptRef.element

        val language = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales.get(0).language
        } else {
            @Suppress("DEPRECATION")
            resources.configuration.locale.language
        }
        if (!language.equals("en", true)) {
            CozeChatClient2(this).sendPrompt(finalPrompt, PromptTranslateCallback(this, negativePromptRef))
        } else {
            generate(finalPrompt, negativePromptRef.element)
        }
    }

    /**
     * Runs the generation on a background thread: the user's photo (file or picked Uri) is
     * redecorated; a remote photo is sent by address. A failure goes to TaskRunnable (failure
     * page), a result to [onImageReady] on the UI thread.
     */
    fun generate(prompt: String, negativePrompt: String?) {
        this.prompt = prompt
        val activity = this
        val client = GenerationClient(this, object : JsonResultListener {
            override fun onIndexResult(index: Int, type: String?, value: String) {
                activity.timer.cancel()
                TaskRunnable(activity, type ?: getString(R.string.common_create_failed), 0).run()
            }

            override fun onPairResult(type: String?, value: String?) {
            }

            override fun onJsonArray(type: String, array: ArrayList<*>?) {
                activity.runOnUiThread(ActionRunnable(1, activity, type))
            }

            override fun onSizeResult(type: String?, width: Int?, height: Int?) {
            }
        })
        val apiCoreFirst = AppPreferences.getInstance().isApiCoreFirst
        val path = currentPhotoPath
        val uri = photoUri
        val remote = imageUrl
        Thread {
            if (path == null && uri == null && remote != null) {
                client.submitGeneration(remote, prompt, if (designOrientation == 1) "16:9" else "9:16", apiCoreFirst, false, hd)
            } else {
                client.submitMission(path, uri, prompt, negativePrompt, designOrientation, apiCoreFirst, hd)
            }
        }.start()
    }

    /** Opens the redecorate result page for [resultUrl]; [originalUrl] is the redecorated photo's address. */
    fun showResult(resultUrl: String, originalUrl: String) {
        progressDialog?.dismiss()
        isLoading = false
        val intent = Intent(this, ValroViaDesignActivity::class.java)
        intent.putExtra("roomType", roomType)
        intent.putExtra("roomStyle", styleName)
        intent.putExtra("currentPhotoPath", currentPhotoPath)
        intent.putExtra("currentPhotoUri", photoUri)
        intent.putExtra("result", resultUrl)
        // A photo sent as image data has no address: re-styles start from the result (as the corner screen does).
        intent.putExtra("imageUrl", originalUrl.ifEmpty { imageUrl ?: resultUrl })
        intent.putExtra("source", this.intent.getStringExtra("source"))
        intent.putExtra("orientation", designOrientation)
        intent.putExtra("hd", hd)
        startActivity(intent)
    }

    /**
     * A failed generation: the progress popup closes, [message] is shown, and the failure page
     * (rootLayout) replaces the form (bottomLayout) unless the screen is going away.
     */
    fun showFailure(message: String) {
        progressDialog?.dismiss()
        isLoading = false
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        if (isFinishing || isDestroyed) return
        binding.rootLayout.visibility = View.VISIBLE
        binding.bottomLayout.visibility = View.GONE
    }

    /**
     * Back closes an open failure page first; with a photo chosen it asks before discarding.
     */
    override fun onBackPressed() {
        when {
            binding.rootLayout.visibility == View.VISIBLE -> {
                binding.rootLayout.visibility = View.GONE
                binding.bottomLayout.visibility = View.VISIBLE
            }

            currentPhotoPath == null && photoUri == null -> super.onBackPressed()

            else -> {
                val options = PopupInfo()
                options.isDismissOnTouchOutside = true
                options.isDismissOnBackPressed = true
                val dialog = StoragePermissionDialog(this, object : StoragePermissionDialog.ChoiceDialogCallback {
                    override fun onConfirm() {
                        AnalyticsLogger.logEvent("ClickDiscardDesignPopupConfirm")
                        finish()
                    }

                    override fun onCancel() {
                        AnalyticsLogger.logEvent("ClickDiscardDesignPopupCancel")
                    }
                })
                dialog.popupInfo = options
                dialog.show()
                AnalyticsLogger.logEvent("ShowDiscardDesignPopup")
            }
        }
    }

    companion object {
        /** Room type code used when no room type is preset. */
        const val NO_ROOM_TYPE = 0

        /** The default selection index. */
        const val defaultIndex = 0

        /**
         * A generation finished with [resultUrl]. Only the first result of a generation is
         * handled: the timer stops, the design is saved to My Designs and the result page opens.
         * [flags] is not used.
         */
        @JvmStatic
        fun onImageReady(activity: AddDesignActivity, resultUrl: String, originalUrl: String? = null, flags: Int = 0) {
            if (activity.resultHandled) return
            activity.resultHandled = true
            activity.timer.cancel()
            activity.pendingResult = resultUrl
            Handler(Looper.getMainLooper()).postDelayed(
                DispatchRunnable2(activity, resultUrl, originalUrl ?: activity.imageUrl ?: "", 0), 100
            )
            val now = System.currentTimeMillis()
            val design = Design(
                now,
                activity.roomType ?: "",
                activity.styleName ?: "",
                resultUrl,
                originalUrl ?: activity.imageUrl ?: "",
                resultUrl,
                "",
                now
            )
            Thread { MyApp.instance!!.db.userDao().insertAll(design) }.start()
        }
    }
}
