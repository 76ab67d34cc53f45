package com.vk.valrovia.ui

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

class DesignImageListener(private val holder: DesignListAdapter.DesignViewHolder) : r2.d_2<Drawable> {
    override fun a(
        e: GlideException?,
        target: s2.h_2<Drawable?>
    ): Boolean {
        holder.progressBar.setVisibility(View.VISIBLE)
        Log.e("Glide", "Error loading image", e)
        return false
    }

    override fun b(resource: Drawable?, model: Any, dataSource: DataSource): Boolean {
        holder.progressBar.setVisibility(View.GONE)
        return false
    }
}
