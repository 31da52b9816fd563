package com.library.zomato.ordering.fab

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener
import com.zomato.ui.atomiclib.atom.ZButton

/** The menu's floating button with its list: a tap on the button opens the list, a second closes it. */
class FabView(context: Context) : LinearLayout(context) {
    val fabMenu = FabMenu(context).apply { visibility = View.GONE }
    val fabButton = ZButton(context).apply { setText(R.string.qd_menu) }

    init {
        orientation = VERTICAL
        addView(fabMenu)
        addView(fabButton)
        fabButton.setOnClickListener(SnippetClickListener(this, 15))
    }

    fun handleClick() {
        fabMenu.visibility = if (fabMenu.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
