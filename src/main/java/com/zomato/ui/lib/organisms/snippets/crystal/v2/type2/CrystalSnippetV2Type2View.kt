package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.gamification.handcricket.room.DispatchingClickListener
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2

/** A type-2 crystal snippet; a tap on its left image goes to [interaction]. */
class CrystalSnippetV2Type2View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onLeftImageClicked(data: CrystalSnippetDataType2)
    }

    var interaction: Interaction? = null

    fun setData(item: CrystalSnippetDataType2?) {
        setOnClickListener(DispatchingClickListener(17, this, item))
    }
}
