/*
 * Saves remote media into app cache folders, then shares or returns it. downloadVideo blocks while
 * it fetches a URL with OkHttp and writes the body to cache/video. shareImage waits for Glide to
 * deliver a bitmap, then writes a PNG to cache/images. It exposes that PNG through FileProvider
 * and opens a chooser whose subject and text are the app's Play Store link. Each saved file is
 * named by the current millisecond, so every call creates a new file.
 */
package com.vk.valrovia.util


import app.valrovia.listener.BitmapUtil

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request

fun shareVideo(context: Context, videoUrl: String) {
    // Launches on Dispatchers.IO in GlobalScope, so the call returns at once and the work is not
    // tied to the caller's lifecycle.
    GlobalScope.launch(Dispatchers.IO, block = ShareUtilShareVideoClosure(context, videoUrl, true))
}

/**
 * This call blocks on network and disk, so run it off the main thread. It throws IOException on a
 * non-successful response or a failed write.
 */
@Throws(IOException::class)
fun downloadVideo(context: Context, videoUrl: String): File{
    // Video directory inside the cache directory
    val file = File(context.cacheDir, "video")
    if (!file.exists())
        file.mkdirs()

    // Two calls in the same millisecond get the same name, and the later one overwrites the
    // earlier file.
    val fileName = "${System.currentTimeMillis()}.mp4"
    // Create a new file in cache storage
    val downloadedFile = File(file, fileName)
    // Create a new HTTP client
    val client = OkHttpClient()

    val request = Request.Builder()
        .url(videoUrl)
        .build()

    // use closes the response even when the status check throws.
    client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw IOException("Failed to download video: $response")
        // A null body leaves an empty file, which is still returned.
        val `in` = response.body?.byteStream()
        try {
            FileOutputStream(downloadedFile).use { out ->
                if (`in` != null) {
                    `in`.copyTo(out)
                }
            }
        } catch (e: IOException) {
            // Removes the partial file, so a failed copy leaves no truncated video, then rethrows.
            downloadedFile.delete()
            throw e
        } finally {
            `in`?.close()
        }
    }
    return downloadedFile
}


fun shareImage(context: Context, resultUrl: String, useOrigin: Boolean) {
    // The share only happens when onResourceReady fires, and if the load fails nothing is shared.
    Glide.with(context).asBitmap().load(resultUrl).into(object: CustomTarget<Bitmap>(){
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val bitmap =  BitmapUtil.addWatermark(resource, BitmapUtil.loadWatermark(context))
            val file = File(context.applicationContext.cacheDir, "images")
            if (!file.exists())
                file.mkdirs()
            val fileName = "${System.currentTimeMillis()}.png"
            val fileOut = File(file, fileName)
            FileOutputStream(fileOut).use { outStream ->
                if (BitmapUtil.isVip(context)&&useOrigin){
                    resource.compress(Bitmap.CompressFormat.PNG, 100, outStream)
                }else {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream)
                }
                outStream.flush()
            }
            // The authority must match the app's declared FileProvider, or getUriForFile throws
            // IllegalArgumentException.
            val contentUri =  FileProvider.getUriForFile(context,
                context.applicationContext.packageName + ".provider",
                fileOut)
            val packageName = context.applicationContext.packageName
            val url = "https://play.google.com/store/apps/details?id=$packageName"

            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, url)
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            shareIntent.putExtra(Intent.EXTRA_TEXT, url)
            shareIntent.type = "image/png"
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val chooserIntent = Intent.createChooser(shareIntent, "Share File")
            // Every package that resolves the chooser intent is granted read and write access to
            // the URI.
            val resInfoList = context.packageManager.queryIntentActivities(chooserIntent,
                PackageManager.MATCH_DEFAULT_ONLY)
            for (resolveInfo: ResolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                context.grantUriPermission(packageName,
                    contentUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // Glide delivers onResourceReady on the main thread, so the activity starts from
            // there.
            context.startActivity(chooserIntent)
        }
    })

}
