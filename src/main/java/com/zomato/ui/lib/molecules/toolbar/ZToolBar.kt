/*
 * A horizontal bar with a back icon, whose text comes from a string resource, followed by a title.
 * The icon starts hidden and appears only after setLeftIconVisible(true). Its click listener is
 * set separately.
 */
package com.zomato.ui.lib.molecules.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R

/**
 * A screen's top bar: a back icon on the left and a title.
 */
class ZToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val leftIcon = TextView(context).apply {
        text = context.getString(R.string.toolbar_back)
        visibility = View.GONE
    }
    val titleView = TextView(context)

    init {
        orientation = HORIZONTAL
        addView(leftIcon)
        addView(titleView)
    }

    fun setTitleString(title: String?) {
        titleView.text = title
    }

    fun setOnLeftIconClickListener(listener: OnClickListener?) {
        leftIcon.setOnClickListener(listener)
    }

    fun setLeftIconVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden icon takes no space and the title moves to the
        // left edge.
        leftIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
