package com.zomato.ui.lib.organisms.snippets.timeline.type2

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/**
 * A type-2 timeline: a header with a chevron over its items. A collapsible one opens and closes on
 * a tap on its header; closed, it shows its first item only.
 */
class TimelineType2VH(context: Context) : LinearLayout(context) {
    interface Interaction {
        fun trackRightIconClick(rightIcon: ButtonData, expanded: Boolean)
    }

    class Header(val rightIcon: ButtonData? = null)

    class Data(val isCollapsible: Boolean? = null, var isExpanded: Boolean? = null, val header: Header? = null,
               val items: List<String>? = null)

    var interaction: Interaction? = null
    var currentData: Data? = null
    val chevronIcon = TextView(context)
    val itemsContainer = LinearLayout(context).apply { orientation = VERTICAL }

    init {
        orientation = VERTICAL
        addView(chevronIcon)
        addView(itemsContainer)
        chevronIcon.setOnClickListener(SnippetClickListener(this, 27))
    }

    fun setData(data: Data?) {
        currentData = data
        itemsContainer.removeAllViews()
        data?.items.orEmpty().forEach { itemsContainer.addView(TextView(context).apply { text = it }) }
        manageTimelineItemVisibility()
        setChevronVisibility()
    }

    /** Closed, only the first item shows; open or not collapsible, all do. */
    fun manageTimelineItemVisibility() {
        val expanded = currentData?.isExpanded == true || currentData?.isCollapsible != true
        for (index in 0 until itemsContainer.childCount) {
            itemsContainer.getChildAt(index).visibility = if (expanded || index == 0) View.VISIBLE else View.GONE
        }
    }

    /** The chevron shows only on a collapsible timeline. */
    fun setChevronVisibility() {
        chevronIcon.visibility = if (currentData?.isCollapsible == true) View.VISIBLE else View.GONE
    }
}
