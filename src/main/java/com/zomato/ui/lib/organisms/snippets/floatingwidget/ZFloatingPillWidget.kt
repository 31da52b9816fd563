/*
 * A vertical two-line pill. setData stores the data and writes its title and subtitle into the two
 * text views. The click listener set once in init reads pillData at tap time, so the action from
 * the latest setData is the one resolved.
 */
package com.zomato.ui.lib.organisms.snippets.floatingwidget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2

/** The floating pill: its title over its subtitle; a tap runs its click action. */
class ZFloatingPillWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val titleView = ZTextView(context)
    val subtitleView = ZTextView(context)
    /** The pill shown. */
    var pillData: ZFloatingPillWidgetData? = null
        /**
         * Set only through setData, so the stored data and the shown texts stay in step.
         */
        private set

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(subtitleView)
        // A tap before setData, with null data, or with no click action does nothing.
        setOnClickListener { pillData?.clickAction?.let { ActionItemResolver.resolveAction(it, context) } }
    }

    fun setData(data: ZFloatingPillWidgetData?) {
        pillData = data
        ViewUtils2.setTextData(titleView, data?.title)
        ViewUtils2.setTextData(subtitleView, data?.subtitle)
    }
}
