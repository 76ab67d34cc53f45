/*
 * Shows a short toast, from inside a coroutine block, whose text is a string resource given by its
 * numeric id.
 */
package com.vk.valrovia.util

import android.content.Context
import android.widget.Toast

import kotlinx.coroutines.CoroutineScope

internal class ImageDownloaderStartDownloadClosure1x1(
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    /**
     * Toast.makeText needs a thread with a Looper, so this block must run on the main dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(
            context,
            context.getString(2131952120),
            Toast.LENGTH_SHORT
        ).show()
    }
}
