/*
 * Lets the user supply a photo, then fill in two text fields and start a replace generation whose
 * progress shows in a modal dialog. The photo can come from an incoming "result" extra, the photo
 * picker, the gallery or the camera. Each photo path ends the same way: it sets imageUri or
 * pendingPhotoPath, calls updateNextButton, swaps the upload layouts for the preview, loads the
 * image with rounded corners through Glide, and calls showEditor. startReplacing starts a
 * GenerationClient on a background thread, and a JsonResultListener receives its results.
 * timeoutTimer is shared by startReplacing, the failure callback and onDestroy.
 */
package com.vk.valrovia.ui

import app.fenvalin.manager.FenvaLinManager
import analytics.AnalyticsLogger
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import app.ui.binding.AbstractDesignFormBinding
import app.callback.JsonResultListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.data.DESIGN_TYPE_REPLACE
import com.vk.valrovia.util.DailyCounter
import com.vk.valrovia.vip.VipFeatureController
import com.lxj.xpopup.core.PopupInfo
import imagetransform.CornerTransform
import app.valrovia.listener.AdEventListener4
import app.valrovia.listener.ClickHandler2
import app.valrovia.listener.EditFocusListener
import app.valrovia.listener.GlideLoadListener
import app.valrovia.listener.KeyboardVisibilityListener3
import app.valrovia.listener.OnFailureRunnable
import app.valrovia.listener.ReplaceFocusListener
import app.valrovia.listener.ReplaceLayoutListener
import app.valrovia.listener.ReplaceTextWatcher
import app.valrovia.listener.ReplaceTextWatcherAlt
import app.picker.DesignProgressDialog
import app.picker.StoragePermissionDialog
import app.render.tasks.GenerationClient
import app.valrovia.listener.DeferredActionRunnable
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class ReplaceActivity : BaseActivity<AbstractDesignFormBinding>() {

    /**
     * Besides returning the layout id, this sets the soft input mode as a side effect, so the
     * window pans instead of resizing when the keyboard opens over the text fields.
     */
    override fun getLayoutResId(): Int {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return R.layout.activity_replace
    }

    /**
     * openGallery and launchCameraPermission pass the literals 3 and 4 rather than these fields,
     * so the values must stay equal for onRequestPermissionsResult to match the replies.
     */
    val PERMISSION_REQUEST_GALLERY = 3
    val PERMISSION_REQUEST_CAMERA = 4
    val PERMISSION_REQUEST_SETTINGS = 5
    
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    val REQUEST_CAPTURE_IMAGE = 1
    val REQUEST_PICK_IMAGE = 2

    /**
     * Absolute path of a captured camera photo, set only in onActivityResult. A photo counts as
     * present when either this or imageUri is non-null.
     */
    var pendingPhotoPath: String? = null
    /**
     * Uri of a photo from the picker, the gallery or the incoming "result" extra.
     */
    var imageUri: Uri? = null
    /**
     * Filled from the status argument of onSizeResult.
     */
    var taskId: String? = null
    var designKey: String? = null
    /** The full replace prompt of the last request, handed on to the result page. */
    var prompt: String? = null
    val vipHelper = VipFeatureController()
    
    var isAdShown: Boolean = false
    var isEditing: Boolean = false
    /**
     * showEditor runs again each time a photo is chosen or the next button is tapped. This flag
     * makes it add the text watchers and the global layout listener only once. The focus listeners
     * are plain setters, so repeat calls simply replace them.
     */
    private var editorListenersAdded: Boolean = false
    /** Whether a result URL has been handled; later deliveries of the same request are ignored. */
    var resultHandled: Boolean = false
    /**
     * File the camera writes into. launchCameraPermission creates it before the permission prompt,
     * launchCamera creates it again, and onActivityResult reads it back.
     */
    var tempPhotoFile: File? = null
    /**
     * When the "result" extra is present, the activity opens directly in the preview and editor
     * state.
     */
    var inputImageUrl: String? = null
    /**
     * Dialog of the latest request; the timer tasks log only while it is still showing.
     */
    var replaceDialog: DesignProgressDialog? = null
    /**
     * Width and height come from onSizeResult and stay null until it is called.
     */
    var imageWidth: Int? = null
    var imageHeight: Int? = null
    /**
     * Wall-clock millis at which the latest request started.
     */
    var startTime: Long = 0

    /**
     * Registered in a field initializer, since registerForActivityResult must be called before the
     * activity is started. A cancelled pick delivers null.
     */
    val pickImageLauncher: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> showPickedPhoto(uri) }

    /** A photo picked in the photo picker or the gallery (ACTION_PICK) is previewed and opens the editor. */
    fun showPickedPhoto(uri: Uri?) {
        // A null uri means the pick was cancelled, so nothing changes.
        if (uri != null) {
            // imageUri is set before updateNextButton so the button already shows its enabled
            // look.
            imageUri = uri
            updateNextButton()
            binding.layout4.setVisibility(View.VISIBLE)
            binding.layout3.setVisibility(View.GONE)
            binding.headerSection.rowLayout.setVisibility(View.GONE)
            binding.rootLayout.setVisibility(View.VISIBLE)
            Glide.with(this).load(uri)
                .apply(RequestOptions().transform(CornerTransform()))
                .into(binding.icon1)
            showEditor()
        }
    }
    /**
     * startReplacing replaces this with a new Timer each time, because a cancelled Timer throws
     * when scheduled again.
     */
    var timeoutTimer = Timer()

    override fun initViews() {
        binding.icon6.setOnClickListener { finish() }
        
        val intent = intent
        // Uri.parse does not validate its input, so the string is previewed and kept exactly as
        // received.
        inputImageUrl = intent.getStringExtra("result")
        if (inputImageUrl != null) {
            binding.layout4.setVisibility(View.VISIBLE)
            binding.layout3.setVisibility(View.GONE)
            binding.headerSection.rowLayout.setVisibility(View.GONE)
            binding.rootLayout.setVisibility(View.VISIBLE)
            imageUri = inputImageUrl?.let { Uri.parse(it) }
            updateNextButton()
            
            val requestOptions = RequestOptions()
                .transform(CornerTransform())
            
            val requestBuilder = Glide.with(this).load(inputImageUrl)
                .apply(requestOptions)
            
            requestBuilder.into(binding.icon1)
            
            showEditor()
        }

        // The next-step button inside the divider starts with the upload prompt text.
        val textView = binding.divider.findViewById<TextView>(R.id.nextStepButton)
        textView.text = getString(R.string.photo_upload_prompt)

        // The right header icon goes to the gallery and valueText goes to the camera, each through
        // a permission check first.
        binding.headerSection.iconRight.setOnClickListener { view: View -> openGallery() }
        binding.headerSection.valueText.setOnClickListener { view: View -> launchCameraPermission() }
        
        binding.icon2.setOnClickListener { view: View -> showEditor() }
        
        // subtitleText is the confirm button that updateConfirmButton recolours.
        binding.subtitleText.setOnClickListener(ClickHandler2(this, 7))
        
        // footerText is the next button recoloured by updateNextButton; showEditor only shows a
        // toast while no photo is set.
        binding.footerText.setOnClickListener { view: View -> showEditor() }
        
        val backButton = binding.divider.findViewById<ImageView>(R.id.backButton)
        // The back button goes through onBackPressed, so the discard popup also applies here.
        backButton.setOnClickListener { view: View -> onBackPressed() }
        
        // Ads are set up only when the "vip" flag in the "VIP" preferences is false. layoutTop
        // hosts the native ad and is hidden later by showEditor.
        val prefs = getSharedPreferences("VIP", Context.MODE_PRIVATE)
        if (!prefs.getBoolean("vip", false)) {
            FenvaLinManager.getInstance().bindMainActivity(this)
            FenvaLinManager.getInstance().loadNativeAdWithCallback(AdPlaceType.replace_upload.getType(), binding.layoutTop, ReplaceLayoutListener(this))
            FenvaLinManager.getInstance().setQueueListener(AdEventListener4())
            
            val prefs2 = getSharedPreferences("VIP", Context.MODE_PRIVATE)
            if (!prefs2.getBoolean("vip", false)) {
                val manager = FenvaLinManager.getInstance()
                val type = AdRewardedType.GROUP_C.getType()
                // If no GROUP_C rewarded ad is available, the standard queue for that type is
                // restored and a new load is requested before VIP ads are preloaded.
                if (!manager.isRewardedAvailable(type)) {
                    val manager2 = FenvaLinManager.getInstance()
                    val type2 = AdRewardedType.GROUP_C.getType()
                    manager2.restoreStandardQueue(type2)
                    FenvaLinManager.getInstance().loadStandardRewardedAd(AdRewardedType.GROUP_C.getType())
                }
                
                vipHelper.preloadVipAds()
            }
        }
    }

    /**
     * Once granted, onRequestPermissionsResult launches the same ACTION_PICK intent. A denial
     * leaves the screen unchanged.
     */
    private fun openGallery() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 3)
        } else {
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK_IMAGE)
        }
    }

    private fun launchCameraPermission() {
        // The file is created before asking, because the grant branch of
        // onRequestPermissionsResult passes tempPhotoFile as EXTRA_OUTPUT without creating one.
        tempPhotoFile = createImageFile()
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 4)
        } else {
            launchCamera()
        }
    }

    /**
     * If anything in the first attempt throws, including a null external files directory, this
     * falls back to a cacheDir file named by the current millis. Callers receive a File in both
     * cases, but the fallback file is not created on disk.
     */
    fun createImageFile(): File {
        try {
            val timeStamp = SimpleDateFormat(System.currentTimeMillis().toString(), Locale.US).format(Date())
            val filesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
            return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", filesDir)
        } catch (e: Exception) {
            val cacheDir = cacheDir
            return File(cacheDir, "${System.currentTimeMillis()}.jpg")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so a cancelled camera or gallery keeps
        // whatever photo was shown before.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAPTURE_IMAGE) {
                val currentPhotoPath = tempPhotoFile
                // A null tempPhotoFile means there is no file to read the capture from, so an
                // error toast is shown instead.
                if (currentPhotoPath != null) {
                    pendingPhotoPath = currentPhotoPath.getAbsolutePath()
                    updateNextButton()
                    
                    // The preview loads from a file Uri, while pendingPhotoPath keeps the plain
                    // path.
                    val fromFile = Uri.fromFile(currentPhotoPath)
                    binding.layout4.setVisibility(View.VISIBLE)
                    binding.layout3.setVisibility(View.GONE)
                    binding.headerSection.rowLayout.setVisibility(View.GONE)
                    binding.rootLayout.setVisibility(View.VISIBLE)
                    
                    val requestOptions = RequestOptions()
                        .transform(CornerTransform())
                    
                    val requestBuilder = Glide.with(this).load(fromFile)
                        .apply(requestOptions)
                    
                    requestBuilder.into(binding.icon1)
                    
                    AnalyticsLogger.logEvent("ReplaceAddPhotoSuccessful")
                    showEditor()
                } else {
                    Toast.makeText(this, getString(R.string.error_picture), Toast.LENGTH_LONG).show()
                }
            } else if (requestCode == REQUEST_PICK_IMAGE) {
                showPickedPhoto(data?.data)
            }
        }
    }

    override fun onBackPressed() {
        // An open failure layout is closed first. The activity is left directly only when no photo
        // exists; otherwise a popup asks first, and only its confirm button finishes.
        if (binding.failLayout.visibility == View.VISIBLE) {
            binding.failLayout.visibility = View.GONE
        } else if (imageUri == null && pendingPhotoPath == null) {
            super.onBackPressed()
        } else {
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

    /**
     * Only the first grant result is checked, since each request here asks for a single
     * permission.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_GALLERY) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK_IMAGE)
            }
        } else if (requestCode == PERMISSION_REQUEST_CAMERA) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // This repeats launchCamera's steps but reuses tempPhotoFile; if it is null, the
                // capture intent starts without EXTRA_OUTPUT.
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (intent.resolveActivity(packageManager) != null) {
                    // The authority must equal the package name plus ".provider", the same string
                    // launchCamera builds.
                    tempPhotoFile?.let { intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, application.getPackageName() + ".provider", it)) }
                    startActivityForResult(intent, REQUEST_CAPTURE_IMAGE)
                }
            }
        } else if (requestCode == PERMISSION_REQUEST_SETTINGS) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchCamera()
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", packageName, null)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Does nothing when no app handles ACTION_IMAGE_CAPTURE. Each call replaces tempPhotoFile with
     * a fresh file, so onActivityResult reads the latest capture.
     */
    fun launchCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
            }
            // tempPhotoFile is assigned even when photoFile is null, and in that case the camera
            // is not started.
            tempPhotoFile = photoFile
            if (photoFile != null) {
                val authority = application.getPackageName() + ".provider"
                val uriForFile = FileProvider.getUriForFile(this, authority, photoFile)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile)
                startActivityForResult(intent, REQUEST_CAPTURE_IMAGE)
            }
        }
    }

    fun showEditor() {
        // Needs a photo from either source; otherwise only a toast is shown and the editor stays
        // hidden.
        if (pendingPhotoPath == null && imageUri == null) {
            Toast.makeText(this, getString(R.string.please_upload_photo), Toast.LENGTH_LONG).show()
        } else {
            AnalyticsLogger.logEvent("ReplaceUploadedPhotoClickNext")
            binding.icon2.setVisibility(View.VISIBLE)
            binding.footerText.setVisibility(View.GONE)
            binding.layout2.setVisibility(View.VISIBLE)
            binding.subtitleText.setVisibility(View.VISIBLE)
            // The ad container is hidden once the editor opens.
            binding.layoutTop.setVisibility(View.GONE)
            
            val editTextTextMultiLine = binding.nameInput
            if (!editorListenersAdded) editTextTextMultiLine.addTextChangedListener(ReplaceTextWatcher(this))
            
            binding.nameInput.setOnFocusChangeListener(EditFocusListener(this))
            val editTextTextMultiLineReplace = binding.descriptionInput
            if (!editorListenersAdded) editTextTextMultiLineReplace.addTextChangedListener(ReplaceTextWatcherAlt(this))
            binding.descriptionInput.setOnFocusChangeListener(ReplaceFocusListener(this, 1))
            val rootView = window.decorView.rootView
            if (!editorListenersAdded) rootView.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener3(rootView, this))
            editorListenersAdded = true
        }
    }

    /**
     * Gives the next button its enabled look as soon as either photo source is set, and its
     * stroked grey look otherwise.
     */
    fun updateNextButton() {
        if (pendingPhotoPath == null && imageUri == null) {
            binding.footerText.setBackground(getDrawable(R.drawable.background_stroke_alt))
            binding.footerText.setTextColor(getColor(R.color.textSecond))
        } else {
            binding.footerText.setBackground(getDrawable(R.drawable.activehelp_primary))
            binding.footerText.setTextColor(getColor(R.color.textPrimary))
        }
    }

    fun updateConfirmButton() {
        // The confirm button looks enabled only when both fields have at least one character. For
        // example, name "cat" with an empty description stays grey.
        if (binding.nameInput.length() == 0 || binding.descriptionInput.length() == 0) {
            binding.subtitleText.setBackground(getDrawable(R.drawable.background_stroke_alt))
            binding.subtitleText.setTextColor(getColor(R.color.textSecond))
        } else {
            binding.subtitleText.setBackground(getDrawable(R.drawable.activehelp_primary))
            binding.subtitleText.setTextColor(getColor(R.color.textPrimary))
        }
    }

    fun startReplacing() {
        AnalyticsLogger.logEvent("StartReplacing")
        // Cancelling first drops the 30 s and 60 s tasks of an earlier request. A new Timer is
        // then needed because a cancelled one cannot schedule.
        timeoutTimer.cancel()
        timeoutTimer = Timer()

        // The daily count goes up at every start, before the request's outcome is known.
        DailyCounter.InstanceHolder.instance.incrementCount(DESIGN_TYPE_REPLACE)
        startTime = System.currentTimeMillis()
        
        val options = PopupInfo()
        // The progress dialog cannot be closed by back or an outside touch while a request runs.
        options.isDismissOnBackPressed = false
        options.isDismissOnTouchOutside = false
        val dialog = DesignProgressDialog(this, DESIGN_TYPE_REPLACE)
        dialog.popupInfo = options
        dialog.show()
        replaceDialog = dialog
        
        val client = GenerationClient(this, object : JsonResultListener {
            override fun onSizeResult(status: String?, width: Int?, height: Int?) {
                // The status value is kept as taskId, together with the reported image size.
                taskId = status
                imageWidth = width
                imageHeight = height
            }

            override fun onJsonArray(url: String, array: ArrayList<*>?) {
                // The result url goes to GlideLoadListener along with the activity, and preload
                // fetches the image without binding it to a view.
                val glideInstance = Glide.with(this@ReplaceActivity)
                val loadResult = glideInstance.load(url)
                        .addListener(GlideLoadListener(this@ReplaceActivity, url))
                        
                loadResult.preload()
            }

            override fun onPairResult(firstUrl: String?, secondUrl: String?) {
                TODO("Not yet implemented")
            }

            override fun onIndexResult(errorCode: Int, errorMessage: String?, reportKey: String) {
                // Cancelling here stops the 30 s and 60 s logs from firing after a failure. The
                // failure handling is posted to the UI thread with the code and message.
                timeoutTimer.cancel()
                runOnUiThread(OnFailureRunnable(errorMessage, errorCode, 1, this@ReplaceActivity))
            }
        })
        // The client is wrapped in a Ref.ObjectRef and handed to a new thread, so the request does
        // not run on the main thread.
        Thread(DeferredActionRunnable(1, this, Ref.ObjectRef<GenerationClient>().apply { element = client })).start()
        
        // Reports generations that are still running after 30 and 60 seconds.
        timeoutTimer.schedule(object : java.util.TimerTask() {
            override fun run() {
                // Each log fires only if this request's dialog is still showing when the delay
                // ends.
                if (replaceDialog != null && replaceDialog!!.isShow()) {
                    AnalyticsLogger.logEvent("ReplaceAPITime30s")
                }
            }
        }, 30000)
        
        timeoutTimer.schedule(object : java.util.TimerTask() {
            override fun run() {
                if (replaceDialog != null && replaceDialog!!.isShow()) {
                    AnalyticsLogger.logEvent("ReplaceAPITime60s")
                }
            }
        }, 60000)
    }

    override fun onDestroy() {
        // Pending timer tasks are cancelled so they cannot run after the activity is destroyed.
        timeoutTimer.cancel()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
