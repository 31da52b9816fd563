/*
 * The type-6 view holds only its top right button; setData shows the button data and wires a
 * listener only when that button carries an action.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type6

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.activities.ClickActionListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The order tracking page's type-6 snippet; a tap on its top right button goes to [interaction]. */
class CrystalSnippetType6View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        /**
         * Gets a non-null action, since the listener is only built when one exists.
         */
        fun onTopRightButtonClicked(action: ActionItemData, data: CrystalSnippetDataType6)
    }

    var interaction: Interaction? = null
    val topRightButton = ZButton(context).also { addView(it) }

    fun setData(data: CrystalSnippetDataType6) {
        topRightButton.setButtonData(data.topRightButton)
        // topRightButton defaults to an empty ButtonData and is never null, so only its action
        // needs a null check; a null action removes the previous listener.
        val action = data.topRightButton.clickAction
        topRightButton.setOnClickListener(if (action == null) null else ClickActionListener(this, 16, action, data))
    }
}
