/*
 * Keeps the bound data in currentData and shows only its title text. The one click listener, set
 * at construction, reads currentData at tap time, so rebinding needs no new listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type12

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows an [ImageTextSnippetDataType12]; a tap goes to [interaction] with the data shown.
 */
class ImageTextSnippetType12 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    var interaction: Interaction? = null
    var currentData: ImageTextSnippetDataType12? = null
        private set

    init {
        // A tap before any data is bound, or after null data, reaches no one.
        setOnClickListener { currentData?.let { interaction?.onSnippetClicked(it) } }
    }

    fun setData(data: ImageTextSnippetDataType12?) {
        currentData = data
        text = data?.title?.text
    }

    interface Interaction {
        fun onSnippetClicked(data: ImageTextSnippetDataType12)
    }
}
