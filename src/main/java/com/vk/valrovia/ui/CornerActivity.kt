/*
 * Runs the corner-design screen: the user supplies a source photo (camera, gallery or an
 * "imageUrl" extra), picks a corner type and a room style, and starts an AI generation whose
 * result is stored as a Design row. initViews loads corner_config.json into cornerData, fills the
 * two horizontal pickers with a leading placeholder plus the configured entries, wires the
 * listeners and, for non-VIP users, prepares native and rewarded ads. updateGenerateButtons is
 * called after each choice changes: it restyles the two start buttons and can start
 * requestCornerWorkflow. onStartDesignClicked validates the inputs and applies the VIP or
 * rewarded-ad gate, and generateDesign builds the prompt, translates it for non-English locales,
 * and hands it to doStart. loadResultImage preloads a result and passes it to saveDesign, which
 * isSubmitted limits to one save per submission; the listener classes at the end hold the activity
 * and write its public fields directly.
 */
package com.vk.valrovia.ui

import app.adapters.CornerTypeAdapter
import app.adapters.RoomStyleAdapter
import app.adapters.TextItemAdapter
import app.fenvalin.manager.FenvaLinManager
import analytics.AnalyticsLogger
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import network.CozeClientFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vk.valrovia.MyApp
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.data.DESIGN_TYPE_CORNER
import com.vk.valrovia.data.DESIGN_TYPE_REDECORATE
import com.vk.valrovia.data.Design
import com.vk.valrovia.data.RoomType
import com.vk.valrovia.data.corner.CornerData
import com.vk.valrovia.data.corner.CornerType
import com.vk.valrovia.data.corner.RoomStyle
import com.vk.valrovia.net.ai.ParametersCorner
import com.vk.valrovia.net.ai.RequestBodyModelCorner
import com.vk.valrovia.util.AppPreferences
import com.vk.valrovia.util.DailyCounter
import com.vk.valrovia.vip.SubActivity
import com.vk.valrovia.vip.VipFeatureController
import com.vk.valrovia.util.AppPreferences as RemoteConfig
import app.ui.binding.SearchListBinding
import app.picker.DesignProgressDialog
import app.picker.StoragePermissionDialog
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import kotlin.jvm.internal.Ref
import app.valrovia.listener.ActivityClickListener3
import app.valrovia.listener.CallbackRunnable
import app.valrovia.listener.ClickHandler2
import app.valrovia.listener.BitmapUtil
import app.valrovia.listener.CornerTypeListener
import app.valrovia.listener.ActivityClickListener
import app.valrovia.listener.FullScreenAdRunnable
import app.valrovia.listener.ResultDispatcher
import listener.GenerationRunnable
import app.valrovia.listener.SectionClickListener
import app.valrovia.listener.LayoutVisibilityListener
import common.LogHelper
import app.valrovia.listener.ResultDispatcher2
import app.valrovia.listener.MultiCallbackHandler2
import app.valrovia.listener.ActionClickListener2
import app.valrovia.listener.CornerLayoutListener as NativeAdCallback
import app.valrovia.listener.AdCallbackListener as AdQueueListener
import app.valrovia.listener.NoOpTimerTask
import app.valrovia.listener.CornerNavClickListener
import app.valrovia.listener.ActivityResultHandler
import app.valrovia.listener.CallbackDispatcher
import app.valrovia.listener.PlaceholderTimerTask
import app.valrovia.listener.PromptTranslationCallback
import app.valrovia.listener.CornerClickListener
import app.valrovia.listener.StyleSelectHandler
import app.valrovia.listener.MultiCallback
import app.valrovia.listener.ButtonClickListener
import app.valrovia.listener.ValueCallback2
import app.valrovia.listener.ViewClickDispatcher2
import app.valrovia.listener.VipRewardedCallback
import com.lxj.xpopup.core.PopupInfo
import app.render.tasks.CozeChatClient2
import app.debug.TaggedLogger
import app.debug.TimeUtil
import app.worker.DispatchRunnable
import app.worker.UiActionRunnable

class CornerActivity : BaseActivity<SearchListBinding>() {
    /**
     * Parsed from the corner_config.json asset in initViews; stays null when the asset can't be
     * read, and then both pickers hold only their placeholder entry.
     */
    var cornerData: CornerData? = null
    lateinit var roomStyleAdapter: RoomStyleAdapter
    lateinit var cornerTypeAdapter: CornerTypeAdapter
    /**
     * A pending action to replay in onResume once the user is VIP: 1 clicks the horizontal option,
     * 2 the multiple switch, 3 the start button; -1 means nothing is pending, and onResume resets
     * it after each check.
     */
    var canStartDesignIndex = -1
    /**
     * Set to true the first time the prompt field gains focus (SearchFocusListener); nothing in
     * this class sets it back to false.
     */
    @JvmField var isFlagF = false
    var multipleSelection = false
    /**
     * NONE (0) is the vertical format set by NormalOptionClickListener; generateDesign treats 1 as
     * horizontal and any other value as vertical.
     */
    @JvmField var orientation = NONE
    var rotateAnimation: RotateAnimation? = null
    /**
     * Guards requestCornerWorkflow so that only one workflow call is enqueued while it is true.
     */
    var isRequesting = false
    /**
     * Mirrors the enabled look of the start buttons as computed by updateGenerateButtons.
     */
    @JvmField var canStartDesign = false
    @JvmField var loadingDialog: DesignProgressDialog? = null
    /**
     * Set to the wall-clock milliseconds at the moment generateDesign starts a run.
     */
    @JvmField var startTime = 0L


    /**
     * The chosen corner type; null means none has been chosen yet, which blocks starting a design
     * and keeps the discard prompt from showing on back.
     */
    @JvmField var roomType: String? = null
    @JvmField var roomStyle: String? = null
    /**
     * Absolute path of a camera capture, filled in onActivityResult from photoFile; saveDesign
     * prefers it over the URI and the URL.
     */
    @JvmField var currentPhotoPath: String? = null
    /**
     * A gallery image URI set by GalleryResultCallback; cleared together with the other sources by
     * TagClickListener.
     */
    @JvmField var currentPhotoUri: Uri? = null
    /**
     * A remote source image passed in as the "imageUrl" extra; saveDesign also fills it with the
     * result URL when it is still null.
     */
    @JvmField var imageUrl: String? = null
    /** Read by the corner result dispatch (DispatchRunnable kind 1); nothing here turns it on. */
    @JvmField var hd = false

    /**
     * Reset to false when a design starts and set to true by the first saveDesign call, so any
     * later result for the same run is ignored.
     */
    var isSubmitted = false
    var isHorizontalSelected = false
    /**
     * The file the camera app writes into; openCamera sets it before launching the capture, and
     * onActivityResult reads it when the capture returns.
     */
    var photoFile: File? = null

    /**
     * Request codes for the permission dialogs; onRequestPermissionsResult branches on these three
     * values.
     */
    val galleryPermissionRequest = 3
    val cameraPermissionRequest = 4
    val cameraSettingsRequest = 5

    /**
     * Request codes for startActivityForResult; only captureRequestCode is handled in
     * onActivityResult.
     */
    val captureRequestCode = 1
    val pickRequestCode = 2
    /**
     * Preloads VIP ads, answers whether a rewarded ad can be shown, and runs the rewarded flow in
     * onStartDesignClicked.
     */
    val vipChecker = VipFeatureController()

    override fun getLayoutResId(): Int {
        // Sets the soft-input mode to pan the window when the keyboard opens, as a side effect of
        // supplying the layout id.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return 2131558457
    }

    override fun initViews() {

        var jsonString: String?
        try {
            // Reads the whole asset as text; an IOException is caught and leaves jsonString null.
            val jsonFileName = "corner_config.json"
            jsonString = assets.open(jsonFileName).bufferedReader().use {
                it.readText()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            jsonString = null
        }
        // Gson returns null for a null JSON string, so a failed asset read leaves cornerData null
        // instead of throwing here.
        cornerData = Gson().fromJson(jsonString, object : TypeToken<CornerData>() {
        }.type)
        // The incoming "type" extra pre-selects the corner type; it can be null.
        roomType = intent.getStringExtra("type")



        // Gaining focus on the prompt field sets isFlagF.
        binding.searchInput.onFocusChangeListener =
            SearchFocusListener(this)
        val rootView = window.decorView.rootView
        // Listens for global layout changes of the root view (kind 1 of LayoutVisibilityListener)
        // so the screen can react as the keyboard opens and closes.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(
            LayoutVisibilityListener(
                rootView,
                this,
                1
            )
        )


        val imageSection = binding.addPhotoBinding
        // Clearing the photo: TagClickListener drops every photo source and shows the add prompt
        // again.
        imageSection.footerText.setOnClickListener(TagClickListener(0, imageSection, this))



        // The camera button checks the CAMERA permission before opening the camera.
        imageSection.valueText.setOnClickListener(CameraPermissionClickListener(this, 0))

        imageSection.iconRight.setOnClickListener(ClickHandler2(this, 3))

        val cornerTypeList: ArrayList<CornerType> = arrayListOf()
        // Index 0 is a placeholder entry with id 0 and an empty cover, labelled with the same
        // string resource as the toolbar's reselect text.
        cornerTypeList.add(
            CornerType(
                cornerCover = "",
                cornerId = 0,
                cornerName = this.getString(2131951790)
            )
        )
        // Configured corner types follow the placeholder; with cornerData null the list holds only
        // the placeholder.
        cornerData?.cornerType?.let { cornerTypeList.addAll(it) }


        // Taps on a corner type row go through CornerTypeListener.
        val typeListener = CornerTypeListener(this)

        cornerTypeAdapter = CornerTypeAdapter(cornerTypeList, typeListener)

        // A horizontal list; setHasFixedSize tells RecyclerView that item changes will not change
        // the list's own size.
        binding.filterBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.filterBinding.recyclerView.setHasFixedSize(true)
        binding.filterBinding.recyclerView.adapter = cornerTypeAdapter

        val roomStyleList: ArrayList<RoomStyle> = arrayListOf()
        // Same placeholder pattern as the corner types: styleId 0 with an empty prompt and
        // negative prompt.
        roomStyleList.add(
            RoomStyle(
                cover = "",
                prompt = "",
                negative_prompt = "",
                styleId = 0,
                styleName = this.getString(2131951790)
            )
        )
        // findSelectedRoomStyle searches cornerData.roomStyles only, so the placeholder can never
        // match a selected style.
        cornerData?.roomStyles?.let { roomStyleList.addAll(it) }

        roomStyleAdapter = RoomStyleAdapter(
            roomStyleList,
            StyleSelectHandler(this, 0)
        )

        binding.bottomBarBinding.recycler.adapter = roomStyleAdapter
        binding.bottomBarBinding.recycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.bottomBarBinding.recycler.setHasFixedSize(true)



        // The corner-type "more" entry (ViewClickDispatcher2 kind 2) launches the picker whose
        // answer comes back through cornerTypeLauncher.
        binding.filterBinding.actionButton.setOnClickListener(ViewClickDispatcher2(this, 2))
        binding.bottomBarBinding.actionButton.setOnClickListener(ActivityClickListener3(this, 0))
        binding.emptyLayout.findViewById<ImageView>(2131361928).setOnClickListener(ButtonClickListener(this, 2))

        // VIP status is read from the "VIP" preferences file, key "vip", defaulting to false.
        val sp = getSharedPreferences("VIP", MODE_PRIVATE)
        val isVip = sp.getBoolean("vip", false)

        // Only non-VIP users get the native ad slot and the rewarded-ad preloading below.
        if (!isVip) {

            // Binds this activity to the ad manager before any ad calls are made.
            FenvaLinManager.getInstance().bindMainActivity(this)
            // Called before RemoteConfig.prefs is read, so the shared preferences instance exists.
            RemoteConfig.getInstance()
            // Minutes that must pass before the native ad may show; 1 when the key is missing, and
            // -1 turns the ad slot off.
            val mins =
                RemoteConfig.prefs.getFloat("ValroVia_AdManager_AddDesignPage_NativeAd_Mins", 1f)
            if (mins == -1f) {
                binding.rootLayout.visibility = View.GONE
            } else {
                val now = System.currentTimeMillis()
                // The elapsed time is compared in milliseconds: with mins = 1 the threshold is 1 *
                // 60 * 1000 = 60000, so a value of 45000 hides rootLayout and a value of 90000
                // loads the ad.
                val duration = TimeUtil.getElapsedTime(now)

                if (duration >= mins * 60 * 1000) {
                    // Loads the add_design native ad into rootLayout; NativeAdCallback receives
                    // the outcome.
                    FenvaLinManager.getInstance()
                        .loadNativeAdWithCallback(
                            AdPlaceType.add_design.type,
                            binding.rootLayout, NativeAdCallback(this)
                        )
                } else {
                    // Too early for the ad, so its container is removed from the layout.
                    binding.rootLayout.visibility = View.GONE
                }
            }


            // Installs a fresh queue listener on the shared ad manager each time this screen is
            // created.
            FenvaLinManager.getInstance().queueListener = AdQueueListener()

            if (!getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
                // When no GROUP_C rewarded ad is ready, the queue is restored and a load is
                // started, so one may be ready by the time the user taps start.
                if (!FenvaLinManager.getInstance()
                        .isRewardedAvailable(AdRewardedType.GROUP_C.type)
                ) {
                    FenvaLinManager.getInstance()
                        .restoreRewardedQueue(AdRewardedType.GROUP_C.type)
                    FenvaLinManager.getInstance()
                        .loadRewardedAd(AdRewardedType.GROUP_C.type)
                }
                // VIP-feature ads are preloaded for every non-VIP user, whether or not a GROUP_C
                // ad was already available.
                vipChecker.preloadVipAds()
            }
        }


        imageUrl = intent.getStringExtra("imageUrl")
        // A preset remote image skips the photo step: it is loaded into the thumbnail, and the add
        // prompt is swapped for the filled header.
        if (imageUrl != null) {

            val options = com.bumptech.glide.request.RequestOptions()
            Glide.with(this)
                .load(imageUrl)
                .apply(options)
                .into(binding.addPhotoBinding.iconLeft)
            binding.addPhotoBinding.container.visibility = View.GONE
            binding.addPhotoBinding.headerLayout.visibility = View.VISIBLE

        }



        binding.emptyLayout.findViewById<TextView>(2131363121).text = getString(2131951784)
        // The three required inputs (photo, corner type, style) get an asterisk in front of their
        // labels.
        binding.addPhotoBinding.labelText.text = "*${getString(2131951647)}"
        binding.filterBinding.titleText.text = "*${getString(2131951785)}"
        binding.bottomBarBinding.titleText.text = "*${getString(2131952386)}"

        // The two format options and the multiple-results switch from the action bar.
        val (normalTag, singleTag, horizontalTag) = Triple(
            binding.actionBarBinding.verticalOption,
            binding.actionBarBinding.multipleSwitch,
            binding.actionBarBinding.horizontalOption
        )
        normalTag.setOnClickListener(NormalOptionClickListener(this, binding.actionBarBinding))
        singleTag.setOnClickListener(ActionClickListener2(0, this, binding.actionBarBinding))
        horizontalTag.setOnClickListener(SectionClickListener(0, this, binding.actionBarBinding))


        // The vertical option is clicked first so the format starts as NONE; the saved switches
        // are replayed afterwards, so a saved horizontal choice overrides it.
        normalTag.performClick()
        // Both switch states are read from the "switch" preferences file and default to off.
        val mulltiStatus =
            getSharedPreferences("switch", MODE_PRIVATE).getBoolean("MULTIPLE_SWITCH", false)
        val horizontalStatus =
            getSharedPreferences("switch", MODE_PRIVATE).getBoolean("HORIZONTAL_SWITCH", false)
        if (mulltiStatus) {
            singleTag.performClick()
        }
        if (horizontalStatus) {
            horizontalTag.performClick()
        }


        val (decorTitleTv, decorReselectTv, decorRecommendRv) = Triple(
            binding.toolbarBinding.titleText,
            binding.toolbarBinding.footerText,
            binding.toolbarBinding.recycler
        )
        // The decor section's title and reselect text; the reselect text uses the same string
        // resource as the picker placeholders.
        decorTitleTv.text = this.getString(2131951826)
        decorReselectTv.text = this.getString(2131951790)
        // Tapping the decor tag row goes through ActivityClickListener kind 2.
        binding.toolbarBinding.tagLayout.setOnClickListener(ActivityClickListener(this, 2))
        decorRecommendRv.setHasFixedSize(true)
        decorRecommendRv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // footerLayout acts as the accessories title, and listView shows the selected decorative
        // elements (see updateDecorativeList).
        val (accTitleTv, accRecommendRv) = Pair(
            binding.footerLayout,
            binding.listView
        )
        accTitleTv.setOnClickListener(CornerClickListener(this, 0))
        accRecommendRv.setHasFixedSize(true)
        accRecommendRv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)


        // emptyText and hintText are the two start buttons that updateGenerateButtons restyles;
        // hintText starts the design, and onResume clicks it for pending action 3.
        binding.emptyText.setOnClickListener(CornerNavClickListener(this, 0))
        binding.hintText.setOnClickListener(StartDesignClickListener(this, 0))

        binding.listView.setHasFixedSize(true)
        binding.listView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        binding.secondListView.setHasFixedSize(true)
        binding.secondListView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

    }

    /**
     * Holders for a result's prompt pair; nothing in this class writes them.
     */
    var resultPrompt = ""
    var resultNegativePrompt = ""

    /**
     * Fetches the result into Glide's cache through preload, without a target view, and uses the
     * listener to decide the next step. Returning true from either callback tells Glide the
     * listener handled the outcome.
     */
    fun loadResultImage(result: String, negativePrompt: String) {
        Glide.with(this)
            .load(result)
            .listener(object : com.bumptech.glide.request.RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure, CallbackRunnable kind 0 is posted to the main thread 2000 ms
                    // later with the same result and negative prompt.
                    Handler(Looper.getMainLooper()).postDelayed(
                        CallbackRunnable(
                            this@CornerActivity,
                            result, negativePrompt, 0
                        ), 2000
                    )
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: com.bumptech.glide.request.target.Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // On success, ImageReadyRunnable kind 1 runs on the UI thread and calls
                    // saveDesign with this URL.
                    runOnUiThread(
                        ImageReadyRunnable(
                            1,
                            this@CornerActivity,
                            result
                        )
                    )
                    return true
                }
            })
            .preload()
    }

    /**
     * Called after every change to the photo, the corner type, the style or the decor selection.
     * It may start the suggestion workflow and always restyles the start buttons.
     */
    fun updateGenerateButtons() {


        // The workflow starts only when both type and style are non-empty and no decor element is
        // selected yet. For example, picking style "Zen" after type "Desk" with an empty selection
        // calls requestCornerWorkflow once.
        if (!roomStyle.isNullOrEmpty()) {
            if (!roomType.isNullOrEmpty() && selectedDecorElements.isEmpty()) {
                requestCornerWorkflow()
            }
        }

        // These locals shadow the fields roomType and roomStyle for the rest of the method; they
        // hold the same values, so roomOk below still tests the fields' contents. The uri entry is
        // the text "null" when no URI is set.
        val( path,uri,url, roomType,roomStyle)=listOf<String?>(
            currentPhotoPath,
            currentPhotoUri.toString(),
            imageUrl,
            roomType,
            roomStyle
        )
        Log.e(
            "TAG",
            "\ncurrentPhotoPath - ${path}" +
                    "\ncurrentPhotoUri - $uri" +
                    "\nimageUrl - ${url}" +
                    "\nroomType - $roomType" +
                    "\nroomStyle - $roomStyle"
        )
        // Any one of the three photo sources is enough.
        val imageOk = (currentPhotoPath != null || currentPhotoUri != null || imageUrl != null )
        val roomOk = (roomType != null && roomStyle != null)

        // Missing input: both buttons get the disabled colour and background, and canStartDesign
        // is false.
        if (!(imageOk && roomOk)) {
            canStartDesign = false
            binding.emptyText.setTextColor(getColor(2131100599))
            binding.hintText.setTextColor(getColor(2131100599))
            binding.emptyText.background =
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this, 2131230986)
            binding.hintText.background =
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this, 2131230986)
        } else {
            // All inputs are present: the buttons get their active backgrounds (a different
            // drawable for each) and white text.
            binding.emptyText.background =
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this, 2131230984)
            binding.hintText.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                this, 2131230985
            )
            binding.emptyText.setTextColor(Color.WHITE)
            binding.hintText.setTextColor(Color.WHITE)
            canStartDesign = true
        }
    }

    fun createImageFile(): File {

        try {
            // The pattern is the current millisecond count written out as digits. Digits are not
            // pattern letters in SimpleDateFormat, so they pass through as literal text: a count
            // of 123456 gives "123456", and the prefix becomes "JPEG_123456_".
            val timestamp =
                SimpleDateFormat(
                    System.currentTimeMillis().toString(),
                    Locale.US
                ).format(Date())
            val fileName = "JPEG_" + timestamp + "_"
            // getExternalFilesDir returns null when shared storage is unavailable; the !! then
            // throws, and the catch below falls back to the cache directory.
            val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
            // createTempFile adds random characters between prefix and suffix and creates the
            // empty file, so two calls in the same millisecond still get distinct names.
            return File.createTempFile(
                fileName,  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */
            )
        } catch (e: Exception) {
            val storageDir = cacheDir // 应用私有目录，无需动态权限
            // This fallback only names a file in cacheDir and does not create it on disk; the
            // camera app writes it through the URI that openCamera passes.
            return File(storageDir, System.currentTimeMillis().toString() + ".jpg")
        }
    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled captures and any request code other than captureRequestCode are ignored here.
        if (resultCode == RESULT_OK) {
            if (requestCode == captureRequestCode) {
                // photoFile is set only by openCamera and cleared by the photo section's clear
                // button; when it is null, the error toast shows instead.
                if (photoFile != null) {
                    currentPhotoPath = photoFile!!.absolutePath
                    // The path is recorded before the preview loads, so the start buttons update
                    // even if the image load fails.
                    updateGenerateButtons()
                    val file = Uri.fromFile(photoFile)
                    val options: com.bumptech.glide.request.BaseRequestOptions<*> =
                        com.bumptech.glide.request.RequestOptions()
                    // transform returns a new options object; the result is discarded, so the
                    // options applied below carry no transforms.
                    options.transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), imagetransform.CornerTransform())
                    Glide.with(this)
                        .load(file)
                        .apply(options)
                        .into(binding.addPhotoBinding.iconLeft)

                    binding.addPhotoBinding.container.visibility = View.GONE
                    binding.addPhotoBinding.headerLayout.visibility = View.VISIBLE
                    AnalyticsLogger.log("CornerAddPhotoSuccessful")
                } else {
                    Toast.makeText(this, getString(2131951646), Toast.LENGTH_LONG).show()
                }
            }
        }
    }


    @Deprecated("")
    override fun onBackPressed() {
        // Back first closes the contentLayout overlay and shows searchLayout again, without
        // leaving the screen.
        if (binding.contentLayout.visibility == View.VISIBLE) {
            binding.contentLayout.visibility = View.GONE
            binding.searchLayout.visibility = View.VISIBLE
            return
        }
        // Leaving directly is allowed only when no photo source (other than imageUrl), no corner
        // type and no style has been set; otherwise the user must confirm discarding.
        if (currentPhotoUri == null && currentPhotoPath == null && roomType == null && roomStyle == null) {
            super.onBackPressed()
        } else {
            val options = PopupInfo()
            options.isDismissOnTouchOutside = true
            options.isDismissOnBackPressed = true
            // The choice dialog serves as a discard confirmation: confirm finishes the activity,
            // and cancel keeps the user on the screen.
            val dialog = StoragePermissionDialog(
                this,
                object : StoragePermissionDialog.ChoiceDialogCallback {
                    override fun onConfirm() {
                        AnalyticsLogger.log("ClickDiscardDesignPopupConfirm")
                        finish()
                    }

                    override fun onCancel() {
                        AnalyticsLogger.log("ClickDiscardDesignPopupCancel")
                    }
                })
            dialog.popupInfo = options
            dialog.show()
            // Logged once the popup has been shown, separately from the confirm and cancel events.
            AnalyticsLogger.log("ShowDiscardDesignPopup")
        }
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == galleryPermissionRequest) {
            // An empty grantResults array means the request was interrupted; it is treated the
            // same as a denial.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val pickPhotoIntent =
                    Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                // The picked image comes back under pickRequestCode through onActivityResult.
                startActivityForResult(
                    pickPhotoIntent,
                    pickRequestCode
                )
            }
        } else if (requestCode == cameraPermissionRequest) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val intent =
                    Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE
                    )
                // resolveActivity returns null when no camera app can handle the intent, and then
                // nothing is launched.
                if (intent.resolveActivity(packageManager) != null) {
                    // No output file is attached here, unlike openCamera.
                    startActivityForResult(
                        intent,
                        captureRequestCode
                    )
                }
            }
        } else if (requestCode == cameraSettingsRequest) {


            // This is the code that CameraPermissionClickListener uses to request the permission,
            // so a grant goes straight on to openCamera.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else {
                // After a "don't ask again" denial, shouldShowRequestPermissionRationale returns
                // false, so the user is sent to this app's details page in system settings to
                // grant the permission there.
                if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CAMERA
                    )
                ) {
                    val intent = Intent()
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri =
                        Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()

        // Replays the action that was pending before the user went to subscribe, but only if they
        // are VIP now; in every case the pending index is cleared afterwards so it runs at most
        // once.
        if (BitmapUtil.isVip(this)) {
            when (canStartDesignIndex) {
                1 -> binding.actionBarBinding.horizontalOption.performClick()
                2 -> binding.actionBarBinding.multipleSwitch.performClick()
                3 -> binding.hintText.performClick()
            }
        }
        canStartDesignIndex = -1

        val application = MyApp.instance!!
        // Rebuilt on every resume from localized strings, so keys follow the current locale. Each
        // key is the localized room name, and its value pairs that name with a resource id.
        application.typeMap = mapOf(
            getString(2131952128) to RoomType(getString(2131952128), 2131755211),
            getString(2131951682) to RoomType(getString(2131951682), 2131755194),
            getString(2131951681) to RoomType(getString(2131951681), 2131755193),
            getString(2131951841) to RoomType(getString(2131951841), 2131755198),
            getString(2131952124) to RoomType(getString(2131952124), 2131755209),
            getString(2131952125) to RoomType(getString(2131952125), 2131755210),
            getString(2131952123) to RoomType(getString(2131952123), 2131755208),
            getString(2131952382) to RoomType(getString(2131952382), 2131755219),
            getString(2131952435) to RoomType(getString(2131952435), 2131755221),
            getString(2131952462) to RoomType(getString(2131952462), 2131755222),
            getString(2131952223) to RoomType(getString(2131952223), 2131755212),
            getString(2131952617) to RoomType(getString(2131952617), 2131755224),
            getString(2131952102) to RoomType(getString(2131952102), 2131755108),
            getString(2131952313) to RoomType(getString(2131952313), 2131755214),
            getString(2131952627) to RoomType(getString(2131952627), 2131755225),
            getString(2131951679) to RoomType(getString(2131951679), 2131755192),
            getString(2131951965) to RoomType(getString(2131951965), 2131755201),
            getString(2131952295) to RoomType(getString(2131952295), 2131755213),
            getString(2131952109) to RoomType(getString(2131952109), 2131755207),
            getString(2131952327) to RoomType(getString(2131952327), 2131755216),
            getString(2131952328) to RoomType(getString(2131952328), 2131755217),
            getString(2131952329) to RoomType(getString(2131952329), 2131755218),
            getString(2131951732) to RoomType(getString(2131951732), 2131755195),
            getString(2131951734) to RoomType(getString(2131951734), 2131755196),
            getString(2131951789) to RoomType(getString(2131951789), 2131755197),
            getString(2131952106) to RoomType(getString(2131952106), 2131755204),
            getString(2131952107) to RoomType(getString(2131952107), 2131755205),
            getString(2131952108) to RoomType(getString(2131952108), 2131755206),
            getString(2131952094) to RoomType(getString(2131952094), 2131755202),
            getString(2131951892) to RoomType(getString(2131951892), 2131755200),
            getString(2131951856) to RoomType(getString(2131951856), 2131755199),
            getString(2131952324) to RoomType(getString(2131952324), 2131755215),
        )

        MyApp.instance!!
        // The style map is built here but not stored anywhere.
        mapOf(
            "Baroque" to RoomType(getString(2131951680), 2131755155),
            "Biophilic" to RoomType(getString(2131951684), 2131755156),
            "Bohemian" to RoomType(getString(2131951688), 2131755157),
            "Chinese New Year" to RoomType(getString(2131951723), 2131755158),
            "Coastal" to RoomType(getString(2131951733), 2131755160),
            "Contemporary" to RoomType(getString(2131951781), 2131755161),
            "Cottagecore" to RoomType(getString(2131951788), 2131755162),
            "Easter" to RoomType(getString(2131951876), 2131755164),
            "French country" to RoomType(getString(2131951962), 2131755166),
            "Futuristic" to RoomType(getString(2131951964), 2131755167),
            "Hot pink" to RoomType(getString(2131952105), 2131755170),
            "Medieval" to RoomType(getString(2131952222), 2131755174),
            "Midcentury modern" to RoomType(getString(2131952225), 2131755175),
            "Modern" to RoomType(getString(2131952227), 2131755177),
            "Neoclassic" to RoomType(getString(2131952301), 2131755178),
            "Retro futuristic" to RoomType(getString(2131952384), 2131755179),
            "Scandinavian" to RoomType(getString(2131952401), 2131755181),
            "Tribal" to RoomType(getString(2131952467), 2131755184),
            "Airbnb" to RoomType(getString(2131951651), 2131755152),
            "Art deco" to RoomType(getString(2131951674), 2131755153),
            "Art nouveau" to RoomType(getString(2131951675), 2131755154),
            "Christmas" to RoomType(getString(2131951725), 2131755159),
            "Cyberpunk" to RoomType(getString(2131951793), 2131755163),
            "Farmhouse" to RoomType(getString(2131951958), 2131755165),
            "Gaming room" to RoomType(getString(2131951965), 2131755168),
            "Halloween" to RoomType(getString(2131952095), 2131755169),
            "Industrial" to RoomType(getString(2131952118), 2131755171),
            "Japanese design" to RoomType(getString(2131952122), 2131755172),
            "Maximalist" to RoomType(getString(2131952178), 2131755173),
            "Minimalist" to RoomType(getString(2131952226), 2131755176),
            "Rustic" to RoomType(getString(2131952389), 2131755180),
            "Sketch" to RoomType(getString(2131952421), 2131755182),
            "Ski chalet" to RoomType(getString(2131952422), 2131755183),
            "Tropical" to RoomType(getString(2131952468), 2131755185),
            "Vaporwave" to RoomType(getString(2131952608), 2131755186),
            "Vintage" to RoomType(getString(2131952611), 2131755187),
            "Zen" to RoomType(getString(2131952636), 2131755188),
        )

        // The room list is read again on each resume and stored on the application; Gson gives
        // null for a null config string.
        val roomString = BitmapUtil.readRoomConfig(this)
        val gson = Gson()
        val listType: Type =
            object : TypeToken<ArrayList<com.vk.valrovia.data.Room?>?>() {
            }.type
        val application1 = MyApp.instance!!
        application1.rooms = gson.fromJson<ArrayList<com.vk.valrovia.data.Room>>(roomString, listType)
    }


    /**
     * A touch that reaches the activity itself (not consumed by a child view) takes focus away
     * from the current view on ACTION_DOWN. Returning true consumes every such event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null) {
                v.clearFocus()
            }
        }
        return true
    }

    companion object {
        const val NONE = 0
    }


    /**
     * Launches the camera with EXTRA_OUTPUT set, so the full-size photo is written to photoFile;
     * onActivityResult then reads photoFile.
     */
    fun openCamera() {
        val intent = Intent(
            MediaStore.ACTION_IMAGE_CAPTURE
        )
        if (intent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            // createImageFile catches its own exceptions and always returns a File, so this catch
            // does not fire for errors raised inside it.
            try {
                photoFile = createImageFile()
            } catch (e: IOException) {
            }
            // Stored on the activity before launching the capture, because onActivityResult reads
            // this field when the capture returns.
            this.photoFile = photoFile
            if (photoFile != null) {
                // The authority is the package name plus ".provider" and must match the
                // FileProvider declared in the manifest; otherwise getUriForFile throws.
                val photoURI = FileProvider.getUriForFile(
                    this,
                    application.packageName + ".provider",
                    photoFile
                )
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(
                    intent,
                    captureRequestCode
                )
            }
        }
    }


    /**
     * Runs GenerationRunnable kind 0 on a new background thread and schedules two timer tasks at
     * 30 s and 60 s. saveDesign cancels the timer, which drops any task that has not run yet.
     */
    fun doStart(prompt: String, negativePrompt: String) {
        Thread(
            GenerationRunnable(
                this,
                prompt,
                negativePrompt,
                0
            )
        ).start()

        // A Timer that has been cancelled rejects new tasks, so this depends on generateDesign
        // replacing timer before calling doStart.
        timer.schedule(
            NoOpTimerTask(),
            30000L
        )
        timer.schedule(
            PlaceholderTimerTask(),
            60000L
        )
    }

    /**
     * Launchers must be registered before the activity reaches STARTED; registering them in
     * property initializers, during construction, meets that rule.
     */
    val photoPickerLauncher: androidx.activity.result.ActivityResultLauncher<Intent> =
        registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            CallbackDispatcher(target = this, type = 0)::onActivityResult
        )
    /**
     * Used for the subscription flow; MultiCallback kind 1 handles the answer.
     */
    val subscriptionLauncher: androidx.activity.result.ActivityResultLauncher<Intent> = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        MultiCallback(target = this, kind = 1)
    )

    /** The corner type chosen in SelectCornerTypeActivity; null until one comes back. */
    var cornerType: String? = null

    /**
     * Launched by the corner type "more" entry (ViewClickDispatcher2 kind 2). SelectCornerTypeActivity
     * answers with the corner type in "result" (list pick) or "roomType" (its confirm button).
     */
    val cornerTypeLauncher: androidx.activity.result.ActivityResultLauncher<Intent> =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                (data?.getStringExtra("result") ?: data?.getStringExtra("roomType"))?.let {
                    cornerType = it
                    // The corner type is what roomType holds on this screen (as a tap on the row sets it).
                    roomType = it
                    // The returned type is also highlighted in the horizontal list, so the list
                    // and roomType agree.
                    cornerTypeAdapter.selectCorner(it, false)
                    // With a style already chosen and no decor selected, this call can start
                    // requestCornerWorkflow.
                    updateGenerateButtons()
                }
            }
        }
    /**
     * Matches by styleName against roomStyle; it is null when cornerData is null, when no style is
     * chosen, or when nothing matches.
     */
    fun findSelectedRoomStyle() =
        cornerData?.roomStyles?.find { it?.styleName == roomStyle }


    /**
     * Asks the remote workflow for decor suggestions for the current type and style; the reply is
     * handled asynchronously by MultiCallbackHandler2.
     */
    fun requestCornerWorkflow() {
        // Skips the request once the activity is going away, so no callback arrives for a dead
        // screen.
        if (isFinishing || isDestroyed) return

        // The selection is cleared before the isRequesting check, so a call made while a request
        // is still running also clears it.
        selectedDecorElements.clear()

        // UiActionRunnable kind 2 updates the UI on the main thread before the network call goes
        // out.
        runOnUiThread(UiActionRunnable(this, 2))

        if (isRequesting) return
        isRequesting = true
        val apiService = CozeClientFactory.buildService()

        // The !! assertions depend on the caller: updateGenerateButtons calls this only with both
        // values non-empty.
        val roomTypeParam = roomType!!
        val roomStyleParam = roomStyle!!
        // Sends the first locale's language code (for example "fr"); on API levels below N the
        // deprecated locale field is used. An empty code becomes "English".
        val language =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                this.resources.configuration.locales[0]!!
            else this.resources.configuration.locale!!).language.ifEmpty { "English" }
        val parameters = ParametersCorner(roomTypeParam, roomStyleParam, language)
        val requestBody = RequestBodyModelCorner(parameters)
        // The bearer token comes from AppPreferences; enqueue runs the call off the main thread.
        val auth = "Bearer ${AppPreferences.getInstance().cozeToken}"
        apiService.runWorkflowCorner(auth, requestBody).enqueue(MultiCallbackHandler2(this))
    }

    /**
     * Logs the chosen options, opens a loading dialog that cannot be dismissed, builds the prompt
     * from the selected style, decor choices and typed text, and then starts generation,
     * translating the prompt first for non-English locales.
     */
    fun generateDesign() {


        if (this.orientation == 1) {
            AnalyticsLogger.log("CornerHorizontalDesignFormat")
        } else {
            AnalyticsLogger.log("CornerVerticalDesignFormat")
        }

        if (multipleSelection) {
            AnalyticsLogger.log("CornerSelectedDenerateMultipleDesigns")
        }

        if (selectedDecorElements.isNotEmpty() || selectedAccessories.isNotEmpty() || selectedFurniture.isNotEmpty()) {
            AnalyticsLogger.log("CornerSelectedDecorativeElements")
        }

        startTime = System.currentTimeMillis()

        // A Timer that has been cancelled cannot schedule again, so a fresh one replaces it before
        // doStart adds its tasks.
        timer.cancel()
        timer = Timer()

        val dialogOptions = PopupInfo()
        dialogOptions.isDismissOnTouchOutside = false
        dialogOptions.isDismissOnBackPressed = false
        // Neither a tap outside nor back closes the dialog; it stays until code dismisses
        // loadingDialog.
        loadingDialog = DesignProgressDialog(this).apply {
            popupInfo = dialogOptions
            show()
        }
        val roomStyle = findSelectedRoomStyle()
        var stylePrompt = roomStyle?.prompt.orEmpty()
        // Captured by the translation callback.
        val styleNegativePrompt = Ref.ObjectRef<String>()
        styleNegativePrompt.element = findSelectedRoomStyle()?.negative_prompt.orEmpty()

        // Without a configured prompt the style and type names are used: style "Zen" and type
        // "Desk" give "Zen-style(Desk)".
        if (stylePrompt.isEmpty()) {
            stylePrompt = "${this.roomStyle}-style($roomType)"
        }
        // Furniture and accessories are added only when a decor element is selected. Decor [a, b],
        // furniture [c] and no accessories append ", decorative elements (a,b c, )".
        if (selectedDecorElements.isNotEmpty()) {
            val decorText = selectedDecorElements.joinToString(",")
            val furnitureText = selectedFurniture.joinToString(",")
            val accessoriesText = selectedAccessories.joinToString(",")
            stylePrompt += ", decorative elements ($decorText" + " " + "$furnitureText, $accessoriesText)"
        }
        // The typed text is appended with no separator: "Zen-style(Desk)" plus "with plants" gives
        // "Zen-style(Desk)with plants".
        val designPrompt = stylePrompt + binding.searchInput.text
        val currentLang =if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            this.resources.configuration.locales[0]!!.language else this.resources.configuration.locale!!.language

        // Only locales whose language starts with "en" skip translation. Every other language goes
        // through CozeChatClient2 before doStart.
        if (!currentLang.startsWith("en", ignoreCase = true)) {
            CozeChatClient2(
                this
            ).sendPrompt(
                designPrompt,
                PromptTranslationCallback(this, styleNegativePrompt)
            )
        } else {
            doStart(designPrompt, styleNegativePrompt.element)
        }
    }

    /**
     * Entry point of both start buttons. It validates the inputs in order (photo, corner type,
     * style), with its own toast for each missing one, and then decides whether to generate
     * directly, gate on a rewarded ad, or send the user to the subscription page.
     */
    fun onStartDesignClicked() {

        // Logs today's count for DESIGN_TYPE_REDECORATE under the "TAG:limited" tag; the count is
        // not used to decide anything here.
        LogHelper.log(
            DailyCounter.Holder.instance.getCount(DESIGN_TYPE_REDECORATE),
            "startDesigning:DESIGN_TYPE_REDECORATE: ",
            "TAG:limited"
        )


        if (currentPhotoPath == null && currentPhotoUri == null && imageUrl == null) {
            Toast.makeText(this, getString(2131952409), Toast.LENGTH_LONG).show()
            return
        }
        if (roomType == null) {
            Toast.makeText(this, getString(2131952411), Toast.LENGTH_LONG).show()
            return
        }
        if (roomStyle == null) {
            Toast.makeText(this, getString(2131952410), Toast.LENGTH_LONG).show()
            return
        }

        // Reset so that the first saveDesign call for this new run is accepted.
        isSubmitted = false
        val sp = getSharedPreferences("VIP", MODE_PRIVATE)
        val isVip = sp.getBoolean("vip", false)
        if (isVip) {
            generateDesign()
        } else {
            // Non-VIP users who do not qualify for rewarded ads go straight to the subscription
            // page (the else branch below).
            if (AppPreferences.getInstance().isSpecialCountryRewarded) {


                // When canStartDesignIndex() returns false on both calls, this condition reduces
                // to whether a GROUP_C rewarded ad is available. When canShowRewardedAd() is true,
                // the else branch hands the whole flow to tryRewarded.
                if (!vipChecker.canShowRewardedAd() && (vipChecker.canShowRewardedAd() || FenvaLinManager.getInstance()
                        .isRewardedAvailable(AdRewardedType.GROUP_C.type))
                ) {
                    // A user who is VIP or has the VIP feature skips the ad and falls through to
                    // generateDesign.
                    if (!getSharedPreferences("VIP", MODE_PRIVATE).getBoolean(
                            "vip",
                            false
                        ) && !vipChecker.hasVipFeature()
                    ) {
                        if (FenvaLinManager.getInstance()
                                .isRewardedAvailable(AdRewardedType.GROUP_C.type)
                        ) {
                            // No return follows this post, so generateDesign below still runs
                            // right away. FullScreenAdRunnable() fires 100 ms later.
                            Handler().postDelayed(
                                FullScreenAdRunnable(),
                                100
                            )
                        } else {
                            Toast.makeText(
                                this,
                                getString(2131952305),
                                Toast.LENGTH_LONG
                            ).show()
                            // No action is left pending, so onResume will not replay anything
                            // after the subscription page closes.
                            canStartDesignIndex = -1


                            val i = Intent(this, SubActivity::class.java)
                            i.putExtra("source", "startDesign")
                            startActivity(i)
                            return
                        }
                    }
                } else {
                    // tryRewarded runs the corner rewarded flow, and VipRewardedCallback carries
                    // it on; the return stops generation here.
                    vipChecker.tryRewarded(
                        this,
                        DESIGN_TYPE_CORNER,
                        VipRewardedCallback(this)
                    )
                    return
                }
                generateDesign()
            } else {
                // Users outside the rewarded-ad scheme must subscribe; the "source" extra tells
                // SubActivity where the request came from.
                canStartDesignIndex = -1
                val i = Intent(this, SubActivity::class.java)
                i.putExtra("source", "startDesign")
                startActivity(i)
            }
        }
    }

    /**
     * Stores a finished result once per run: it cancels the pending timer tasks, posts the result
     * dispatch, and inserts a Design row with the source and result URLs.
     */
    fun saveDesign(url: String, prompt: String = "") {
        // The isSubmitted guard makes repeated or late results for the same run return without
        // effect.
        if (isSubmitted) return
        timer.cancel()
        isSubmitted = true
        // DispatchRunnable kind 1 runs 100 ms later on the main thread with the result URL and
        // prompt.
        Handler(Looper.getMainLooper()).postDelayed(
            DispatchRunnable(this, url, prompt, 1),
            100
        )
        // Fills imageUrl with the result when no remote source exists, so originalUrl below is
        // never null.
        if (imageUrl == null) {
            imageUrl = url
        }
        // The local path is chosen in this order: camera path, then the gallery URI's path, then
        // imageUrl. A gallery pick stores the URI's path part, and a remote-only source stores the
        // URL itself.
        val uri = currentPhotoPath ?: currentPhotoUri?.path ?: imageUrl
        // The !! on roomType and roomStyle rely on onStartDesignClicked having checked them before
        // generation; id and updateTime are read from the clock separately.
        val design = Design(
            id = System.currentTimeMillis(),
            type = roomType!!,
            style = roomStyle!!,
            localePath = uri!!,
            originalUrl = imageUrl!!,
            resultUrl = url,
            resultPath = "",
            updateTime = System.currentTimeMillis()
        )
        // The insert runs on the calling thread; from ImageReadyRunnable that is the UI thread.
        MyApp.instance!!.db.userDao().insertAll(
            design
        )
    }


    /**
     * ACTION_PICK results come back through GalleryResultCallback, which sets the gallery URI.
     */
    val galleryLauncher: androidx.activity.result.ActivityResultLauncher<Intent> =
        this.registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            GalleryResultCallback(this, 0)
        )
    val permissionLauncher: androidx.activity.result.ActivityResultLauncher<Intent> = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this, 0)::onActivityResult
    )

    /**
     * Decor, accessory and furniture choices. Only a non-empty decor list adds all three to the
     * prompt, and requestCornerWorkflow clears only the decor list.
     */
    @JvmField var selectedDecorElements = ArrayList<String>()
    var selectedAccessories = ArrayList<String>()
    @JvmField var selectedFurniture = ArrayList<String>()

    val cameraLauncher: androidx.activity.result.ActivityResultLauncher<Intent> = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        ResultDispatcher(this, 1)::onActivityResult
    )
    val mediaPickerLauncher: androidx.activity.result.ActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest> =
        registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia(),
            ResultDispatcher2(this, 0)::onActivityResult
        )

    /**
     * Holds the timeout tasks of the current run; generateDesign replaces it, and saveDesign
     * cancels it.
     */
    var timer: Timer = Timer()


    /**
     * Rebuilds the decor list from a copy of selectedDecorElements, so later changes to the
     * selection are shown only after another call; it also stops any animation running on
     * footerIcon.
     */
    fun updateDecorativeList() {


        binding.listView.adapter = TextItemAdapter(
            selectedDecorElements.toMutableList(),
            ValueCallback2(target = this, type = 0)::invoke
        )

        binding.footerIcon.clearAnimation()
    }

}

// The small listeners below are CornerActivity's own (R8 had merged them into lambdas); each
// does what its call site in initViews or the launchers above asks for.

/** Focus on the prompt field marks that the user started typing details (isFlagF). */
class SearchFocusListener(val activity: CornerActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Only gaining focus counts; losing it leaves the flag as it was.
        if (hasFocus) {
            activity.isFlagF = true
        }
    }
}

/** Kind 0: the photo section's clear button drops the chosen photo and shows the add prompt again. */
class TagClickListener(val kind: Int, val section: app.ui.binding.ItemSummaryBinding, val activity: CornerActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // All four photo sources are cleared, including an imageUrl passed in with the intent, so
        // the start buttons go back to disabled.
        activity.currentPhotoPath = null
        activity.currentPhotoUri = null
        activity.imageUrl = null
        activity.photoFile = null
        // The thumbnail is emptied, and the add prompt replaces the filled header.
        section.iconLeft.setImageDrawable(null)
        section.headerLayout.visibility = View.GONE
        section.container.visibility = View.VISIBLE
        activity.updateGenerateButtons()
    }
}

/**
 * Kind 0: the photo section's camera button. Without the CAMERA permission it asks for it (after an
 * earlier denial through CameraPermissionPopup); the answer comes back under cameraSettingsRequest,
 * whose branch in onRequestPermissionsResult opens the camera.
 */
class CameraPermissionClickListener(val activity: CornerActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kind 1: the fail page's design-ideas suggestion (the last of the suggestions, as on the other fail pages).
        if (kind == 1) {
            // Kind 1 opens BrowseDesignActivity and skips the permission check entirely.
            activity.startActivity(Intent(activity, BrowseDesignActivity::class.java))
            return
        }
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // After an earlier denial, an explanatory popup comes first, and
            // CameraPermissionRequester makes the request from there.
            if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                val options = PopupInfo()
                options.isDismissOnBackPressed = true
                options.isDismissOnTouchOutside = true
                val popup = app.picker.CameraPermissionPopup(activity, app.valrovia.listener.CameraPermissionRequester(activity))
                popup.popupInfo = options
                popup.show()
                return
            }
            // On a first request, or after "don't ask again" (when the rationale check is false),
            // the request goes out directly; a permanent denial comes back denied, and
            // onRequestPermissionsResult then opens the app settings.
            androidx.core.app.ActivityCompat.requestPermissions(
                activity, arrayOf(Manifest.permission.CAMERA), activity.cameraSettingsRequest
            )
            return
        }
        // The permission is already granted, so the camera opens at once.
        activity.openCamera()
    }
}

/** The start-design button: the same checks and VIP gate as the normal start button. */
class StartDesignClickListener(val activity: CornerActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onStartDesignClicked()
    }
}

/**
 * The "normal" (vertical) format option: orientation goes back to NONE and the option pair is
 * restyled the opposite way to SectionClickListener kind 0 (horizontal).
 */
class NormalOptionClickListener(val activity: CornerActivity, val section: app.ui.binding.ItemRowBinding) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Clicked first by initViews, so every screen starts in the vertical format.
        activity.orientation = CornerActivity.NONE
        val normalText = section.verticalOption
        val horizontalText = section.horizontalOption
        normalText.setBackgroundResource(R.drawable.btn5)
        horizontalText.setBackgroundResource(R.drawable.btn4)
        normalText.setTextColor(Color.WHITE)
        horizontalText.setTextColor(Color.BLACK)
        // Index 0 of compoundDrawablesRelative is the start drawable, which may be null, hence the
        // safe call.
        normalText.compoundDrawablesRelative[0]?.setTint(Color.WHITE)
        horizontalText.compoundDrawablesRelative[0]?.setTint(Color.BLACK)
    }
}

/** Kind 1: the result image has loaded, so the design is saved and the result page opens. */
class ImageReadyRunnable(val kind: Int, val activity: CornerActivity, val result: String) : Runnable {
    override fun run() {
        // A result that arrives after the activity has finished or been destroyed is dropped
        // without saving.
        if (activity.isFinishing || activity.isDestroyed) return
        activity.saveDesign(result)
    }
}

/**
 * galleryLauncher's answer (an ACTION_PICK result): the picked image becomes the source photo and
 * the photo section shows it. A cancelled pick or one without data changes nothing.
 */
class GalleryResultCallback(val activity: CornerActivity, val kind: Int) :
    androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    override fun onActivityResult(result: androidx.activity.result.ActivityResult) {
        if (result.resultCode != android.app.Activity.RESULT_OK) return
        val uri = result.data?.data ?: return
        // Only currentPhotoUri is set; any currentPhotoPath from an earlier capture is left as it
        // was.
        activity.currentPhotoUri = uri
        activity.updateGenerateButtons()
        val section = activity.binding.addPhotoBinding
        // The preview uses centre crop plus CornerTransform, applied in that order.
        Glide.with(activity).load(uri)
            .apply(com.bumptech.glide.request.RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), imagetransform.CornerTransform()))
            .into(section.iconLeft)
        section.container.visibility = View.GONE
        section.headerLayout.visibility = View.VISIBLE
        AnalyticsLogger.logEvent("CornerAddPhotoSuccessful")
    }
}
