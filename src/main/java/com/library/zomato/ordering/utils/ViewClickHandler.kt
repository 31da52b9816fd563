package com.library.zomato.ordering.utils

import android.view.View

/** Hears a tap on a view. */
interface ViewClickHandler : View.OnClickListener {
    override fun onClick(view: View?)
}
