/*
 * Binds each image string as its ImageView's content description and marks the row at
 * selectedPosition as selected; each row's click listener receives this adapter and its holder.
 */
package com.daldelia.quickdelivery.ui.screens.pdpGallery

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.login.ClickDispatcher

/** The product page's gallery strip: a tapped image becomes the selected one, and [listener] hears of it. */
class PdpGalleryAdapter(private val images: List<String>, val listener: Listener) : RecyclerView.Adapter<PdpGalleryAdapter.ImageViewHolder>() {
    interface Listener {
        fun onItemClicked(position: Int)
    }

    class ImageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    /**
     * Starts at 0, so the first image shows as selected; as a plain field, changing it redraws
     * nothing by itself.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder = ImageViewHolder(ImageView(parent.context))

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.imageView.contentDescription = images[position]
        holder.imageView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener(ClickDispatcher(9, this, holder))
    }
}
