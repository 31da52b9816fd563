/*
 * Adapter for picking a cover photo. setData replaces the whole list and redraws every row. Each
 * row is a bare ImageView whose selected state follows isSet and whose image Glide loads from the
 * url.
 */
package com.application.zomato.user.cover.view

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.user.cover.model.data.ImageSelectionData
import com.bumptech.glide.Glide

/** The cover photos to pick from, one image each; the one set now is marked selected. */
class CoverPhotosAdapter : RecyclerView.Adapter<CoverPhotosAdapter.PhotoHolder>() {
    var items: List<ImageSelectionData> = emptyList()
        private set

    fun setData(data: List<ImageSelectionData>) {
        items = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder = PhotoHolder(ImageView(parent.context))

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val item = items[position]
        // Set on every bind because holders are recycled. Otherwise a reused view could keep a
        // previous row's selection.
        holder.image.isSelected = item.isSet
        // Loading into the view cancels any earlier load on it, so a recycled row does not show
        // the old photo.
        Glide.with(holder.image).load(item.url).into(holder.image)
    }

    class PhotoHolder(val image: ImageView) : RecyclerView.ViewHolder(image)
}
