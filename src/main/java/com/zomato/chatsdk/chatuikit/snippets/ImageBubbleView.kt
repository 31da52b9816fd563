package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.widget.ImageView
import com.library.zomato.ordering.menucart.rv.viewholders.ClickListener
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface

/** An image in a chat bubble; a tap hands the image to the view's interaction. */
class ImageBubbleView(context: Context, private val interaction: Interaction?) : ImageView(context) {
    interface Interaction {
        fun onImageClicked(data: ImageBubbleDataInterface)
    }

    fun getInteraction(): Interaction? = interaction

    fun bind(data: ImageBubbleDataInterface) {
        setOnClickListener(ClickListener(26, this, data))
    }
}
