package com.zomato.ui.lib.utils.rv.viewrenderer

import com.zomato.ui.lib.data.listing.TextTagItemData

/** Renders text tags: their taps go to a [TextTagListener]. */
class TextTagItemViewRenderer {
    interface TextTagListener {
        fun onTextTagItemClicked(tagItemData: TextTagItemData)
    }
}
