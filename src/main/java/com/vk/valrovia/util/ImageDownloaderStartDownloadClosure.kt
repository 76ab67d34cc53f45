/*
 * Suspend block that fetches a bitmap through the given downloader and saves it to the gallery,
 * handing each failure case to a follow-up block that runs on the main dispatcher.
 */
package com.vk.valrovia.util

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImageDownloaderStartDownloadClosure(
    private val imageUrl: String,
    private val downloader: ImageDownloader,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A blank URL never reaches the downloader; the ImageDownloaderStartDownloadClosure1x1
            // block runs instead.
            if (imageUrl.isBlank()) {
                withContext(Dispatchers.Main, ImageDownloaderStartDownloadClosure1x1(context))
                return
            }

            val imageBitmap = downloader.downloadBitmap(imageUrl, context)
            if (imageBitmap != null) {
                downloader.saveImageToGallery(imageBitmap)
            } else {
                // A null bitmap runs two blocks in sequence, and the second starts only after the
                // first returns.
                withContext(Dispatchers.Main, ImageDownloaderStartDownloadClosure1x2(context))
                withContext(Dispatchers.Main, ImageDownloaderStartDownloadClosure1x3(context))
            }
        } catch (e: Exception) {
            // Exceptions from either downloading or saving end up here.
            e.printStackTrace()
            withContext(Dispatchers.Main, ImageDownloaderStartDownloadClosure1x4(context, e))
        }
    }
}
