/*
 * Holds one ZButton whose clicks go to a SwitchingClickListener over this view; onAction sets the
 * whole view to GONE, so it stops taking layout space as well as showing.
 */
package com.library.zomato.ordering.dine.commons.snippets.popup

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener
import com.zomato.ui.atomiclib.atom.ZButton

/** A dine-in popup over the page; its button closes it. */
class ZDinePopupView(context: Context) : LinearLayout(context) {
    val actionButton = ZButton(context)

    init {
        addView(actionButton)
        actionButton.setOnClickListener(SwitchingClickListener(this, 13))
    }

    fun onAction() {
        visibility = View.GONE
    }
}
