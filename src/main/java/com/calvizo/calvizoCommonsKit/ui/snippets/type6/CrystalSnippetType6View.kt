/*
 * Shows a title and a row of icon views, one for each right item, and rebuilds the row on each
 * setData. Each icon's tap goes through a ClickActionListener holding this view, the item and the
 * whole data.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.type6

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.activities.ClickActionListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A type-6 crystal snippet: a title and a row of icons, whose taps go to [interaction]. */
class CrystalSnippetType6View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface Interaction {
        fun onCrystalSnippetType6RightItemClicked(action: ActionItemData?, data: CrystalSnippetDataType6)
    }

    var interaction: Interaction? = null
    val title = TextView(context).also { addView(it) }
    val rightContainer = LinearLayout(context).also { addView(it) }

    fun setData(data: CrystalSnippetDataType6) {
        title.text = data.title
        // Clearing first keeps rebinding from duplicating icons; for example, three right items
        // always give exactly three icons.
        rightContainer.removeAllViews()
        // A null item list gives an empty row.
        data.rightItems.orEmpty().forEach { item ->
            rightContainer.addView(ZIconFontTextView(context).apply {
                // An item with no icon data shows empty text.
                text = item.iconData?.code
                setOnClickListener(ClickActionListener(this@CrystalSnippetType6View, 3, item, data))
            })
        }
    }
}
