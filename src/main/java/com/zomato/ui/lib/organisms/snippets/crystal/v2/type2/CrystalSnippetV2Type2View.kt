/*
 * The v2 type-2 view makes itself clickable with a listener built from itself and the row, and
 * shows a first button only when the row has one, with its own listener from the toggle data.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.activities.ClickActionListener
import com.zomato.gamification.handcricket.room.DispatchingClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2

/** A type-2 crystal snippet; a tap on it or on its first button goes to [interaction]. */
class CrystalSnippetV2Type2View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onLeftImageClicked(data: CrystalSnippetDataType2)
        fun onFirstButtonClicked(data: CrystalSnippetDataType2)
    }

    var interaction: Interaction? = null
    val firstButton = ZButton(context).also { addView(it) }

    fun setData(item: CrystalSnippetDataType2?) {
        setOnClickListener(DispatchingClickListener(17, this, item))
        val button = item?.firstButton
        firstButton.text = button?.text
        // GONE rather than INVISIBLE, so a missing button takes no space.
        firstButton.visibility = if (button == null) GONE else VISIBLE
        // A null row, or one without a first button, clears the button's listener as well as
        // hiding it.
        firstButton.setOnClickListener(if (button == null) null else ClickActionListener(button, 18, this, item))
    }
}
