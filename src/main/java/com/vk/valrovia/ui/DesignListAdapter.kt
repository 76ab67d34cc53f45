/*
 * Binds a list of saved Design records to rows that show a thumbnail, a style label and status
 * views. Each bind loads the image through Glide and attaches a DesignImageListener, which hides
 * the row's spinner when the load ends. It then sets the visibility of the label, status icon,
 * processing view and failedProgressBar from the design's type, thumbnail and hasFailed flag. Rows
 * are recycled, so every bind resets those visibilities before choosing a case. Clicks go to a
 * DesignClickListener3 built with the design, the holder and this adapter.
 */
package com.vk.valrovia.ui

import android.graphics.BitmapFactory
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.valrovia.listener.DesignClickListener3
import com.bumptech.glide.Glide
import com.vk.valrovia.R
import com.vk.valrovia.data.DESIGN_TYPE_CLEAR_MY_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_EDIT_ROOM
import com.vk.valrovia.data.DESIGN_TYPE_PAINT
import com.vk.valrovia.data.DESIGN_TYPE_REPLACE
import com.vk.valrovia.data.DESIGN_TYPE_ROOM_VIDEO
import com.vk.valrovia.data.Design

import java.io.File

class DesignListAdapter(
    val designs: MutableList<Design>,
    val listener: OnDesignClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds one row's views. progressBar is hidden by DesignImageListener, and processingView and
     * failedProgressBar are set in onBindViewHolder.
     */
    class DesignViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnailImage: ImageView = itemView.findViewById(R.id.photoImage)
        val styleText: TextView = itemView.findViewById(R.id.photographerName)
        val statusIcon: ImageView = itemView.findViewById(R.id.statusIcon)
        val processingView: LinearLayout = itemView.findViewById(R.id.processingView)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        val failedProgressBar: ProgressBar = itemView.findViewById(R.id.failedProgressBar)
    }

    interface OnDesignClickListener {
        fun onDesignClick(design: Design)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.design_item, parent, false)
        return DesignViewHolder(view)
    }

    override fun getItemCount(): Int = designs.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DesignViewHolder
        // Despite its name, this local refers to processingView, not the holder's progressBar
        // field.
        val progressBar = viewHolder.processingView
        val statusIcon = viewHolder.statusIcon
        val styleText = viewHolder.styleText
        val design = designs[position]
        Log.d("TAG:design:image", "design -> resultUrl:${design.resultUrl} | thumbnail:${design.thumbnail}")

        // Prefer the cached thumbnail file, fall back to the result URL
        Glide.with(viewHolder.itemView)
            .load(
                design.thumbnail?.let {
                    // The thumbnail is a file name inside the app cache directory.
                    val file = File(viewHolder.itemView.context.cacheDir, it)
                    // A missing file, or a decode that returns null, makes the expression null, so
                    // Glide falls back to design.resultUrl.
                    if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null
                } ?: design.resultUrl
            )
            .listener(DesignImageListener(viewHolder))
            .into(viewHolder.thumbnailImage)


        // Defaults for a recycled row: status icon and processing view hidden, failedProgressBar
        // shown. The branches below only change what differs.
        statusIcon.setVisibility(View.GONE)
        progressBar.setVisibility(View.GONE)
        viewHolder.failedProgressBar.setVisibility(View.VISIBLE)

        // These four types show no style label and keep the default status views.
        if (design.type == DESIGN_TYPE_PAINT ||
            design.type == DESIGN_TYPE_REPLACE ||
            design.type == DESIGN_TYPE_CLEAR_MY_ROOM ||
            design.type == DESIGN_TYPE_EDIT_ROOM
        ) {
            styleText.setVisibility(View.GONE)
        } else {
            if (design.type == DESIGN_TYPE_ROOM_VIDEO) {
                // Room video with a thumbnail that has not failed: label shown and processing view
                // shown, with failedProgressBar left visible.
                if (!design.thumbnail.isNullOrEmpty() && !design.hasFailed) {
                    styleText.setVisibility(View.VISIBLE)
                    styleText.text = design.style
                    statusIcon.setVisibility(View.GONE)
                    progressBar.setVisibility(View.VISIBLE)
                } else {
                    // Room video with a thumbnail that has failed: same as above, except
                    // failedProgressBar is hidden.
                    if (!design.thumbnail.isNullOrEmpty() && design.hasFailed) {
                        styleText.setVisibility(View.VISIBLE)
                        styleText.text = design.style
                        statusIcon.setVisibility(View.GONE)
                        progressBar.setVisibility(View.VISIBLE)
                        viewHolder.failedProgressBar.setVisibility(View.GONE)
                    } else {
                        styleText.setVisibility(View.VISIBLE)
                        styleText.text = design.style
                        statusIcon.setVisibility(View.VISIBLE)
                        progressBar.setVisibility(View.GONE)
                    }
                }
            } else {
                // Any other type only shows the style label, and the status views keep the
                // defaults set above.
                styleText.setVisibility(View.VISIBLE)
                styleText.text = design.style
            }
        }

        // A new click listener is attached on every bind, so a recycled row always refers to the
        // design at its current position.
        viewHolder.itemView.setOnClickListener(DesignClickListener3(design, viewHolder, this))

    }

}
