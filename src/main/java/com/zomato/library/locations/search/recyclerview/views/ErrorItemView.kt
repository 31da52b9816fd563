package com.zomato.library.locations.search.recyclerview.views

import android.content.Context
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * The location list's error row: it says that something went wrong.
 */
class ErrorItemView(context: Context) : ZTextView(context) {
    init {
        setText(R.string.something_went_wrong_generic)
    }
}
