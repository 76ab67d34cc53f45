/*
 * Suspend block that downloads a video to a local file, then, on the main dispatcher, exposes it
 * through a FileProvider content URI and opens a share chooser. Any failure along the way is
 * logged and reported with a short toast.
 */
package com.vk.valrovia.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import com.vk.valrovia.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShareUtilShareVideoClosure(
    private val context: Context,
    private val videoUrl: String,
    private val removeWatermark: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // This runs on the caller's dispatcher, before any switch to Main. The returned file
            // is what the content URI points at.
            val videoFile = downloadVideo(context, videoUrl)

            // VIP status is read, but sharing works the same either way
            val sharedPref = context.getSharedPreferences("VIP", Context.MODE_PRIVATE)
            sharedPref.getBoolean("vip", false)

            withContext(Dispatchers.Main) {
                // The authority is the app package name plus ".provider". A FileProvider must be
                // registered under that authority with a path that covers the file, otherwise
                // getUriForFile throws.
                val fileUri: Uri = FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".provider",
                    videoFile
                )
                // Attach link here
                val shareLink =
                    "https://play.google.com/store/apps/details?id=" + context.applicationContext.packageName
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "video/*"
                    putExtra(Intent.EXTRA_STREAM, fileUri)
                    putExtra(Intent.EXTRA_SUBJECT, shareLink)
                    // Without this flag, the receiving app could not read the content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                context.startActivity(Intent.createChooser(shareIntent, "Share Video"))
            }
        } catch (e: Exception) {
            // This catches failures from the download, from building the URI and from starting the
            // chooser, and the toast is shown on Main.
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    context,
                    context.getString(R.string.l_video_sharing_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
