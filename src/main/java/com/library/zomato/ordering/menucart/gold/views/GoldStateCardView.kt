/*
 * A text view that shows a GoldElementData's message. setData keeps the data in goldStateData,
 * which outside code can read but not set, and the constructor sets a click that posts a task to
 * the view's queue. handleClickAction resolves a non-null action against the view's context.
 */
package com.library.zomato.ordering.menucart.gold.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.exoplayer2.source.dash.c_2
import com.library.zomato.ordering.menucart.gold.data.GoldElementData
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The gold state card of the menu: shows its message; a tap runs its card's click action. */
open class GoldStateCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    var goldStateData: GoldElementData? = null
        private set

    init {
        setOnClickListener { it.post(c_2(this, 9)) }
    }

    fun setData(data: GoldElementData?) {
        goldStateData = data
        // A null data or message clears the text.
        text = data?.messageData?.text
    }

    fun handleClickAction(action: ActionItemData?) {
        action?.let { ActionItemResolver.resolveAction(it, context) }
    }
}
