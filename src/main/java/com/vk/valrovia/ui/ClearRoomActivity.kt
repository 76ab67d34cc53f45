/*
 * Runs the room clean-up screen: the user supplies a photo from the camera or the system picker,
 * paints the areas to remove on a MaskView, and starts a request whose outcome comes back through
 * ResultListener. A photo counts as chosen when photoPath or photoUri is non-null, and
 * updateNextButton, showEditor and onBackPressed all test that pair. Camera capture goes through
 * onRequestPermissionsResult, then openCamera, then onActivityResult, and these share the target
 * file in cameraFile. startClearing shares a Timer and a start time with a worker thread and with
 * ResultListener, which cancels the timer when a result arrives. Users without the VIP preference
 * flag also get native and rewarded ads loaded.
 */
package com.vk.valrovia.ui

import app.fenvalin.manager.FenvaLinManager
import analytics.AnalyticsLogger
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import app.ui.binding.MaskEditorBinding
import app.valrovia.listener.AdCloseListener
import app.valrovia.listener.ButtonClickListener
import app.valrovia.listener.CleanUpFailureReporter
import app.valrovia.listener.ClearRoomLayoutListener
import app.valrovia.listener.ClearRoomLayoutListener2
import app.valrovia.listener.DeferredActionRunnable
import app.valrovia.listener.DispatchRunnable2
import app.valrovia.listener.ViewClickHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vk.valrovia.MyApp
import com.vk.valrovia.R
import com.vk.valrovia.ad.AdPlaceType
import com.vk.valrovia.ad.AdRewardedType
import com.vk.valrovia.data.DESIGN_TYPE_CLEAR_MY_ROOM
import com.vk.valrovia.data.Design
import com.vk.valrovia.ui.view.MaskView
import com.vk.valrovia.util.DailyCounter
import com.vk.valrovia.vip.VipFeatureController
import app.picker.DesignProgressDialog
import app.picker.StoragePermissionDialog as DiscardDesignConfirmDialog
import fakegps.vt.lib.reporter.ReportManager
import app.callback.JsonResultListener
import com.lxj.xpopup.core.PopupInfo
import app.ads.base.MultiCallback
import app.valrovia.listener.ActionClickListener
import app.valrovia.listener.ActivityActionListener
import androidx.activity.result.ActivityResultCallback
import com.bumptech.glide.load.resource.bitmap.CenterCrop as ImageTransformation
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class ClearRoomActivity : BaseActivity<MaskEditorBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_clear

    companion object {
        const val NO_REQUEST = 0

        // Saves the cleared result only once and stores it as a design
        @JvmStatic
        fun saveDesign(activity: ClearRoomActivity, url: String) {
            // designSaved is set before any other work, so only the first call on an activity
            // instance posts the deferred action and inserts a row, and every later call returns
            // here.
            if (activity.designSaved) {
                return
            }
            activity.designSaved = true
            Handler(Looper.getMainLooper()).postDelayed(DeferredActionRunnable(0, activity, url), 100L)
            // Falls back in order from photoPath to the path part of photoUri and then to the
            // result url, so the stored original path is never null. For example, a picked photo
            // with no photoPath and a Uri path of /picker/0/12 stores that string.
            val originalPath = activity.photoPath ?: activity.photoUri?.path ?: url
            // The result url fills two argument slots, and the clock is read separately for the
            // first and last arguments, so those two values can differ by a few milliseconds.
            val design = Design(
                System.currentTimeMillis(), DESIGN_TYPE_CLEAR_MY_ROOM, "roomStyle", originalPath, url, url, "",
                System.currentTimeMillis()
            )
            // MyApp.instance must already be set, and the insert runs inline on whichever thread
            // called saveDesign.
            MyApp.instance!!.db.userDao().insertAll(design)
        }
    }

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the activity is started. Picked media are delivered to MultiCallback, built with this
     * activity and argument 1.
     */
    val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(),
        MultiCallback(this, 1) as ActivityResultCallback<Uri?>)

    /**
     * Absolute path of a camera photo. When this or photoUri is non-null, the screen treats a
     * photo as chosen.
     */
    var photoPath: String? = null
    var photoUri: Uri? = null
    /**
     * The file handed to the camera app in openCamera and read back in onActivityResult. A capture
     * with EXTRA_OUTPUT writes the image to this file instead of putting it in the result Intent.
     */
    var cameraFile: File? = null

    /**
     * Codes 3, 4 and 5 tag runtime permission requests and are matched in
     * onRequestPermissionsResult, while code 1 tags the camera capture Intent matched in
     * onActivityResult.
     */
    val GALLERY_PERMISSION_CODE = 3
    val CAPTURE_PERMISSION_CODE = 4

    val CAMERA_PERMISSION_CODE = 5
    val CAMERA_REQUEST_CODE = 1
    val REQUEST_PICK_IMAGE = 2

    /**
     * Created and shown by startClearing. The 30 s and 60 s timer tasks read it from the Timer
     * thread to check whether the dialog is still up.
     */
    var progressDialog: DesignProgressDialog? = null
    /**
     * Filled only by ResultListener.onSizeResult.
     */
    var resultUrl: String? = null

    /**
     * Set to true by saveDesign and never reset in this class.
     */
    var designSaved = false
    val vipHelper = VipFeatureController()

    override fun initViews() {
        binding.spacer.findViewById<TextView>(R.id.headerTitle).text = getString(R.string.clear_my_room)

        binding.addPhotoBinding.iconRight.setOnClickListener(ActivityActionListener(this, 1))

        binding.addPhotoBinding.valueText.setOnClickListener(ButtonClickListener(this, 1))

        binding.addPhotoBinding.footerText.setOnClickListener(ViewClickHandler(this, 0))

        binding.timeStartText.setOnClickListener(ActionClickListener(this, 1))

        // Next button: showEditor refuses with a toast until a photo is chosen.
        binding.timeEndText.setOnClickListener {
            showEditor()
        }

        val back = binding.spacer.findViewById<ImageView>(R.id.headerBack)
        back.setOnClickListener { onBackPressed() }

        // Mode 0 is MODE_PRIVATE. A missing vip flag reads as false, so ads load by default.
        val prefs = getSharedPreferences("VIP", 0)
        if (!prefs.getBoolean("vip", false) ) {
            FenvaLinManager.getInstance().bindMainActivity(this)
            // The upload-step native ad goes into rootLayout, which showEditor later hides.
            FenvaLinManager.getInstance().loadNativeAdWithCallback(AdPlaceType.clear_upload.type, binding.rootLayout,
                ClearRoomLayoutListener(this))
            FenvaLinManager.getInstance().queueListener = AdCloseListener()
            if (!prefs.getBoolean("vip", false) ) {
                //预加载激励广告
                if (!FenvaLinManager.getInstance().isRewardedAvailable(AdRewardedType.GROUP_D.type)) {
                    // A GROUP_D rewarded ad is queued and loaded only when none is already
                    // available, so reopening the screen does not request another.
                    FenvaLinManager.getInstance().restoreStandardQueue(AdRewardedType.GROUP_D.type)
                    FenvaLinManager.getInstance().loadStandardRewardedAd(AdRewardedType.GROUP_D.type)
                }
                vipHelper.preloadVipAds()
            }
        }
    }

    /**
     * Changes only the button's look and does not disable clicks, so handlers must do their own
     * photo check.
     */
    fun updateNextButton() {
        if (photoPath != null || photoUri != null) {
            binding.timeStartText.background = getDrawable(R.drawable.bg_btn_enabled)
            binding.timeStartText.setTextColor(getColor(R.color.text_white))
        } else {
            binding.timeStartText.background = getDrawable(R.drawable.bg_btn_disabled)
            binding.timeStartText.setTextColor(getColor(R.color.btn_disabled_text))
        }
    }

    /**
     * First tries a temporary file in the app-specific Pictures directory, where createTempFile
     * adds random characters between the JPEG_ prefix and the .jpg suffix. If that directory is
     * null, the !! throws; that failure or any other exception lands in the catch, which returns a
     * millisecond-named path in cacheDir without creating the file.
     */
    fun createImageFile(): File {
        return try {
            // Create an image file name
            val timeStamp = SimpleDateFormat(System.currentTimeMillis().toString(), Locale.US)
                .format(Date())
            val imageFileName = "JPEG_" + timeStamp + "_"
            val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
            File.createTempFile(imageFileName, ".jpg", storageDir)
        } catch (e: Exception) {
            val storageDir = cacheDir
            File(storageDir, "${System.currentTimeMillis()}.jpg")
        }
    }

    /**
     * Handles only a successful camera capture. The Intent data is not read because the image was
     * written to cameraFile, and picker results arrive through imagePickerLauncher instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == CAMERA_REQUEST_CODE) {
            val bitmapFile = cameraFile
            if (bitmapFile != null) {
                // photoPath must be set before updateNextButton so the button shows as enabled.
                photoPath = bitmapFile.absolutePath
                updateNextButton()
                val fileUri = Uri.fromFile(bitmapFile)
                // Swaps the empty add-photo container for the header, which shows a center-cropped
                // thumbnail of the captured file.
                binding.imageFirst.visibility = View.VISIBLE
                binding.imageSecond.visibility = View.GONE
                binding.addPhotoBinding.container.visibility = View.GONE
                binding.addPhotoBinding.headerLayout.visibility = View.VISIBLE

                val requestOptions = RequestOptions()
                requestOptions.transform(ImageTransformation())
                Glide.with(this)
                    .load(fileUri)
                    .apply(requestOptions)
                    .into(binding.addPhotoBinding.iconLeft)
                AnalyticsLogger.logEvent("CleanUpAddPhotoSuccessful")
                updateNextButton()
                // Moves straight on to the painting step without a second tap on Next.
                showEditor()
            } else {
                Toast.makeText(this, getString(R.string.camera_shot_failed), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Back is handled in priority order. A visible failure layout is hidden first. Otherwise, a
     * chosen photo triggers a confirm dialog where only Confirm finishes the activity, and with
     * nothing chosen the default back behavior runs.
     */
    override fun onBackPressed() {
        if (binding.failLayout.visibility == View.VISIBLE) {
            binding.failLayout.visibility = View.GONE
        } else if (photoUri != null ||photoPath != null) {
            val dialog = DiscardDesignConfirmDialog(this,
                object : DiscardDesignConfirmDialog.ChoiceDialogCallback {
                    override fun onConfirm() {
                        AnalyticsLogger.logEvent("ClickDiscardDesignPopupConfirm")
                        finish()
                    }

                    override fun onCancel() {
                        AnalyticsLogger.logEvent("ClickDiscardDesignPopupCancel")
                    }
                })
            // Unlike the progress dialog, this one closes on an outside touch or back press,
            // leaving the screen open.
            dialog.popupInfo = PopupInfo().apply{
                isDismissOnTouchOutside = true
                isDismissOnBackPressed = true
            }
            dialog.show()
            AnalyticsLogger.logEvent("ShowDiscardDesignPopup")
        } else {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // A grant for the gallery code launches the image-only picker, and a grant for either
        // capture code opens the camera. A denied or empty result for the gallery code or code 4
        // does nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == GALLERY_PERMISSION_CODE) {
            // An empty result array means the request was interrupted.
            if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                imagePickerLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }
        } else if (requestCode == CAPTURE_PERMISSION_CODE) {
            if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            }
        } else if (requestCode == CAMERA_PERMISSION_CODE) {
            if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                // Runs when CAMERA is denied and the system reports no rationale to show, as
                // happens once the prompt is blocked. It opens this app's details page in Settings
                // so the permission can be granted there.
                val settingsIntent = Intent()
                settingsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                settingsIntent.data = Uri.fromParts("package", packageName, null)
                startActivity(settingsIntent)
            }
        }
    }

    /**
     * Does nothing when no app handles ACTION_IMAGE_CAPTURE. The content Uri comes from
     * FileProvider with the authority packageName + ".provider", which has to match the provider
     * the app declares. The outcome arrives in onActivityResult with CAMERA_REQUEST_CODE.
     */
    fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure there's a camera activity to handle the intent
        if (intent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = this.createImageFile()
            } catch (ignored: IOException) {
            }
            // Continue only if the File was successfully created
            cameraFile = photoFile
            if (photoFile != null) {
                val photoFileUri = FileProvider.getUriForFile(
                    this,
                    application.packageName + ".provider",
                    photoFile
                )
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoFileUri)
                startActivityForResult(intent, CAMERA_REQUEST_CODE)
            }
        }
    }

    /**
     * Switches from the photo step to the painting step, or only shows a toast if no photo is
     * chosen. The listeners below are set on every call and replace any earlier ones.
     */
    fun showEditor() {
        if (photoUri == null && photoPath == null) {
            Toast.makeText(this, getString(R.string.select_photo_first), Toast.LENGTH_LONG).show()
            return
        }

        AnalyticsLogger.logEvent("CleanUpUploadedPhotoClickNext")
        binding.timeEndText.visibility = View.GONE
        binding.captionLayout.visibility = View.VISIBLE
        binding.rootLayout.visibility = View.GONE

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The slider value goes unchanged to both the label and the brush. For example,
                // progress 40 shows "40" and sets a stroke width of 40.
                binding.counterText.text = progress.toString()
                binding.maskView.setStrokeWidth(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                AnalyticsLogger.logEvent("CleanUpAdjustedBrushSize")
            }
        })

        binding.maskView.drawListener = (object : MaskView.OnStrokeFinishedListener {

            override fun onStrokeFinished() {
                //底部按钮变为可用
                binding.timeStartText.background = getDrawable(R.drawable.bg_btn_enabled)
                binding.timeStartText.setTextColor(getColor(R.color.text_white))

                // Every finished stroke writes KEY_CLEAR_GUIDE as true into DailyCounter's
                // preferences; apply saves it asynchronously.
                DailyCounter.Holder.instance.prefs.edit().putBoolean("KEY_CLEAR_GUIDE", true).apply()
                AnalyticsLogger.logEvent("CleanUpAreaPainted")
            }

        })

        val prefs = getSharedPreferences("VIP", 0)
        // The brush and stroke listeners are already attached above, so VIP users get the full
        // editor and skip only the paint-step native ad.
        if (prefs.getBoolean("vip", false)) {
            return
        }

        FenvaLinManager.getInstance().bindMainActivity(this)
        FenvaLinManager.getInstance().loadNativeAdWithCallback(AdPlaceType.clear_paint.type,
            binding.panelRight, ClearRoomLayoutListener2(this))

    }
    //开始擦除
    fun startClearing() {
        AnalyticsLogger.logEvent("StartClearing")
        val timer = Timer()

        // The daily count rises when the request starts, before it is known whether the request
        // succeeds.
        DailyCounter.Holder.instance.incrementCount(DESIGN_TYPE_CLEAR_MY_ROOM)

        // A Ref.LongRef so that one holder of the start time can be passed to the worker runnable
        // and used by ResultListener for the duration report.
        val testTime = Ref.LongRef()
        testTime.element = System.currentTimeMillis()

        // The dialog cannot be dismissed by a touch or the back key, so it stays up until code
        // elsewhere closes it.
        progressDialog = DesignProgressDialog(this, DESIGN_TYPE_CLEAR_MY_ROOM)
        progressDialog?.popupInfo = PopupInfo().apply{
            isDismissOnTouchOutside = false
            isDismissOnBackPressed = false
        }
        progressDialog?.show()

        // The request work runs on a new thread, not the main thread. It receives the same Timer
        // and start-time holder that ResultListener takes.
        val thread = DispatchRunnable2(this, timer, testTime, 1)
        Thread(thread).start()

        // Both tasks run on the Timer's own thread and only log an event if the dialog is still
        // showing at 30 s or 60 s. Cancelling the timer when a result arrives drops any task that
        // has not yet run.
        val buttonTimerTask: TimerTask = object: TimerTask() {
            override fun run() {
                //弹窗30s后仍在显示
                if (progressDialog != null && progressDialog!!.isShow()) {
                    AnalyticsLogger.logEvent("CleanUpAPITime30s")
                }
            }
        }
        timer.schedule(buttonTimerTask,30000)

        val buttonTimerTask2: TimerTask = object: TimerTask() {
            override fun run() {
                //弹窗60s后仍在显示
                if (progressDialog != null && progressDialog!!.isShow()) {
                    AnalyticsLogger.logEvent("CleanUpAPITime60s")
                }
            }
        }
        timer.schedule(buttonTimerTask2,60000)

    }

    /**
     * Receives the outcome of the clearing request. onIndexResult and onJsonArray both cancel the
     * shared timer first, stopping the pending 30 s and 60 s events.
     */
    class ResultListener(
        private val activity: ClearRoomActivity,
        private val timer: Timer,
        private val testTime: Ref.LongRef,
    ) : JsonResultListener {

        override fun onIndexResult(code: Int, message: String?, reportKey: String) {
            timer.cancel()

            // The failure report is posted with runOnUiThread so its view work happens on the main
            // thread. A null message is passed as an empty string.
            activity.runOnUiThread(CleanUpFailureReporter(message ?: "",code,testTime,activity))
        }

        override fun onJsonArray(url: String, datas: ArrayList<*>?) {
            timer.cancel()

            // submit() loads the result image in the background with no target view, and
            // ClearRoomImageListener receives the outcome together with the url.
            Glide.with(activity)
                .load(url)
                .listener(ClearRoomImageListener(activity,url))
                .submit()
            // Duration is in whole seconds by integer division. For example, a start at 10 000 ms
            // and an end at 47 900 ms gives 37 900 / 1000 = 37.
            ReportManager.getInstance().reportAllPlatform("CleanUpSuccessAPITime",
                JSONObject().put("duration", (System.currentTimeMillis() - testTime.element) / 1000))
        }

        override fun onSizeResult(result: String?, width: Int?, height: Int?) {
            // Only stores the url; width and height are ignored.
            activity.resultUrl = result
        }

        override fun onPairResult(url: String?, data: String?) {
            TODO("Not yet implemented")
        }

    }

}
