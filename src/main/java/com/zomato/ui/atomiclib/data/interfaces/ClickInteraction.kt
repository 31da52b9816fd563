package com.zomato.ui.atomiclib.data.interfaces

import android.view.View

/** Told of a tap that a snippet has already shown. */
fun interface ClickInteraction {
    fun onClick(view: View?)
}
