/*
 * Glide listener that calls ClearRoomActivity.saveDesign with the held activity and fallbackText
 * when a load finishes, whether it succeeds or fails.
 */
package com.vk.valrovia.ui

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ClearRoomImageListener(val activity: ClearRoomActivity, val fallbackText: String) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        ClearRoomActivity.saveDesign(activity, fallbackText)
        return true
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        ClearRoomActivity.saveDesign(activity, fallbackText)
        return true
    }
}
