/*
 * Resizes a bitmap so its longer side becomes 1024 pixels while keeping the aspect ratio, with
 * filtering, so smaller images are enlarged too; square images take the else branch.
 */
package com.vk.valrovia.util

import android.graphics.Bitmap
import androidx.core.graphics.scale

object BitmapProcessor {

    fun scaleBitmap(originalBitmap: Bitmap): Bitmap {
        val maxSize = 1024
        val originalWidth = originalBitmap.width
        val originalHeight = originalBitmap.height

        var newWidth = maxSize
        var newHeight = maxSize

        if (originalWidth > originalHeight) {
            newHeight = (originalHeight.toFloat() / originalWidth * maxSize).toInt()
            // Only landscape heights are rounded down to a multiple of 8, e.g. 3000x2000 gives
            // 682, then 680.
            newHeight = (newHeight / 8) * 8
        } else {
            newWidth = (originalWidth.toFloat() / originalHeight * maxSize).toInt()
        }

        return originalBitmap.scale(newWidth, newHeight, true)
    }
}
