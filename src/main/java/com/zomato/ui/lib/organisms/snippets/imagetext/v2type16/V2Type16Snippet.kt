/*
 * A snippet that sizes its image from its width. setData stores the item and, when the item has a
 * ratio, calls setAspectRatio, which records the ratio and posts a SwitchRunnable built from this
 * view. handlePostedAction, given the snippet, sets the image height from its current width. A tap
 * is handled by an ActionClickListener that is replaced on each bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.zomato.dining.smartView.SwitchRunnable
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/**
 * A type-16 image-text snippet whose image is as tall as its width divided by [aspectRatio], once
 * laid out; a tap on it goes to [listener].
 */
class V2Type16Snippet(context: Context) : FrameLayout(context) {
    interface Listener {
        fun handleV2ImageTextSnippetType16Tap(data: V2ImageTextSnippetDataType16?)
    }

    /**
     * The image starts 0 pixels tall, so it stays invisible until a height is computed.
     */
    val imageView = ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, 0)) }
    /**
     * Defaults to 1, a square. An item without a ratio leaves the previous value in place, so a
     * rebound view keeps its last ratio.
     */
    var aspectRatio = 1f
        private set
    var listener: Listener? = null
    var data: V2ImageTextSnippetDataType16? = null
        private set

    fun setData(item: V2ImageTextSnippetDataType16?) {
        data = item
        item?.aspectRatio?.let { setAspectRatio(it) }
        setOnClickListener(ActionClickListener(this, 6))
    }

    fun setAspectRatio(ratio: Float) {
        aspectRatio = ratio
        post(SwitchRunnable(this, 24))
    }

    companion object {
        @JvmStatic
        fun handlePostedAction(snippet: V2Type16Snippet) {
            // A zero or negative ratio would divide by zero or give a negative height, so the
            // image is left as it is.
            if (snippet.aspectRatio <= 0f) return
            // For example, a width of 300 px and a ratio of 1.5 give 200 px; toInt drops any
            // fraction. A width of 0 gives a height of 0.
            snippet.imageView.layoutParams.height = (snippet.imageView.width / snippet.aspectRatio).toInt()
            snippet.imageView.requestLayout()
        }
    }
}
