package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.zomato.dining.smartView.SwitchRunnable

/** A type-16 card whose image is as tall as its width divided by [aspectRatio], once laid out. */
class V2Type16Snippet(context: Context) : FrameLayout(context) {
    val imageView = ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, 0)) }
    var aspectRatio = 1f
        private set

    fun setAspectRatio(ratio: Float) {
        aspectRatio = ratio
        post(SwitchRunnable(this, 24))
    }

    companion object {
        @JvmStatic
        fun handlePostedAction(snippet: V2Type16Snippet) {
            if (snippet.aspectRatio <= 0f) return
            snippet.imageView.layoutParams.height = (snippet.imageView.width / snippet.aspectRatio).toInt()
            snippet.imageView.requestLayout()
        }
    }
}
