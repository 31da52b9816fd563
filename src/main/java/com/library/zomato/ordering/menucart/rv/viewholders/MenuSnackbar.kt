package com.library.zomato.ordering.menucart.rv.viewholders

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

/** The menu's snack bar telling that the restaurant doesn't deliver here; its button changes the location. */
class MenuSnackbar(context: Context, val listener: Listener) : LinearLayout(context) {
    interface Listener {
        fun onLocationChangeClicked()
    }

    val message = TextView(context)
    val changeButton = TextView(context)

    init {
        addView(message)
        addView(changeButton)
        changeButton.setOnClickListener(ClickDispatcher(this, 2))
    }
}
