package com.zomato.ui.lib.organisms.snippets.imagetext.v2type74

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Holds the v2 type-74 snippet's view and the data it shows. */
class V2ImageTextSnippetHolder74(val snippetView: View?) {
    var currentData: V2ImageTextSnippetDataType74? = null

    /**
     * Receives the top image loaded for [data] and draws it behind the snippet; an image that
     * arrives after the holder was bound to other data is dropped.
     */
    class Callback(private val holder: V2ImageTextSnippetHolder74, private val data: V2ImageTextSnippetDataType74?) :
        CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = show(resource)

        override fun onLoadFailed(errorDrawable: Drawable?) = show(errorDrawable)

        override fun onLoadCleared(placeholder: Drawable?) = show(placeholder)

        private fun show(drawable: Drawable?) {
            if (holder.currentData == data) holder.snippetView?.background = drawable
        }
    }
}
