package com.vk.valrovia.util

import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.vk.valrovia.R
import app.picker.PermissionPopup
import okhttp3.OkHttpClient
import okhttp3.Request
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fetches a video into the app cache, then copies it into the public Movies folder. Toasts use
 * context, so the public entry point must be called on the main thread.
 */
class VideoDownloader(private val context: Context) {

    private val httpClient = OkHttpClient()
    /**
     * Request code for the pre-Android 13 permission prompt. The grant result goes to the
     * activity's callback, and nothing in this class resumes the download after it.
     */
    @JvmField val permissionRequestCode = 4

    /** Downloads the video at [videoUrl] into the cache directory. */
    private fun downloadVideo(videoUrl: String): File {
        val request = Request.Builder().url(videoUrl).build()

        // execute() blocks, so this must run off the main thread. use closes the response even
        // when the status check throws.
        return httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw Exception("Failed to download video: $response")
            }

            // With no body, the cache file is still created but left empty.
            val inputStream = response.body?.byteStream()
            // Each download gets its own uniquely named cached copy.
            val tempFile = File.createTempFile("downloaded_video", ".mp4", context.cacheDir)
            FileOutputStream(tempFile).use { outputStream ->
                inputStream?.copyTo(outputStream)
            }
            tempFile
        }
    }

    /** Requests permission to save the video and initiates the download process. */
    fun requestDownload(videoUrl: String, activity: AppCompatActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // No storage permission is requested on Android 13 and above
            startDownload(videoUrl)
        } else if (ContextCompat.checkSelfPermission(
                activity,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission not granted, so check if we should show a rationale
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // Show rationale and handle permission request
                val permissionRequest = VideoPermissionRequest(
                    this,
                    activity,
                    videoUrl
                )
                val options = PopupInfo()
                options.isDismissOnBackPressed = true
                options.isDismissOnTouchOutside = true
                val popup: BasePopupView = PermissionPopup(activity, ActionRunner(permissionRequest))
                popup.popupInfo = options
                popup.show()
            } else {
                // Directly request permission if rationale isn't needed
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    permissionRequestCode
                )
            }
        } else {
            // Permission is already granted, proceed with download
            startDownload(videoUrl)
        }
    }

    /** Starts the download process and notifies the user. */
    private fun startDownload(videoUrl: String) {
        Toast.makeText(
            context,
            context.getString(com.vk.valrovia.R.string.downloading_video),
            Toast.LENGTH_SHORT
        ).show()

        // This job is not tied to any lifecycle, so it keeps running, and keeps holding context,
        // after the activity is closed.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val videoFile = downloadVideo(videoUrl)
                saveVideoToGallery(videoFile)
            } catch (e: Exception) {
                // Any failure from the download or the save ends here. Toast needs the main
                // thread.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.fail_video_dl),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /** Downloads [videoUrl] and saves it to the Movies folder; failures are thrown to the caller. */
    suspend fun downloadToGallery(videoUrl: String) {
        val videoFile = withContext(Dispatchers.IO) { downloadVideo(videoUrl) }
        saveVideoToGallery(videoFile)
    }

    /** Saves the downloaded video file to the public Movies directory. */
    private suspend fun saveVideoToGallery(videoFile: File) {
        withContext(Dispatchers.IO) {
            val outputStream: OutputStream?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.Video.Media.DISPLAY_NAME, "DownloadedVideo.mp4")
                    put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                    put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
                }

                val uri = context.contentResolver.insert(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )

                // If insert returns no row, this throws and ends in the failure toast.
                outputStream = context.contentResolver.openOutputStream(uri!!)
            } else {
                // This needs WRITE_EXTERNAL_STORAGE, which requestDownload asks for below Android
                // 13. Each save gets a unique name, so earlier downloads are kept.
                val videosDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString()
                val file = File.createTempFile("DownloadedVideo_", ".mp4", File(videosDir))
                outputStream = FileOutputStream(file)
            }

            // Copy video file to the output stream
            outputStream.use { out ->
                FileInputStream(videoFile).use { inputStream ->
                    if (out != null) {
                        inputStream.copyTo(out)
                    }
                }
                out?.flush()
            }
            videoFile.delete()

            withContext(Dispatchers.Main) {
                Toast.makeText(
                    context,
                    context.getString(R.string.save_video_returns),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
