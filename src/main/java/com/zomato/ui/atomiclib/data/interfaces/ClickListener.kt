package com.zomato.ui.atomiclib.data.interfaces

import android.view.View

/** Told of a tap on a view, such as an error state's retry button. */
interface ClickListener {
    fun onClick(v: View)
}
