/*
 * Implements the suspend (CoroutineScope) -> Unit type so the failure toast can be handed as a
 * block to a coroutine builder.
 */
package com.vk.valrovia.util

import android.content.Context
import android.widget.Toast

import com.vk.valrovia.R

import kotlinx.coroutines.CoroutineScope

/**
 * 显示下载失败提示
 */
internal class ImageDownloaderStartDownloadClosure1x2(
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    /**
     * Uses only the context captured at construction; like any toast, it needs the main thread.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(
            context,
            context.getString(R.string.download_failed),
            Toast.LENGTH_SHORT
        ).show()
    }
}
