/*
 * Shows a tooltip's title as text and keeps the data it came from in currentData, which only
 * setData writes, so the shown text and stored data stay in step.
 */
package com.zomato.ui.lib.data.tooltipsnippet.type2

import com.application.zomato.newRestaurant.view.DispatchClickListener
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData

/** A tooltip of type 2: its title; a tap hands the data shown to [interaction]. */
class TooltipSnippetType2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    data class Data(val title: TextData? = null, val clickAction: ActionItemData? = null)

    interface Interaction {
        fun onTooltipSnippetType2Clicked(data: Data?)
    }

    var interaction: Interaction? = null
    var currentData: Data? = null
        private set

    init {
        // The listener is built once, when the view is made, and is given this view.
        setOnClickListener(DispatchClickListener(this, 23))
    }

    fun setData(data: Data?) {
        currentData = data
        // A null data, title or text leaves the view showing no text.
        text = data?.title?.text
    }
}
