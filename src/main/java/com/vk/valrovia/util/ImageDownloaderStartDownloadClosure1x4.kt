/*
 * Carries a caught exception into a suspend block that shows the exception's message ahead of the
 * localized failure text.
 */
package com.vk.valrovia.util

import android.content.Context
import android.widget.Toast

import com.vk.valrovia.R

import kotlinx.coroutines.CoroutineScope

/**
 * 显示异常提示
 */
internal class ImageDownloaderStartDownloadClosure1x4(
    private val context: Context,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {

    /**
     * A null message appears literally as "null", giving "null - " followed by the download_failed
     * text.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(
            context,
            "${e.message} - ${context.getString(R.string.download_failed)}",
            Toast.LENGTH_SHORT
        ).show()
    }
}
