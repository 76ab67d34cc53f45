/*
 * Runs the wall-painting screen: the user supplies a photo, picks an area type and a material, and
 * starts a paint generation. A photo comes from the photo picker, from the camera through
 * openCamera and onActivityResult, or from an imageUrl intent extra, and lands in localImagePath,
 * imageUri or remoteImageUrl. Those fields decide whether Next is enabled, whether
 * showEditControls proceeds and whether back asks before discarding. showEditControls switches to
 * the editing panel, and setupMaterialList fills the material row whose choice enables the start
 * button. startPainting shows a blocking progress dialog, runs a GenerationClient on its own
 * thread and logs how long it takes; users without the VIP flag also get ads and a VIP check.
 */
package com.vk.valrovia.ui

import androidx.activity.result.ActivityResultCallback
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.fenvalin.manager.FenvaLinManager
import analytics.AnalyticsLogger
import app.callback.JsonResultListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.data.DESIGN_TYPE_PAINT
import com.vk.valrovia.util.DailyCounter as DesignResultCountManager
import com.vk.valrovia.vip.VipFeatureController
import app.ui.binding.ColorEditorBaseBinding
import com.lxj.xpopup.core.PopupInfo
import app.dispatch.MultiActionRunnable
import fakegps.vt.lib.reporter.ReportManager
import kotlin.concurrent.timerTask
import kotlin.jvm.internal.Ref
import app.valrovia.listener.ActivityClickListener4
import app.valrovia.listener.ActivityNavigationListener
import app.valrovia.listener.AdEventListener2
import app.valrovia.listener.ClickDispatcher
import app.valrovia.listener.ItemLinkClickListener
import app.valrovia.listener.ViewClickHandler
import app.valrovia.listener.GradientShaderFactory2
import app.valrovia.listener.GuardedActionRunnable
import app.valrovia.listener.ImageLoadListener
import app.valrovia.listener.MultiTaskHandler
import app.valrovia.listener.PaintBannerListener
import app.valrovia.listener.PaintColorPickListener
import app.valrovia.listener.PaintGuideListener
import app.valrovia.listener.PaintSeekBarListener
import org.json.JSONObject
import app.picker.DesignProgressDialog
import app.picker.StoragePermissionDialog
import app.render.tasks.GenerationClient
import app.worker.CallbackAdapter
import app.valrovia.listener.SwitchClickListener
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.Timer

class PaintActivity : BaseActivity<ColorEditorBaseBinding>() {
    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED; picked media is handed to MultiTaskHandler.
     */
    val permissionLauncher: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
        MultiTaskHandler(this, 0) as ActivityResultCallback<Uri?>
    )
    /**
     * Registered at construction for the same reason; results go to CallbackAdapter.
     */
    val imageLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), CallbackAdapter(this, 2)
    )

    /**
     * Image picked from a public URI via the photo picker.
     */
    var imageUri: android.net.Uri? = null

    /**
     * Image provided via a direct remote image URL.
     */
    var remoteImageUrl: String? = null


    override fun getLayoutResId(): Int =
        R.layout.activity_paint

    companion object {
        const val DEFAULT_REQUEST = 0
    }

    /**
     * Request codes: 3, 4 and 5 are matched in onRequestPermissionsResult, and 1 and 2 are passed
     * to startActivityForResult, so each group must keep distinct values.
     */
    val galleryPermissionRequest = 3
    val capturePermissionRequest = 4
    val cameraPermissionRequest = 5
    val captureResultRequest = 1
    val pickResultRequest = 2

    val vipManager = VipFeatureController()

    /**
     * Starts out as Color.BLUE, the same brush color showEditControls sets on maskView.
     */
    var paintColor: Int? = Color.BLUE

    /**
     * Local file path of the photo captured by the user.
     */
    var localImagePath: String? = null

    /**
     * pendingUpload is reset by the start gate (ViewClickHandler kind 4) once every input is present.
     */
    var designName: String? = null
    /**
     * Both selectMaterial and selectAreaType must be non-null before the start button does
     * anything; setupMaterialList picks its option array from selectAreaType.
     */
    var pendingUpload = false
    var selectMaterial: String? = null
    var selectAreaType: String? = null
    /** The prompt of the last paint request, built from the area and the colour name. */
    var prompt: String? = null
    /**
     * Only read by the log line in updateStartButton.
     */
    var haveDrawn = false

    /**
     * Set by openCamera before the capture is launched and read back in onActivityResult; if it is
     * null there, a photo_take_failed toast is shown instead.
     */
    var cameraPhotoFile: File? = null

    /**
     * The progress dialog of the current generation; the timer tasks check isShowing on it to tell
     * whether the generation is still running.
     */
    @JvmField var generationTask: DesignProgressDialog? = null

    @JvmField var startTimeMillis: Long = 0

    /**
     * startPainting replaces this with a new Timer every time, because a java.util.Timer cannot
     * schedule further tasks once it has been cancelled.
     */
    var timeoutTimer = Timer()

    /** Set by the first delivered result, so a repeated result is not reported or saved again. */
    var isCompleted = false

    override fun initViews() {
        binding.closeButton.setOnClickListener {
            onBackPressed()
        }
        binding.badgeCard.visibility = View.GONE
        binding.divider.findViewById<TextView>(R.id.titleText).text =
            getString(R.string.paint_wall)
        // setupMaterialList does nothing here unless selectAreaType is already set; the picker is
        // limited to images.
        binding.addPhotoLayout.iconRight.setOnClickListener {
            AnalyticsLogger.logEvent("PaintAddPhoto")
            setupMaterialList()
            permissionLauncher.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }
        binding.addPhotoLayout.valueText.setOnClickListener(ActivityClickListener4(this, 7))
        // Goes back from the editing panel to the upload state: the bottom panel is hidden and the
        // header and Next button are shown again.
        binding.redoButton.setOnClickListener {
            binding.emptyLayout.visibility = View.GONE
            binding.addPhotoLayout.rowLayout.visibility = View.VISIBLE
            binding.redoButton.visibility = View.GONE
            binding.valueText.visibility = View.VISIBLE
            binding.headerLayout.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.GONE
            binding.emptyLayout.visibility = View.GONE
        }

        // Start button: the paint gate (inputs, VIP, the daily free count, the rewarded choice) starts painting.
        binding.labelText.setOnClickListener(ViewClickHandler(this, 4))
        // Next only needs a local path or a picker URI here; showEditControls itself also accepts
        // remoteImageUrl.
        binding.valueText.setOnClickListener {
            if (localImagePath != null || imageUri != null) {
                showEditControls()
            }
        }
        binding.divider.findViewById<ImageView>(R.id.menuView).setOnClickListener {
            onBackPressed()
        }
        binding.eraseButton.setOnClickListener {
            BottomSelectPerson(
                this,
                R.layout.pop_select_code
            ).show()
        }

        // Ad setup runs only for users without the VIP flag: a native ad is loaded into
        // headerLayout and a queue listener is installed.
        if (!getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
            FenvaLinManager.getInstance().bindMainActivity(this@PaintActivity)
            FenvaLinManager.getInstance()
                .loadNativeAdWithCallback(
                    AdPlaceType.paint_upload.type, binding.headerLayout,
                    PaintBannerListener(this)
                )

            FenvaLinManager.getInstance().queueListener = AdEventListener2()

            if (!getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
                // The GROUP_C rewarded ad is reloaded only when none is ready, so an ad that is
                // already loaded is kept.
                if (!FenvaLinManager.getInstance().isRewardedAvailable(AdRewardedType.GROUP_C.type)
                ) {
                    FenvaLinManager.getInstance()
                        .restoreStandardQueue(AdRewardedType.GROUP_C.type)
                    FenvaLinManager.getInstance()
                        .loadStandardRewardedAd(AdRewardedType.GROUP_C.type)
                }
                vipManager.preloadVipAds()
            }
        }

        // Optional remote image URL passed in with the launching intent
        remoteImageUrl = intent.getStringExtra("imageUrl")
        // With a remote image the upload step is skipped: the image is shown center-cropped and
        // showEditControls passes its guard because remoteImageUrl is now non-null.
        remoteImageUrl?.let { url ->
            Glide.with(this@PaintActivity).load(url)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop()
                        )
                ).into(binding.undoButton)
            binding.emptyLayout.visibility = View.VISIBLE
            showEditControls()
        }
    }

    /** The blocking loading dialog of the VIP check; null while none is up. */
    var vipLoadingDialog: android.app.ProgressDialog? = null

    /** Shows a non-cancellable loading dialog with the message, replacing any earlier one. */
    fun showLoading(message: String) {
        hideLoading()
        vipLoadingDialog = android.app.ProgressDialog(this).apply {
            setMessage(message)
            setCancelable(false)
            show()
        }
    }

    fun hideLoading() {
        vipLoadingDialog?.dismiss()
        vipLoadingDialog = null
    }

    override fun onDestroy() {
        timeoutTimer.cancel()
        super.onDestroy()
    }

    /**
     * Only ever applies the enabled style; nothing here restores the grey look, and the labelText
     * click handler checks both fields again itself, so this style does not decide whether
     * painting can start.
     */
    fun updateStartButton() {
        android.util.Log.d(
            "TAG:checkStartButtonStatus",
            "selectAreaType: $selectAreaType | selectMaterial: $selectMaterial | haveDrawn: $haveDrawn"
        )
        if (selectAreaType != null && selectMaterial != null) {
            binding.labelText.background = getDrawable(R.drawable.shape_round_yellow)
            binding.labelText.setTextColor(getColor(R.color.bg_001))
        }
    }

    /**
     * Only localImagePath and imageUri are checked, so a remote-only image leaves the button grey.
     */
    fun updateNextButton() {
        if (localImagePath != null || imageUri != null) {
            binding.valueText.background = getDrawable(R.drawable.shape_round_yellow)
            binding.valueText.setTextColor(getColor(R.color.bg_001))
        } else {
            binding.valueText.background = getDrawable(R.drawable.shape_round_grey)
            binding.valueText.setTextColor(getColor(R.color.bg_035))
        }
    }

    /**
     * Create a temporary image file the camera will write the captured photo to,
     * falling back to a file in the cache directory if that fails.
     */
    fun createImageFile(): File {
        try {
            val timeStamp: String = SimpleDateFormat(
                System.currentTimeMillis().toString(), Locale.US
            ).format(Date())
            // The !! throws when external storage is unavailable; the catch turns that, and any
            // createTempFile failure, into a path in cacheDir that is not created on disk here.
            val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
            // createTempFile puts a random number between prefix and suffix and creates the empty
            // file, so each call returns a new file.
            return File.createTempFile(
                "JPEG_${timeStamp}_", /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
            )
        } catch (e: Exception) {
            return File(cacheDir, "${System.currentTimeMillis()}.jpg")
        }
    }

    /**
     * Only a successful camera capture is handled here; since the capture intent carries
     * EXTRA_OUTPUT, the photo is written to cameraPhotoFile rather than returned in data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == captureResultRequest) {
            cameraPhotoFile?.let {
                localImagePath = it.absolutePath
                updateNextButton()
                // This local imageUri shadows the property, so the imageUri field stays unchanged
                // and only localImagePath records the photo.
                val imageUri = Uri.fromFile(it)
                binding.emptyLayout.visibility = View.VISIBLE
                binding.addPhotoLayout.rowLayout.visibility = View.GONE
                Glide.with(this@PaintActivity).load(imageUri).apply(
                    RequestOptions()
                        .transform(
                            CenterCrop()
                        )
                ).into(binding.undoButton)
                AnalyticsLogger.logEvent("PaintAddPhotoSuccessful")
            } ?: Toast.makeText(
                this, getString(R.string.photo_take_failed), Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Checked in order: an open fail panel is only closed; with no local or picked image the
     * screen exits normally; otherwise a discard dialog appears and only its confirm finishes the
     * activity.
     */
    override fun onBackPressed() {
        // remoteImageUrl is not counted, so a screen showing only a remote image exits without the
        // discard prompt.
        val panelHasEdits = localImagePath != null || imageUri != null
        when {
            binding.failLayout.visibility == View.VISIBLE -> {
                binding.failLayout.setVisibility(View.GONE)
            }

            !panelHasEdits -> {
                super.onBackPressed()
            }

            else -> {
                val options = PopupInfo()
                options.isDismissOnBackPressed = true
                options.isDismissOnTouchOutside = true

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

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == galleryPermissionRequest) {
            // An empty grantResults means the request was interrupted and is treated like a
            // denial: nothing is launched.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, proceed with the action
                permissionLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }
        } else if (requestCode == capturePermissionRequest) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, proceed with the action
                val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The capture is started only when some app can handle ACTION_IMAGE_CAPTURE;
                // otherwise nothing happens.
                if (pictureIntent.resolveActivity(this.packageManager) != null) {
                    openCamera()
                }
            }
        } else if (requestCode == cameraPermissionRequest) {
            when {
                grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED -> {
                    // After a denial, false from shouldShowRequestPermissionRationale means the
                    // system will not show the prompt again, so the user is sent to this app's
                    // details page in Settings; when it is true, nothing is done.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.CAMERA
                        )
                    ) {
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri: Uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                }

                else -> openCamera()
            }
        }

    }

    /**
     * Launches the camera only when an app resolves the intent, writing to a file shared through
     * FileProvider; the authority must match the provider declared for packageName plus
     * ".provider", or getUriForFile throws.
     */
    fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.resolveActivity(packageManager)?.also {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
            }

            // Stored before the launch so onActivityResult can find the output file, even though
            // the capture app returns nothing that points to it.
            cameraPhotoFile = photoFile
            photoFile?.also {
                val photoURI: Uri = FileProvider.getUriForFile(
                    this,
                    "${application.packageName}.provider",
                    it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, captureResultRequest)
                // Runs after the capture is launched, so the material list is already built when
                // the user comes back.
                setupMaterialList()
            }
        }
    }

    fun showEditControls() {
        // Any of the three image sources is enough; with none of them only a toast is shown and
        // the panel stays as it was.
        if (localImagePath == null && imageUri == null && remoteImageUrl == null) {
            Toast.makeText(
                this, getString(R.string.text_tips_longclickimage), Toast.LENGTH_LONG
            ).show()
            return
        }
        AnalyticsLogger.logEvent("PaintUploadedPhotoClickNext")
        binding.redoButton.visibility = View.VISIBLE
        binding.valueText.visibility = View.GONE
        binding.bottomLayout.visibility = View.VISIBLE
        binding.headerLayout.visibility = View.GONE
        binding.hintText.setOnClickListener(ItemLinkClickListener(this, 8))
        binding.hintLabel.setOnClickListener(ClickDispatcher(this, 3))

        binding.titleText.setOnClickListener(ActivityNavigationListener(this, 2))
        // "More" opens the full material list of the chosen area (its choice comes back to imageLauncher).
        binding.moreButton.setOnClickListener(SwitchClickListener(this, 8))

        // 初始化 MarkView 默认画笔
        binding.maskView.setCurrentColor(Color.BLUE)
        binding.maskView.drawListener = PaintGuideListener(this)
        binding.colorPicker.onColorSelectedListener = PaintColorPickListener(this)
        val drawable = PaintDrawable()
        drawable.shape = RectShape()
        // Corner radius is 3 dp rounded to whole pixels, e.g. density 2.75 gives 3 * 2.75 + 0.5 =
        // 8.75, truncated to 8 px.
        drawable.setCornerRadius(((3 * resources.displayMetrics.density) + 0.5F).toInt().toFloat())
        drawable.setShaderFactory(GradientShaderFactory2())
        binding.opacitySlider.progressDrawable = drawable

        binding.opacitySlider.setOnSeekBarChangeListener(PaintSeekBarListener(this))
        // Shows the color picker in place of the segmented tabs; no handler here switches them
        // back.
        binding.tabsLayout.setOnClickListener {
            binding.colorPicker.visibility = View.VISIBLE
            binding.tabsLayout.visibility = View.GONE
        }
    }

    /**
     * Each run counts one paint design, records its start time and shows a dialog that cannot be
     * cancelled; the generation then runs on a new thread, and two timer tasks log if it is still
     * running at 30 s and 60 s.
     */
    fun startPainting() {
        AnalyticsLogger.logEvent("StartPainting")

        timeoutTimer.cancel()
        timeoutTimer = Timer()
        DesignResultCountManager.Holder.instance.incrementCount(DESIGN_TYPE_PAINT)
        // 记录开始时间
        startTimeMillis = System.currentTimeMillis()

        val options = PopupInfo()
        options.isDismissOnBackPressed = false
        options.isDismissOnTouchOutside = false
        val dialog = DesignProgressDialog(
            this@PaintActivity, DESIGN_TYPE_PAINT
        )
        dialog.popupInfo = options
        dialog.show()
        generationTask = dialog

        // The client is created inside an ObjectRef, and MultiActionRunnable is handed the holder,
        // not the client.
        val generationClient = Ref.ObjectRef<GenerationClient>()
        generationClient.element = GenerationClient(this@PaintActivity, object : JsonResultListener {
            override fun onIndexResult(
                status: Int,
                message: String?,
                reportKey: String
            ) {
                try {
                    ReportManager.getInstance().reportAllPlatform(
                        "PaintFailReasons",
                        JSONObject().put("reason", message).put("code", status)
                            .put("cause", "network_Issue")
                    )
                    // Cancelling the timer drops the pending 30 s and 60 s log tasks; UI work goes
                    // through runOnUiThread because this callback may arrive off the main thread.
                    timeoutTimer.cancel()
                    runOnUiThread(GuardedActionRunnable(1, this@PaintActivity, message))

                } catch (e: Throwable) {

                    throw e
                }
            }

            override fun onPairResult(
                taskId: String?,
                designId: String?
            ) {
                TODO("Not yet implemented")
            }

            override fun onJsonArray(
                url: String,
                images: ArrayList<*>?
            ) {
                val activity = this@PaintActivity
                // Glide.with throws for a destroyed activity, so the preload is skipped once the
                // screen is finishing or gone.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    Glide.with(activity).load(url)
                        .listener(ImageLoadListener(activity, url, 0)).preload()
                }
            }

            override fun onSizeResult(
                taskId: String?,
                width: Int?,
                height: Int?
            ) {
                // The value stored here is the task id, not an image URL.
                remoteImageUrl = taskId
            }

        })
        Thread(MultiActionRunnable(2, this, generationClient)).start()

        // Timer tasks run on the Timer's own thread and only log; they never close the dialog or
        // stop the generation.
        val task = timerTask {
            if (generationTask != null && generationTask!!.isShow) {
                AnalyticsLogger.logEvent("PaintAPITime30s")
            }
        }
        timeoutTimer.schedule(task, 30000)
        val task2 = timerTask {
            if (generationTask != null && generationTask!!.isShow) {
                AnalyticsLogger.logEvent("PaintAPITime60s")
            }
        }
        timeoutTimer.schedule(task2, 60000)
    }

    fun setupMaterialList() {
        // Returns without building the list when selectAreaType is null or empty; "Wall" and
        // "Ceiling" get their own arrays, and any other value, e.g. "Sofa", gets the sofa options.
        val options = if (selectAreaType.isNullOrEmpty().not()) {
            var opts = resources.getStringArray(R.array.sofa_texture_options).toList()
            if (selectAreaType == "Wall") {
                opts = resources.getStringArray(R.array.wall_texture_options).toList()
            } else if (selectAreaType == "Ceiling") {
                opts = resources.getStringArray(R.array.ceiling_texture_options).toList()
            }
            opts
        } else {
            return
        }
        binding.itemList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // The current selectMaterial is passed in so a rebuilt list keeps the earlier choice;
        // every new choice re-runs updateStartButton.
        val adapter = MaterialAdapter(true, options, object : MaterialAdapter.OnMaterialClickListener {
            override fun onMaterialClick(material: String) {
                // 记录用户选择的材质
                selectMaterial = material
                // 更新"开始粉刷"按钮状态
                updateStartButton()
            }
        }, selectMaterial)
        binding.itemList.adapter = adapter
    }
}
