package com.zomato.ui.lib.organisms.snippets.crystal.type6

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.appicon.ActionClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The order tracking page's type-6 snippet: a highlight over its icon, hidden once tapped or when
 * its data says so; a tap hands the icon's action to [listener].
 */
class CrystalType6Snippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    interface Listener {
        fun onHighlightClicked(clickAction: ActionItemData?, data: CrystalSnippetDataType6)
    }

    var listener: Listener? = null
    val highlightView = View(context).also { addView(it) }

    fun setData(data: CrystalSnippetDataType6) {
        val highlight = data.highlightIcon
        highlightView.visibility = if (highlight == null || highlight.highlightConfigData?.shouldHide == true) View.GONE else View.VISIBLE
        highlightView.setOnClickListener(highlight?.let { ActionClickListener(it, 16, this, data) })
    }
}
