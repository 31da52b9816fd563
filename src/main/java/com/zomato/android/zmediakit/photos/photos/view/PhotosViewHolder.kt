package com.zomato.android.zmediakit.photos.photos.view

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.viewholders.ClickListener
import com.zomato.android.zmediakit.photos.photos.listeners.PhotosListener

/** A photo of the grid; a tap picks it through [listener]. */
class PhotosViewHolder(imageView: ImageView, private val listener: PhotosListener?) : RecyclerView.ViewHolder(imageView) {
    /** A photo as the grid lists it. */
    data class Item(val id: String?, val url: String?)

    var item: Item? = null

    fun bind(item: Item) {
        this.item = item
        itemView.setOnClickListener(ClickListener(22, listener, this))
    }
}
