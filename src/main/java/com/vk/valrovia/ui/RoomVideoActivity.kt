/*
 * Collects a room photo, starts a room-video generation and keeps the finished video. The user
 * either takes a picture through the camera, with a runtime CAMERA request first, or a
 * media-picker result sets the photo and video addresses, and updateButtonState restyles the start
 * button. Starting shows a modal progress dialog, runs RoomVideoRequestRunnable on a new thread
 * and arms 30 s and 60 s timer tasks. preloadVideo prepares an ExoPlayer for the returned address;
 * on READY it cancels the timer, reports the elapsed seconds, closes the dialog, stores a Design
 * row and, 100 ms later, sets videoUrl, which the thumbnail needs before it opens the player
 * screen.
 */
package com.vk.valrovia.ui

import app.valrovia.listener.RoomVideoReturnHandler
import app.valrovia.listener.RoomVideoApiTask30s
import app.valrovia.listener.ActivityNavigationListener
import app.valrovia.listener.RoomVideoRequestRunnable
import app.valrovia.listener.RoomVideoApiTask60s
import app.valrovia.listener.ViewClickListener
import app.valrovia.listener.ActivityActionListener
import app.valrovia.listener.ItemLinkClickListener

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import app.ui.binding.ChatBaseBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.vk.valrovia.MyApp
import com.vk.valrovia.R
import com.vk.valrovia.data.Design
import com.vk.valrovia.data.DESIGN_TYPE_REDECORATE
import com.vk.valrovia.data.DESIGN_TYPE_ROOM_VIDEO
import com.vk.valrovia.util.DailyCounter as UsageTracker

import fakegps.vt.lib.reporter.ReportManager

import imagetransform.CornerTransform

import com.vk.valrovia.vip.SubActivity
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer

import kotlin.UninitializedPropertyAccessException

import org.json.JSONObject

import analytics.AnalyticsLogger
import com.lxj.xpopup.core.PopupInfo
import app.picker.DesignProgressDialog

class RoomVideoActivity : BaseActivity<ChatBaseBinding>() {
    var photoPath: String? = null
    var photoUri: Uri? = null
    var videoUri: Uri? = null
    var videoUrl: String? = null;
    var startTime: Long = 0;
    var generator: DesignProgressDialog? = null;
    var preloaded = false
    var cachedPath: String? = null
    /**
     * Assigned only in preloadVideo, so onDestroy catches UninitializedPropertyAccessException
     * when no video was ever loaded.
     */
    private lateinit var exoPlayer: ExoPlayer

    /**
     * Set in launchCamera before the camera starts; onActivityResult reads it because the camera
     * writes to this file and returns no image data.
     */
    private var tempPhotoFile: File? = null
    private val cameraRequestCode = 1
    val cameraPermissionRequestCode = 5
    private val notificationPermissionRequestCode = 102

    companion object {
        const val CHANNEL_ID = "channel_id_example"
        const val defaultCode = 0
    }
    val storagePermissionRequestCode = 101
    /**
     * Replaced in startGeneration because a cancelled Timer cannot schedule again.
     */
    var timer = Timer()

    override fun getLayoutResId(): Int {
        return R.layout.activity_room_video
    }

    override fun initViews() {
        // The binding view is nullable, so the listener is set only when the layout has the
        // button.
        binding.backButton?.setOnClickListener {
            AnalyticsLogger.logEvent("RoomVideoReturnViewClick")
            finish()
        }

        binding.vipButton?.setOnClickListener {
            startActivity(Intent(this, SubActivity::class.java))
            AnalyticsLogger.logEvent("RoomVideoVipViewClick")
        }

        binding.thumbnail.setOnClickListener {
            // Does nothing until videoUrl is set, which happens 100 ms after the player reports
            // READY.
            videoUrl?.let {
                AnalyticsLogger.logEvent("RoomVideoThumbClick")
                val intent = Intent(this, RoomVideoResultActivity::class.java)
                intent.putExtra("videoUrl", it)
                // The player page reads its url from "result".
                intent.putExtra("result", it)
                intent.putExtra("photoUri", photoUri.toString())
                intent.putExtra("photoPath", photoPath)
                startActivity(intent)
            }
        }

        binding.avatar.setOnClickListener {
            AnalyticsLogger.logEvent("RoomVideoAddPhotoClick")
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    cameraPermissionRequestCode
                )
            } else {
                launchCamera()
            }
        }

        binding.addPhotoLayout.iconRight.setOnClickListener(ViewClickListener(this, 9))
        binding.addPhotoLayout.valueText.setOnClickListener(ActivityActionListener(this, 7))
        binding.addPhotoLayout.footerText.setOnClickListener(ItemLinkClickListener(this, 10))

        binding.titleText.setOnClickListener {
            AnalyticsLogger.logEvent("RoomVideoStartClick")
            // photoUri is set either by a successful camera result or by the media picker.
            if (photoUri == null) {
                Toast.makeText(this, getString(R.string.photo_contains), Toast.LENGTH_SHORT).show()
            } else {
                ActivityNavigationListener(this, 5).onClick(it)
            }
        }
    }

    /**
     * The button turns black with white text as soon as photoPath, videoUri or videoUrl is
     * non-null, and stays grey only while all three are null.
     */
    fun updateButtonState() {
        if (photoPath == null && videoUri == null && videoUrl == null) {
            binding.titleText.setBackground(getDrawable(R.drawable.bg_button_border_grey))
            binding.titleText.setTextColor(getColor(R.color.toggleDefBg))
        } else {
            binding.titleText.setBackground(getDrawable(R.drawable.bg_button_border_black))
            binding.titleText.setTextColor(getColor(R.color.white))
        }
    }

    fun preloadVideo(url: String) {
        Log.d("TAG:Video", "checkVideoSuccess: " + url)
        Log.d("TAG:Video", "preloadVideo: " + url)
        // Each call builds a new player and overwrites the field.
        exoPlayer = ExoPlayer.Builder(this).build()

        val mediaItem = MediaItem.fromUri(url)

        // DefaultDataSource reads both network and local addresses, so the same path works for
        // either.
        val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(this)
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)

        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.prepare()

        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                Log.d("TAG:Video", "onPlayerError: " + error)
                // Each playback error releases the player and calls this method again with the
                // same address, which builds a new player.
                exoPlayer.release()
                preloadVideo(url)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                Log.d("TAG:Video", "onPlaybackStateChanged: " + playbackState)
                if (playbackState == Player.STATE_READY) {
                    Log.d("TAG:body:video:result", "onResponse: " + url)
                    timer.cancel()
                    // Integer division yields whole seconds, for example 45,678 ms becomes 45.
                    ReportManager.getInstance().reportAllPlatform("RoomVideoSuccessAPITime", JSONObject().put("duration", (System.currentTimeMillis() - startTime) / 1000));
                    generator?.dismiss();
                    // videoUrl is set on the main thread 100 ms after READY, and only then do
                    // thumbnail taps navigate.
                    Handler(Looper.getMainLooper()).postDelayed({
                        videoUrl = url
                    }, 100)
                    // The same address fills three fields of the Design, and the current time is
                    // used for both the first and last arguments.
                    val design = Design(System.currentTimeMillis(), DESIGN_TYPE_ROOM_VIDEO, "", url, url, url, "", System.currentTimeMillis())
                    // Throws NullPointerException if MyApp.instance is null.
                    MyApp.instance!!.db.userDao().insertAll(design);
                }
            }
        })
    }

    /**
     * Returns a new empty temp file in the app's external Pictures folder. If anything throws, it
     * returns a File under cacheDir named by the current millis instead, which is only a path and
     * is not created on disk.
     */
    fun createImageFile(): File {
        try {
            val timeStamp = SimpleDateFormat(System.currentTimeMillis().toString(), Locale.US).format(Date())
            // getExternalFilesDir returns null when external storage is unavailable; the !! then
            // throws, and the catch below handles it.
            val storageDir: File = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
            return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
        } catch (e: Exception) {
            val directory = cacheDir
            return File(directory, System.currentTimeMillis().toString() + ".jpg")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes and cancelled captures are ignored.
        if (resultCode == RESULT_OK && requestCode == cameraRequestCode) {
            tempPhotoFile?.let { file ->
                photoPath = file.absolutePath
                updateButtonState()
                val photoUri = Uri.fromFile(file)
                this.photoUri = photoUri
                binding.moreContainer.visibility = View.VISIBLE
                binding.extrasPanel.visibility = View.GONE
                binding.extrasPanel.visibility = View.GONE
                binding.statsPanel.visibility = View.VISIBLE
                binding.addPhotoLayout.rowLayout.visibility = View.GONE

                val requestOptions = RequestOptions().transform(CenterCrop())
                requestOptions.transform(CornerTransform())

                Glide.with(this@RoomVideoActivity)
                    .load(photoUri)
                    .apply(requestOptions)
                    .into(binding.coverImage)
                AnalyticsLogger.logEvent("RoomVideoAddPhotoSuccessful")
            } ?: run {

                Toast.makeText(this, getString(R.string.image_capture_failed), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed runs first; the log only records that the dialog was still showing
        // at that moment.
        super.onBackPressed()

        if (generator?.isShow() == true) {
            AnalyticsLogger.logEvent("RoomVideoReturnWhileLoading")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released after the timer is cancelled; the catch covers screens where no
        // video was ever loaded.
        timer.cancel()

        try {
            exoPlayer.release()
        } catch (e: UninitializedPropertyAccessException) {
            Log.e("TAG", "ExoPlayer has not been initialized", e)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == notificationPermissionRequestCode) {
            // A denied notification request only shows a toast; nothing else depends on it.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, getString(R.string.push_notification_permission_toast), Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == cameraPermissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchCamera()
            } else if(!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                val intent = Intent()
                intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        
        // Runs on each onStart, and asks for notification permission only for VIP users on Android
        // 13 or later who have not yet granted it.
        val sharedPreferences = getSharedPreferences("VIP", MODE_PRIVATE)
        val isPremiumUser = sharedPreferences.getBoolean("vip", false)
        if(isPremiumUser) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    notificationPermissionRequestCode
                )
            }
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. The picked item sets both videoUri and photoUri; a cancelled
     * pick returns null and is ignored.
     */
    val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            videoUri = uri
            photoUri = uri
            updateButtonState()
        }
    }

    fun launchCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // Does nothing when no activity can handle the capture intent.
        if(cameraIntent.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
            }

            tempPhotoFile = photoFile
            if(photoFile != null) {
                // The authority is the package name plus ".provider" and must match the
                // FileProvider declared for the app, or getUriForFile throws.
                val photoURI: Uri = FileProvider.getUriForFile(
                    this,
                    application.packageName + ".provider",
                    photoFile
                )
                // The camera app writes the full image to this address, and the result is then
                // read back through tempPhotoFile.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(cameraIntent, cameraRequestCode)
            }
        }
    }

    fun startGeneration() {
        AnalyticsLogger.logEvent("RoomVideoStartGenerateing")
        // The use is recorded under the redecorate type, not the room-video type.
        UsageTracker.instance.record(DESIGN_TYPE_REDECORATE)
        startTime = System.currentTimeMillis();


        // Cancels the tasks pending from an earlier start and replaces the timer, since a
        // cancelled one cannot schedule again.
        timer.cancel()
        timer = Timer()
        generator = DesignProgressDialog(this);
        generator!!.setListener(RoomVideoReturnHandler(this))

        val dialogUIInfo = PopupInfo()
        // With back and outside-touch dismissal turned off, the dialog stays until preloadVideo or
        // other code dismisses it.
        dialogUIInfo.isDismissOnBackPressed = false
        dialogUIInfo.isDismissOnTouchOutside = false
        generator!!.popupInfo = dialogUIInfo
        generator!!.show();

        // The request runs on a new thread, keeping the network call off the UI thread.
        Thread(RoomVideoRequestRunnable(this)).start()
        // Both tasks fire 30 s and 60 s from now unless the timer is cancelled first, either by
        // the player reaching READY or by onDestroy.
        timer.schedule(RoomVideoApiTask30s(this), 30000)
        timer.schedule(RoomVideoApiTask60s(this), 60000)
    }
}
