/*
 * Glide listener for one DesignListAdapter row that hides that row's progressBar once its image
 * load ends, on success and on failure alike.
 */
package com.vk.valrovia.ui

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class DesignImageListener(private val holder: DesignListAdapter.DesignViewHolder) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // This is the ProgressBar field, not the processingView that DesignListAdapter shows or
        // hides.
        holder.progressBar.setVisibility(View.GONE)
        Log.e("Glide", "Error loading image", e)
        // Both callbacks return false, so Glide still sets the error or loaded drawable on the
        // target.
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        holder.progressBar.setVisibility(View.GONE)
        return false
    }
}
