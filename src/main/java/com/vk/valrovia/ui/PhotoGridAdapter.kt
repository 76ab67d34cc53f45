/*
 * Shows Unsplash Photo items in a grid, with an optional loading footer after the last photo.
 * Photo rows load urls.regular through Glide with a center crop and a CornerTransform, and forward
 * clicks to onPhotoClick. BrowseDesignFragment owns the designs list and switches showLoading,
 * notifying the insert or removal at designs.size itself.
 */
package com.vk.valrovia.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.vk.valrovia.R
import com.vk.valrovia.data.Photo

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import imagetransform.CornerTransform

class PhotoGridAdapter(
    val designs: MutableList<Photo>,
    @JvmField val onPhotoClick: OnPhotoClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, an extra footer row sits at index designs.size. Whoever changes it must send the
     * matching insert or remove notification.
     */
    var showLoading: Boolean = false

    private val loadingViewType = 1

    interface OnPhotoClickListener {
        fun onPhotoClick(photo: Photo)
    }

    class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val photoImage: ImageView = view.findViewById(R.id.photoImage)
        val photographerName: TextView = view.findViewById(R.id.photographerName)
        val photoDescription: TextView = view.findViewById(R.id.photoDescription)
    }

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        /**
         * With 20 photos and the footer shown, this returns 21, and row 20 is the footer.
         */
        return if (showLoading) designs.size + 1 else designs.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the index just past the last photo is a footer; every other row is type 0.
        return if (position == designs.size) loadingViewType else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows have nothing to bind.
        if (holder is PhotoViewHolder) {
            val photo = designs[position]

            // CenterCrop runs first, then CornerTransform on the cropped image.
            val requestOptions = RequestOptions().transform(CenterCrop(), CornerTransform())

            Glide.with(holder.itemView)
                .load(photo.urls.regular)
                .apply(requestOptions)
                .into(holder.photoImage)

            holder.itemView.setOnClickListener {
                onPhotoClick?.onPhotoClick(photo)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 inflates a photo row, and any other type inflates the loading footer.
        return if (viewType == 0) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.photo_item, parent, false)
            PhotoViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.loading_more_photos, parent, false)
            LoadingViewHolder(view)
        }
    }
}
