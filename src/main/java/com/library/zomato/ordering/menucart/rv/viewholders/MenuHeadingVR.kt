package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.ViewGroup
import android.widget.TextView

/** Draws the menu's heading; a tap on it goes to [listener]. */
class MenuHeadingVR(val listener: Listener?) {
    interface Listener {
        fun onHeadingClicked()
    }

    fun createView(parent: ViewGroup, heading: String?): TextView = TextView(parent.context).apply {
        text = heading
        setOnClickListener(ClickDispatcher(this@MenuHeadingVR, 3))
    }
}
