package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.widget.ImageView
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemClickListener
import com.zomato.chatsdk.chatuikit.data.ZiaImageChatBubbleDataInterface

/** An image bubble of the assistant; a tap marks the image for download and tells [interaction]. */
class ZiaImageChatBubbleSnippet(context: Context, val interaction: Interaction?) : ImageView(context) {
    interface Interaction {
        fun onImageClicked(data: ZiaImageChatBubbleDataInterface)
    }

    var currentData: ZiaImageChatBubbleDataInterface? = null

    fun setData(data: ZiaImageChatBubbleDataInterface) {
        currentData = data
        setOnClickListener(CartItemClickListener(24, this, data))
    }
}
