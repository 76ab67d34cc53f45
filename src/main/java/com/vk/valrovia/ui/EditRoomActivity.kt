/*
 * Runs a screen where the user supplies a room photo and two text inputs, then either hands the
 * chosen image URI back to the caller or starts a generation request. The photo can come from a
 * "result" extra, the camera, or a picker launcher. It is tracked in photoUrlExtra, photoPath,
 * photoUri and cameraFile, which updateButtonState and the click guards read.
 * onStartReplacingClick sends VIP users straight to startReplacing, sends users past their daily
 * free count to SubActivity, and otherwise goes through rewarded-ad checks. startReplacing shows a
 * locked progress dialog, runs GenerationClient on a background thread, and schedules 30 s and 60
 * s timing events on a Timer recreated each run.
 */
package com.vk.valrovia.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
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
import com.vk.valrovia.data.DESIGN_TYPE_EDIT_ROOM
import com.vk.valrovia.util.AppPreferences
import com.vk.valrovia.util.DailyCounter
import com.vk.valrovia.vip.SubActivity
import com.vk.valrovia.vip.VipFeatureController
import app.ui.binding.EditRoomBinding
import com.lxj.xpopup.core.PopupInfo
import androidx.activity.result.contract.ActivityResultContracts
import imagetransform.CornerTransform as u_2
import kotlin.jvm.internal.Ref
import app.valrovia.listener.ActionClickListener
import app.valrovia.listener.ActionInvoker
import app.valrovia.listener.AsyncActionRunnable
import app.valrovia.listener.CallbackDispatcher
import app.valrovia.listener.ClipboardOrGroupFunction
import app.valrovia.listener.DelayedTask
import app.valrovia.listener.EditRoomFocusListener
import app.valrovia.listener.EditRoomRewardListener
import app.valrovia.listener.EditRoomSearchWatcher
import app.valrovia.listener.EditRoomTextWatcher
import listener.FindIdeasClickListener
import app.valrovia.listener.FocusListener
import app.valrovia.listener.GlideImageListener2
import app.valrovia.listener.ImageTextAdapter
import app.valrovia.listener.DesignItem
import app.valrovia.listener.ItemLinkClickListener
import app.valrovia.listener.KeyboardVisibilityListener
import app.valrovia.listener.OnFailureRunnable
import app.valrovia.listener.ActivityClickListener5
import app.valrovia.listener.VipBannerListener
import app.picker.DesignProgressDialog
import app.picker.StoragePermissionDialog
import app.render.tasks.GenerationClient
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class EditRoomActivity : BaseActivity<EditRoomBinding>() {
    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult matches on it to
     * decide whether to open the camera.
     */
    val cameraPermissionCode = 5
    /**
     * Request code passed to startActivityForResult in openCamera and checked in onActivityResult.
     */
    private val cameraRequestCode = 1

    /**
     * Set only after a successful camera capture, to the absolute path of cameraFile.
     */
    var photoPath: String? = null
    var resultUrl: String? = null
    var reportKey: String? = null
    var photoUri: Uri? = null
    var isReplacing: Boolean = false
    /**
     * Exposed as a plain public JVM field instead of getter and setter.
     */
    @JvmField var isAdShown: Boolean = false
    /**
     * Assigned in openCamera as soon as the capture intent is launched, before any result arrives.
     */
    private var cameraFile: File? = null
    var photoUrlExtra : String? = null

    val styles: ArrayList<DesignItem> = ArrayList()
    lateinit var designMyAdapter: ImageTextAdapter
    /**
     * Registered during field initialisation, because registerForActivityResult must be called
     * before the activity reaches STARTED; picked media is delivered to CallbackDispatcher with
     * type 1.
     */
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), CallbackDispatcher(target = this, type = 1)::onActivityResult)
    var loadingDialog: DesignProgressDialog? = null
    var startTime: Long = 0L
    var timer = Timer()

    companion object {
        const val TAG_NONE = 0
    }
    private val vipManager = VipFeatureController()

    override fun getLayoutResId(): Int {
            // Makes the window pan instead of resize when the keyboard opens, as a side effect of
            // supplying the layout id.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            return R.layout.activity_edit_room
        }

    override fun initViews() {
        binding.c.setOnClickListener(ItemLinkClickListener(this, 4))

        // When a "result" URI string is passed in, the upload step is skipped and the edit
        // controls open at once.
        photoUrlExtra = intent.getStringExtra("result")
        if (photoUrlExtra != null) {
            binding.x.visibility = View.VISIBLE
            binding.t.container.visibility = View.GONE
            // Must be set before showEditControls below, whose guard would otherwise show the
            // upload toast and return.
            photoUri = photoUrlExtra?.toUri()
            // The text fields are still empty here, so this leaves both buttons in the dimmed
            // style.
            updateButtonState()
            val requestOptions: RequestOptions = RequestOptions().transform(CenterCrop())
            requestOptions.transform(u_2())
            Glide.with(this).load(photoUrlExtra)
                .apply(requestOptions)
                .into(binding.q)
            showEditControls()
        }

        binding.s.findViewById<TextView>(R.id.tv_title).text = getString(R.string.edit_room)
        binding.t.titleText.setOnClickListener(ActivityClickListener5(this, 1))
        // With permission already held the camera opens directly; otherwise the request's outcome
        // arrives in onRequestPermissionsResult, which opens the camera on a grant.
        binding.t.subtitleText.setOnClickListener {
            if (ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                openCamera()
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.CAMERA), cameraPermissionCode
                )
            }
        }
        binding.r.setOnClickListener {
            showEditControls()
        }
        binding.E.setOnClickListener {
            onStartReplacingClick()
        }

        binding.F.setOnClickListener {
            if (photoUrlExtra == null && cameraFile == null && photoUri == null) {
                Toast.makeText(this, getString(R.string.please_upload_image), LENGTH_LONG).show()
                return@setOnClickListener
            }
            val imageUri: String = if (photoUrlExtra != null) {
                photoUrlExtra!!
            } else if (cameraFile != null) {
                Uri.fromFile(cameraFile).toString()
            } else {
                photoUri.toString()
            }
            val result = Intent()
            result.putExtra("result", imageUri)
            setResult(RESULT_OK, result)
            finish()
        }

        binding.s.findViewById<ImageView>(R.id.iv_left).setOnClickListener {
            onBackPressed()
        }

        designMyAdapter = ImageTextAdapter(
            styles, ClipboardOrGroupFunction(this, 0), ActionInvoker(
                this, 0
            )
        )
        binding.C.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = designMyAdapter
        }

        binding.z.setOnClickListener(ActionClickListener(this, 2))
        binding.A.setOnClickListener(FindIdeasClickListener())

        // Ads are loaded only when the "vip" flag in the "VIP" preferences is absent or false.
        if (!getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
            FenvaLinManager.getInstance().bindMainActivity(this)
            FenvaLinManager.getInstance().loadNativeAdWithCallback(
                AdPlaceType.edit_room.type, binding.m, VipBannerListener(this)
            )

            if (!getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
                val adMain = FenvaLinManager.getInstance()
                // A GROUP_C rewarded ad is requested only when none is already available, so an
                // already-loaded ad is not replaced.
                if (!adMain.isRewardedAvailable(AdRewardedType.GROUP_C.type)) {
                    adMain.restoreStandardQueue(AdRewardedType.GROUP_C.type)
                    adMain.loadStandardRewardedAd(AdRewardedType.GROUP_C.type)
                }


                vipManager.preloadVipAds()
            }
        }
    }

    /**
     * Only changes how E and F look; their click handlers do their own checks. Because && binds
     * tighter than ||, the dimmed style applies when both text fields are empty, or when there is
     * no image source. For example, an image plus text in o alone gives the white, enabled style.
     */
    fun updateButtonState() {
        if (binding.n.text.isEmpty() && binding.o.text.isEmpty() || (photoUrlExtra == null && photoPath == null && photoUri == null)) {
            binding.E.background = getDrawable(R.drawable.bg_button7)
            binding.E.setTextColor(getColor(R.color.color_FFFFFF_40))
            binding.F.background = getDrawable(R.drawable.bg_button7)
            binding.F.setTextColor(getColor(R.color.color_FFFFFF_40))
        } else {
            binding.E.background = getDrawable(R.drawable.bg_button5)
            binding.E.setTextColor(getColor(R.color.white))
            binding.F.background = getDrawable(R.drawable.bg_button5)
            binding.F.setTextColor(getColor(R.color.white))
        }
    }

    /**
     * The primary path creates a real temp file under the app's external Pictures directory. Any
     * exception, including a null directory hitting the !!, falls back to a millisecond-named path
     * in cacheDir. That fallback path is only a File object and is not created on disk here.
     */
    private fun createImageFile(): File {
        return try {
            // a pattern made only of digits formats as those digits
            val timeStamp = SimpleDateFormat(System.currentTimeMillis().toString(), Locale.US).format(Date())
            val fileDirectory = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
            File.createTempFile(
                "JPEG_${timeStamp}_", ".jpg", fileDirectory
            )
        } catch (e: Exception) {
            val outputDirectory = cacheDir
            File(outputDirectory, "${System.currentTimeMillis()}.jpg").let { createFile ->
                createFile
            }
        }
    }

    /**
     * Does nothing when no activity resolves ACTION_IMAGE_CAPTURE. The authority
     * "<packageName>.provider" must match a FileProvider declared in the manifest, or
     * getUriForFile throws. The camera writes into cameraFile through EXTRA_OUTPUT.
     */
    fun openCamera() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also {
            it.resolveActivity(packageManager)?.also {
                cameraFile = createImageFile()
                cameraFile?.also {
                    val photoURI = FileProvider.getUriForFile(
                        this, "${application.packageName}.provider", it
                    )
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                        putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    }.also {
                        startActivityForResult(it, cameraRequestCode)
                    }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == cameraRequestCode) {
            cameraFile?.let {
                photoPath = it.absolutePath
                updateButtonState()
                val imageUri: Uri = it.toUri()
                binding.x.visibility = View.VISIBLE
                binding.t.container.visibility = View.GONE
                val requestOptions: RequestOptions = RequestOptions().transform(CenterCrop())
                requestOptions.transform(u_2())
                Glide.with(this)
                    .load(imageUri)
                    .apply(requestOptions)
                    .into(binding.q)
                AnalyticsLogger.logEvent("ReplaceAddPhotoSuccessful")
                showEditControls()
            } ?: run {
                Toast.makeText(this, getString(R.string.no_camera),LENGTH_LONG).show()
            }
        }
    }

    override fun onBackPressed() {
        // A back press while p is visible only hides p and goes no further.
        if (binding.p.visibility == View.VISIBLE) {
            binding.p.visibility = View.GONE
            return
        }

        // An incoming extra also sets photoUri in initViews, so that path also gets the discard
        // confirmation. The activity finishes only on confirm; cancel just logs.
        if (photoUri != null || photoPath != null) {
            val option = PopupInfo().apply {
                this.isDismissOnBackPressed = true
                this.isDismissOnTouchOutside = true
            }
            val baseDialog =
                StoragePermissionDialog(
                    this, object : StoragePermissionDialog.ChoiceDialogCallback {
                        override fun onConfirm() {
                            AnalyticsLogger.logEvent("ClickDiscardDesignPopupConfirm")
                            finish()

                        }

                        override fun onCancel() {
                            AnalyticsLogger.logEvent("ClickDiscardDesignPopupCancel")
                        }
                    })
            baseDialog.popupInfo = option
            baseDialog.show()
            AnalyticsLogger.logEvent("ShowDiscardDesignPopup")
        } else {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 4) {
            // the image downloader is never initialized on this screen
            throw UninitializedPropertyAccessException("lateinit property imageDownloader has not been initialized")
        } else if (requestCode == cameraPermissionCode) {
            // grantResults can be empty when the request is interrupted, so emptiness counts as a
            // denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else {
                // After a denial, a false rationale flag means the system will no longer show the
                // prompt, so the user is sent to this app's settings page instead.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.CAMERA
                    )
                ) {
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", packageName, null)
                    }
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Requires a camera photo or a URI; an incoming extra qualifies because it also sets photoUri.
     * The watchers and focus listeners are attached here rather than in initViews, so the text
     * fields react only after this step.
     */
    fun showEditControls() {
        if (photoPath == null && photoUri == null) {
            Toast.makeText(this, getString(R.string.please_upload_image),LENGTH_LONG).show()
            return
        }
        AnalyticsLogger.logEvent("ReplaceUploadedPhotoClickNext")
        binding.r.visibility = View.VISIBLE
        binding.v.visibility = View.VISIBLE
        binding.E.visibility = View.VISIBLE

        binding.n.addTextChangedListener(EditRoomTextWatcher(this))
        binding.n.setOnFocusChangeListener(FocusListener(this, 0))
        binding.o.addTextChangedListener(EditRoomSearchWatcher(this))
        binding.o.setOnFocusChangeListener(EditRoomFocusListener(this))

        val rootView = window.decorView.rootView
        rootView.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(rootView, this)
        )
    }

    /**
     * The daily count is incremented before the request runs, so a failed generation still counts.
     * startTime and loadingDialog are recorded for the listeners and timer tasks that follow.
     */
    fun startReplacing() {
        AnalyticsLogger.logEvent("StartReplacing")
        // A cancelled java.util.Timer rejects new tasks, so a fresh Timer is created for each run.
        timer.cancel()
        timer = Timer()
        DailyCounter.getInstance().incrementCount(DESIGN_TYPE_EDIT_ROOM)
        startTime = System.currentTimeMillis()
        // The progress dialog cannot be dismissed by back or outside taps while generation runs.
        val option = PopupInfo().apply {
            this.isDismissOnBackPressed = false
            this.isDismissOnTouchOutside = false
        }
        val designProgressDialog = DesignProgressDialog(this, DESIGN_TYPE_EDIT_ROOM)
        designProgressDialog.popupInfo = option
        designProgressDialog.show()
        loadingDialog = designProgressDialog

        val gen = GenerationClient(
            this, object : JsonResultListener {
                // The result URL is fetched through Glide's submit, so it downloads without a
                // target view; GlideImageListener2 receives the outcome.
                override fun onJsonArray(url: String, data: ArrayList<*>?) {
                    Glide.with(this@EditRoomActivity).load(url)
                        .listener(GlideImageListener2(this@EditRoomActivity, url))
                        .submit()
                }

                override fun onPairResult(
                    p0: String?, p1: String?
                ) {
                    TODO("Not yet implemented")
                }

                // Failure stops the timing events and hands the message and code to
                // OnFailureRunnable on the UI thread, since this callback may arrive off the main
                // thread.
                override fun onIndexResult(result: Int, msg: String?, reportKey: String) {
                    timer.cancel()
                    runOnUiThread(OnFailureRunnable(msg, result, TAG_NONE, this@EditRoomActivity))
                }

                // Only stores the returned image string; nothing else is done with it here.
                override fun onSizeResult(imgs: String?, width: Int?, height: Int?) {
                    resultUrl = imgs
                }
            })
        // Generation starts on a new thread through AsyncActionRunnable, with the client wrapped
        // in a Ref.ObjectRef.
        Thread(AsyncActionRunnable(
            TAG_NONE, this@EditRoomActivity, Ref.ObjectRef<GenerationClient>().apply {
                this.element = gen
            }
        )).start()

        // Timer tasks run on the Timer's own thread and log only if the dialog is still showing.
        // For example, a request that closes the dialog at 45 s logs the 30 s event but not the 60
        // s one.
        timer.schedule(object : TimerTask() {
            override fun run() {
                val dialog = loadingDialog
                if (dialog != null && dialog.isShow) {
                    AnalyticsLogger.logEvent("ReplaceAPITime30s")
                }
            }
        }, 30_000L)

        timer.schedule(object : TimerTask() {
            override fun run() {
                val dialog = loadingDialog
                if (dialog != null && dialog.isShow) {
                    AnalyticsLogger.logEvent("ReplaceAPITime60s")
                }
            }
        }, 60_000L)

    }

    /**
     * Checks run in order: an image, then at least one text field, then the VIP flag. After that,
     * a user whose daily count has reached freeTimesEditRoom is sent to SubActivity. For example,
     * with 3 free uses and a count of 3, the subscription screen opens.
     */
    private fun onStartReplacingClick() {
        if (photoPath == null && photoUri == null) {
            Toast.makeText(this, getString(R.string.please_upload_image), LENGTH_LONG).show()
            return
        }
        if (binding.n.text.isEmpty() && binding.o.text.isEmpty()) {
            Toast.makeText(this, getString(R.string.both_cant_be_empty), LENGTH_LONG).show()
            return
        }

        AnalyticsLogger.logEvent("ClickStartReplacing")
        isReplacing = false
        if (getSharedPreferences("VIP", MODE_PRIVATE).getBoolean("vip", false)) {
            startReplacing()
            return
        }
        val dailyCount = DailyCounter.getInstance().getCount(DESIGN_TYPE_EDIT_ROOM)
        if (dailyCount >= AppPreferences.getInstance().freeTimesEditRoom) {
            startActivity(
                Intent(this, SubActivity::class.java).putExtra(
                    "source", DESIGN_TYPE_EDIT_ROOM
                )
            )
        } else {
            // Outside the special-country rewarded setting, non-VIP users within their free count
            // go straight to SubActivity.
            if (AppPreferences.getInstance().isSpecialCountryRewarded) {
                // Since !a && (a || b) reduces to !a && b, this branch runs only when vipManager
                // cannot show a rewarded ad and a standard GROUP_C rewarded ad is available.
                if (!vipManager.canShowRewardedAd() && (vipManager.canShowRewardedAd() || FenvaLinManager.getInstance()
                        .isRewardedStandardAvailable(AdRewardedType.GROUP_C.type))
                ) {

                    if (!getSharedPreferences(
                            "VIP", MODE_PRIVATE
                        ).getBoolean("vip", false) && !vipManager.hasVipFeature()
                    ) {
                        if (!FenvaLinManager.getInstance()
                                .isRewardedStandardAvailable(AdRewardedType.GROUP_C.type)
                        ) {
                            Toast.makeText(
                                this,
                                getString(R.string.had_trouble_loading_ads_go_for_vip_instead),
                                LENGTH_LONG
                            ).show()
                            startActivity(
                                Intent(this, SubActivity::class.java).putExtra(
                                    "source", DESIGN_TYPE_EDIT_ROOM
                                )
                            )

                            return
                        }
                        AnalyticsLogger.logEvent("ReplaceShowFullScreenAd")
                        // Posts DelayedTask(1) after 100 ms on the current thread's looper;
                        // startReplacing below runs immediately without waiting for it.
                        Handler().postDelayed(DelayedTask(1), 100)
                    }
                    startReplacing()
                } else {
                    // Otherwise the reward flow goes through vipManager, and
                    // EditRoomRewardListener receives its outcome.
                    AnalyticsLogger.logEvent("ShowDesigningSelectionPopUp")
                    vipManager.tryRewarded(
                        this, DESIGN_TYPE_EDIT_ROOM, EditRoomRewardListener(this)
                    )
                }
            } else {
                startActivity(
                    Intent(this, SubActivity::class.java).putExtra(
                        "source", DESIGN_TYPE_EDIT_ROOM
                    )
                )
            }
        }

    }

}
