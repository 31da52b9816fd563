package com.zomato.ui.lib.organisms.snippets.crystal.type5

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.gamification.handcricket.room.DispatchingClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData

/** A crystal snippet with an image; a tap on the image asks [interaction] to show it enlarged. */
class CrystalSnippetType5View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onCrystalSnippetType5ImageExpanded(action: ActionItemData)
    }

    var interaction: Interaction? = null

    fun setData(item: ImageData?) {
        setOnClickListener(DispatchingClickListener(16, this, item))
    }
}
