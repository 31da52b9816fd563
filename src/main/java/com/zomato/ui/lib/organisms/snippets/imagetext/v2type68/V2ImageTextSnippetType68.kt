package com.zomato.ui.lib.organisms.snippets.imagetext.v2type68

import android.content.Context
import android.widget.FrameLayout
import com.zomato.dining.maps.view.DispatchClickListener

/**
 * The v2 type-68 image-text snippet: a tap hands its data to [listener] and is tracked with
 * [trackingData].
 */
class V2ImageTextSnippetType68(context: Context) : FrameLayout(context) {
    interface Listener {
        fun v2ImageTextSnippetType68Clicked(data: V2ImageTextSnippetType68Data)
    }

    var listener: Listener? = null
    var trackingData: Any? = null

    fun bind(data: V2ImageTextSnippetType68Data) {
        trackingData = data
        setOnClickListener(DispatchClickListener(26, this, data))
    }
}
