package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.R
import com.application.zomato.activities.ClickActionListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A multiline text snippet whose right side shows a masked value (a hidden number, say) and a
 * button that unmasks it, then masks it again.
 */
class MultilineTextSnippetType4 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val stateMasked = "masked"
    val stateUnmasked = "unmasked"

    val rightContainer = LinearLayout(context).also { addView(it) }
    val rightTitle = ZTextView(context).also { rightContainer.addView(it) }
    val rightButton = ZButton(context).also { rightContainer.addView(it) }

    /** Shows [data] in its current state (masked when it names none). */
    fun setRightContainerData(data: RightContainerData) {
        if (data.currentState != stateUnmasked) data.currentState = stateMasked
        val state = if (data.currentState == stateMasked) data.maskedState else data.unMaskedState
        ViewUtils2.setTextData(rightTitle, ZTextData.create(22, state?.titleData))
        rightButton.setButtonData(state?.buttonData, R.dimen.dimen_0)
        rightButton.setOnClickListener(ClickActionListener(data, 19, this, rightContainer))
    }
}
