package com.vk.valrovia.ui

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

class ClearRoomImageListener(val activity: ClearRoomActivity, val fallbackText: String) : r2.d_2<Drawable> {

    override fun a(e: GlideException?, target: s2.h_2<Drawable?>): Boolean {
        activity.onImageLoadFinished(fallbackText)
        return true
    }

    override fun b(resource: Drawable?, model: Any, dataSource: DataSource): Boolean {
        activity.onImageLoadFinished(fallbackText)
        return true
    }
}
