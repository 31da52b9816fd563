package com.library.zomato.ordering.nitro.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.library.zomato.ordering.menucart.views.DispatchingClickListener

/**
 * The menu's floating button: a tap on its label expands it to show its [content] (the menu's
 * sections); a tap on the open content collapses it again.
 */
class MenuButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val label = TextView(context).apply { setText(R.string.menu_button_label) }
    val content = LinearLayout(context).apply {
        orientation = VERTICAL
        visibility = View.GONE
    }

    var isExpanded: Boolean = false
        private set

    init {
        orientation = VERTICAL
        addView(content)
        addView(label)
        label.setOnClickListener { expand() }
        content.setOnClickListener(DispatchingClickListener(this, 7))
    }

    fun expand() {
        isExpanded = true
        content.visibility = View.VISIBLE
    }

    fun collapse() {
        isExpanded = false
        content.visibility = View.GONE
    }
}
