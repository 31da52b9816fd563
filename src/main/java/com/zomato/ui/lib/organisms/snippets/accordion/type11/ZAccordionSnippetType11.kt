/*
 * A vertical accordion made of an arrow and two containers that start hidden and always show or
 * hide together. setData sets the open or closed look from the data and puts a listener, built
 * with the expanded data, on the whole view. The arrow's own listener is set once, in init.
 * onToggleClicked judges the state by the first container alone, so both containers must be kept
 * in step.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type11

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.dining.experiences.DiningClickListener
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher

/** An accordion: a tap on its arrow opens or closes its expanded containers. */
class ZAccordionSnippetType11 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val arrow = TextView(context).apply { text = "\u25BC" }
    val expandedContainer = FrameLayout(context).apply { visibility = View.GONE }
    val expandedBottomContainer = FrameLayout(context).apply { visibility = View.GONE }

    init {
        orientation = VERTICAL
        addView(arrow)
        addView(expandedContainer)
        addView(expandedBottomContainer)
        arrow.setOnClickListener(ClickDispatcher(this, 29))
    }

    /** Shows [data] open or closed as it says; a tap on the top container flips it. */
    fun setData(data: AccordionSnippetDataType11) {
        // With no expanded data the method returns at once. Visibility and the click listener stay
        // as an earlier bind left them, so a recycled view may show the previous row's state.
        val expandedData = data.topContainerExpandedData ?: return
        // A null isExpanded counts as closed.
        if (expandedData.isExpanded == true) expand() else {
            expandedContainer.visibility = View.GONE
            expandedBottomContainer.visibility = View.GONE
            setArrowExpanded(false)
        }
        setOnClickListener(DiningClickListener(25, expandedData, this))
    }

    fun expand() {
        expandedContainer.visibility = View.VISIBLE
        expandedBottomContainer.visibility = View.VISIBLE
        setArrowExpanded(true)
    }

    fun setArrowExpanded(expanded: Boolean) {
        // Sets an absolute angle rather than adding to it, so repeated calls with the same flag
        // change nothing.
        arrow.rotation = if (expanded) 180f else 0f
    }

    companion object {
        /** Opens a closed accordion, closes an open one. */
        @JvmStatic
        fun onToggleClicked(view: ZAccordionSnippetType11) {
            // Only expandedContainer is read; the bottom container is assumed to match it.
            if (view.expandedContainer.visibility == View.VISIBLE) {
                view.expandedContainer.visibility = View.GONE
                view.expandedBottomContainer.visibility = View.GONE
                view.setArrowExpanded(false)
            } else {
                view.expand()
            }
        }
    }
}
