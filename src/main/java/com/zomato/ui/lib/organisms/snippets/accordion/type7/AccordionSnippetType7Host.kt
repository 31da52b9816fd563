/*
 * A vertical view with an icon above a content area, which shows only while the bound snippet is
 * expanded. bind stores the snippet, applies its flag and puts a listener built from the icon data
 * on the icon. setExpandedState and setClickEnabled change the look and tappability later.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type7

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The type-7 accordion: a tap on its icon expands or collapses the content under it.
 */
class AccordionSnippetType7Host @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /** The accordion's data: whether it is expanded. */
    class Snippet(var expanded: Boolean = false) : UniversalRvData

    interface Listener {
        fun handleAccordionSnippetType7Tap(snippet: Snippet?)
    }

    var snippet: Snippet? = null
    var listener: Listener? = null
    val iconView: View? = View(context).also { addView(it) }
    val contentView = LinearLayout(context).also { addView(it) }

    init {
        orientation = VERTICAL
    }

    fun bind(data: Snippet, icon: IconData) {
        snippet = data
        setExpandedState(data.expanded)
        iconView?.setOnClickListener(DispatchClickListener(16, this, icon))
    }

    fun setExpandedState(expanded: Boolean) {
        // Changes visibility only; the snippet's expanded flag is left as it is, so callers must
        // update it themselves.
        contentView.visibility = if (expanded) View.VISIBLE else View.GONE
    }

    fun setClickEnabled(enabled: Boolean) {
        // A later bind makes the icon clickable again, because setting a click listener does so.
        // Call this after bind.
        iconView?.isClickable = enabled
    }
}
