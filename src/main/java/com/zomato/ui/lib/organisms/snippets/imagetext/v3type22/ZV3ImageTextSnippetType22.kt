/*
 * Type-22 snippet view whose setData replaces its click listener with one built from this view and
 * the bound subtitle; its interaction is set by the renderer.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.gamification.handcricket.room.DispatchingClickListener
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A type-22 image-text snippet; a tap on a subtitle hands its button to [interaction]. */
class ZV3ImageTextSnippetType22 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onV3ImageTextSnippetType22ButtonClick(button: ButtonData?)
    }

    var interaction: Interaction? = null

    fun setData(item: SubtitleList?) {
        // Replaced on every bind, since each listener holds one item.
        setOnClickListener(DispatchingClickListener(25, this, item))
    }
}
