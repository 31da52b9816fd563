package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.maps.view.DispatchClickListener

/**
 * An item of the carousel gallery: a tap hands the item to [listener].
 */
class CarouselGalleryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onCarouselGalleryItemClicked(item: ZCarouselGalleryRvDataItem)
    }

    var listener: Listener? = null

    fun bind(item: ZCarouselGalleryRvDataItem) {
        itemView.setOnClickListener(DispatchClickListener(20, this, item))
    }
}
