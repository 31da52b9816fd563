package com.zomato.ui.lib.organisms.snippets.imagetext.v3type8

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.gamification.handcricket.room.DispatchingClickListener
import com.zomato.ui.atomiclib.data.button.ButtonData

/** An item of a type-8 image-text snippet; its bottom button goes to the interaction it is given. */
class V3ImageTextSnippetType8ItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onV3ImageTextSnippetType8ItemButtonClicked(button: ButtonData?)
    }

    var data: V3ImageTextSnippetDataType8? = null

    fun setData(item: V3ImageTextSnippetDataType8?, interaction: Interaction?) {
        data = item
        setOnClickListener(DispatchingClickListener(28, interaction, this))
    }
}
