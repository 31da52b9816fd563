/*
 * A frame view that stores the bound item in data and routes taps on the whole view through a
 * DispatchingClickListener built from the given interaction and this view. The interaction is
 * therefore fixed per bind and is not kept in a field.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type41

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.gamification.handcricket.room.DispatchingClickListener
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A type-41 image-text snippet; its button goes to the interaction it is given. */
class V2ImageTextSnippetType41View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onZV2ImageTextSnippetType41ButtonClicked(button: ButtonData?)
    }

    var data: V2ImageTextSnippetDataType41? = null

    fun setData(item: V2ImageTextSnippetDataType41?, interaction: Interaction?) {
        data = item
        // Each bind replaces the listener, so a view rebound with a different interaction stops
        // using the old one.
        setOnClickListener(DispatchingClickListener(22, interaction, this))
    }
}
