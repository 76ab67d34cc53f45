/*
 * Shows the same failure text as the plain variant, prefixed with "Bitmap - " so a decode failure
 * can be told apart from other failures.
 */
package com.vk.valrovia.util

import android.content.Context
import android.widget.Toast

import com.vk.valrovia.R

import kotlinx.coroutines.CoroutineScope

/**
 * 显示Bitmap错误提示
 */
internal class ImageDownloaderStartDownloadClosure1x3(
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    /**
     * The prefix is fixed text, not a resource, so it is not translated.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(
            context,
            "Bitmap - ${context.getString(R.string.download_failed)}",
            Toast.LENGTH_SHORT
        ).show()
    }
}
