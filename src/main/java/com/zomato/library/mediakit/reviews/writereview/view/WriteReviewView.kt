package com.zomato.library.mediakit.reviews.writereview.view

import android.content.Context
import android.widget.EditText
import android.widget.FrameLayout

/** The box a review is written in; [onFocused] hears when it takes focus to be typed in. */
class WriteReviewView(context: Context) : FrameLayout(context) {
    val editText = EditText(context)
    var onFocused: ((WriteReviewView) -> Unit)? = null

    init {
        addView(editText)
        editText.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) onFocused?.invoke(this) }
    }
}
