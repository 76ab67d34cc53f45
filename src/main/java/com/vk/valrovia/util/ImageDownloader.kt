/*
 * Downloads an image by URL, or loads one from a local path, and stamps a watermark on it unless
 * both BitmapUtil.isVip and processEnabled hold. It then writes the image as a JPEG into the
 * shared Pictures collection. Below Android 13, both entry points (downloadImage and
 * requestLocalSave) first need WRITE_EXTERNAL_STORAGE; when it is missing, they record the
 * intended action in pendingAction and request the permission with code 4. The hosting activity
 * must pass the result to onRequestPermissionsResult on the same instance so the right action
 * resumes. A denial counter in the "app_prefs" preferences decides when a dialog leading to app
 * settings replaces the system prompt.
 */
package com.vk.valrovia.util

import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.valrovia.listener.BitmapUtil

import com.blankj.utilcode.util.ToastUtils
import com.vk.valrovia.R
import com.vk.valrovia.ui.BaseActivity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.picker.PermissionPopup
import com.lxj.xpopup.core.PopupInfo

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Holds state (pendingAction) between a permission request and its callback, so the same instance
 * must receive both calls.
 */
class ImageDownloader(
    private val context: Context,
    resultType: String,
    private val processEnabled: Boolean
) {

    // OkHttp 客户端，用于下载图片
    private val httpClient = OkHttpClient()
    /**
     * Preference key under "app_prefs" that counts storage-permission denials; in this class it is
     * only raised in onRequestPermissionsResult and is never reset.
     */
    private val denyCountKey = "storage_deny_count"

    // 记录用户想要执行的操作类型 (0: 普通下载, 1: 保存本地)
    private var pendingAction: Int = 0

    /**
     * 检查权限并下载图片
     */
    fun downloadImage(imageUrl: String, activity: AppCompatActivity) {
        // An empty URL is treated as an expired image: only a toast is shown, and nothing is
        // requested or downloaded.
        if (imageUrl == "") {
            ToastUtils.showShort(context.getString(R.string.expired_tips))
            return
        }
        // On Android 13 and later the storage permission check is skipped and the download starts
        // at once.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            startDownload(context, imageUrl)
            return
        }

        if (ContextCompat.checkSelfPermission(
                activity,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Remembers that a plain download is wanted, because the shared request code 4 alone
            // cannot tell the callback which action to resume.
            pendingAction = 0
            // 如果已经拒绝两次，且系统建议说明权限用途，则弹窗提示
            val prefs = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            // With two or more recorded denials and the rationale flag true, the settings dialog
            // is shown instead of asking again; for example, a count of 2 with rationale true
            // returns here without any request.
            if (prefs.getInt(denyCountKey, 0) >= 2) {
                // 检查是否需要向用户说明权限用途
                val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                if (shouldShowRationale) {
                    showPermissionDialog(activity) { openAppSettings(activity) }
                    return
                }
            }
            // The code 4 must match the check in onRequestPermissionsResult; the result arrives
            // later through the activity.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                4
            )
        } else {
            startDownload(context, imageUrl)
        }
    }

    /**
     * 处理权限申请回调结果
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        imageUrl: String,
        activity: BaseActivity<*>
    ) {
        // The count is read before any update, so the branches below compare against the value
        // from before this denial.
        val prefs = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val count = prefs.getInt(denyCountKey, 0)

        if (requestCode == 4) {
            // An empty grantResults array, as for an interrupted request, falls into the denial
            // branch.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 根据申请时记录的 pendingAction 执行对应操作
                if (pendingAction == 1) saveLocalImageToGallery(imageUrl)
                else startDownload(context, imageUrl)
            } else {
                // If the system will no longer show its own prompt (rationale false) and at least
                // one denial is recorded, the settings dialog opens and the count stays; otherwise
                // the denial is counted. For example, a first denial with count 0 stores 1, and a
                // later denial with rationale still true stores 2, which routes the next request
                // through the dialog path.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) && count >= 1) {
                    showPermissionDialog(activity) { openAppSettings(activity) }
                } else {
                    prefs.edit().putInt(denyCountKey, count + 1).apply()
                }
            }
        }
    }

    /**
     * 请求保存本地文件
     */
    fun requestLocalSave(imageUrl: String, activity: AppCompatActivity) {
        if (imageUrl == "") {
            ToastUtils.showShort(context.getString(R.string.expired_tips))
            return
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            saveLocalImageToGallery(imageUrl)
            return
        }
        if (ContextCompat.checkSelfPermission(
                activity,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Marks a local save so the callback calls saveLocalImageToGallery rather than
            // startDownload; the rest mirrors downloadImage.
            pendingAction = 1
            val prefs = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            if (prefs.getInt(denyCountKey, 0) >= 2) {
                val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                if (shouldShowRationale) {
                    showPermissionDialog(activity) { openAppSettings(activity) }
                    return
                }
            }
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                4
            )
        } else {
            saveLocalImageToGallery(imageUrl)
        }
    }

    /**
     * 执行保存到相册的逻辑
     */
    fun saveLocalImageToGallery(imagePath: String) {
        ToastUtils.showShort(context.getString(R.string.downloading))
        // imagePath is a file path, not a URL; decodeFile yields null when the file is missing or
        // cannot be decoded.
        var bitmap: Bitmap? = BitmapFactory.decodeFile(imagePath)

        // The watermark is skipped only when both the VIP check and processEnabled hold; in this
        // branch a null bitmap shows the save-failed toast instead.
        if (!BitmapUtil.isVip(context) || !processEnabled) {
            val logoBitmap =
                BitmapUtil.loadWatermark(context)
            if (bitmap != null) bitmap = BitmapUtil.addWatermark(
                bitmap, logoBitmap
            )
            else ToastUtils.showShort(context.getString(R.string.save_failed))
        }

        // Writing runs on the IO dispatcher; with a null bitmap the block does nothing, so no file
        // is written.
        GlobalScope.launch(Dispatchers.IO) {
            bitmap?.let { saveImageToGallery(it) }
        }
    }

    fun startDownload(context: Context, imageUrl: String) {
        ToastUtils.showShort(context.getString(R.string.downloading))
        // The block runs in a new IO scope that is tied to no lifecycle; it is built from the URL,
        // this downloader and the context.
        CoroutineScope(Dispatchers.IO).launch(block = ImageDownloaderStartDownloadClosure(imageUrl, this, context))
    }

    fun downloadBitmap(imageUrl: String, context: Context): Bitmap? {
        val request = Request.Builder().url(imageUrl).build()
        // execute() blocks, so this method must be called off the main thread; use closes the
        // response on every return path.
        return httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                Toast.makeText(context, "${response.code} - ${response.message}", Toast.LENGTH_SHORT).show()
                return null

            }
            val inputStream = response.body?.byteStream()
            // A body that does not decode to an image returns null here, with no toast from this
            // method.
            val bitmap = BitmapFactory.decodeStream(inputStream) ?: return null
            // 满足条件时不加水印，直接返回原图
            if (BitmapUtil.isVip(context) && processEnabled) return bitmap
            val logoBitmap =
                BitmapUtil.loadWatermark(context)
            // Otherwise the result of BitmapUtil.addWatermark with the loaded logo is returned.
            return BitmapUtil.addWatermark(bitmap!!, logoBitmap)
        }
    }

    suspend fun saveImageToGallery(bitmap: Bitmap) {
        // On Android 10 and later the image goes through MediaStore into Pictures via
        // RELATIVE_PATH; older versions write a file straight into the public Pictures directory,
        // which is where the storage permission matters.
        val outputStream = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            val resolver = context.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
            resolver.openOutputStream(uri)
        } else {
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
            val file = File(imagesDir, "${System.currentTimeMillis()}.jpg")
            FileOutputStream(file)
        }

        // use closes the stream after the JPEG is written at quality 100 and flushed.
        outputStream?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            it.flush()
        }

        // Toasts must be shown from the main thread, hence the switch back after the IO work.
        withContext(Dispatchers.Main) {
            Toast.makeText(
                context,
                context.getString(R.string.download_success),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // ==================== 权限弹窗 ====================

    /**
     * 显示权限提示弹窗
     */
    private fun showPermissionDialog(activity: AppCompatActivity, onGranted: () -> Unit) {
        // The popup closes on back press and on an outside touch, both driven by the same flag.
        val builder = PopupInfo().apply {
            isDismissOnBackPressed = true
            isDismissOnTouchOutside = isDismissOnBackPressed
        }
        // Only confirmation runs onGranted; every call in this class passes a callback that opens
        // app settings, where the permission can then be granted.
        val popup = PermissionPopup(activity, object : PermissionPopup.StoragePermissionListener {
            override fun onConfirm() {
                onGranted()
            }
        }).apply {
            popupInfo = builder
        }
        popup.show()
    }

    /** Opens this app's system settings page, where a denied storage permission can be granted. */
    private fun openAppSettings(activity: AppCompatActivity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }
}
