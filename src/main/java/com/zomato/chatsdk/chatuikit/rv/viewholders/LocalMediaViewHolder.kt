package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemClickListener
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData

/** A picture or video of the device in the chat's media picker; a tap hands it to [listener]. */
class LocalMediaViewHolder(imageView: ImageView, val listener: Listener?) : RecyclerView.ViewHolder(imageView) {
    interface Listener {
        fun onMediaClicked(item: LocalMediaItemData)
    }

    /** The listener, as the media picker's taps name it. */
    val interaction: Listener? get() = listener

    fun bind(item: LocalMediaItemData) {
        itemView.setOnClickListener(CartItemClickListener(23, this, item))
    }
}
