/*
 * Sets a new click listener on every bind, built from kind 24, this holder and the bound image, so
 * a recycled view's tap carries the current image.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.login.ClickDispatcher
import com.zomato.ui.atomiclib.data.image.ImageData

/** A menu image; a tap passes it to the [interaction]. */
class MenuImageViewHolder(val imageView: ImageView, val interaction: Interaction?) : RecyclerView.ViewHolder(imageView) {
    interface Interaction {
        fun onImageClicked(data: ImageData, source: Any?)
    }

    fun bind(data: ImageData) {
        imageView.setOnClickListener(ClickDispatcher(24, this, data))
    }
}
