package com.zomato.android.zcommons.legacyViews.editText

import android.content.Context
import android.widget.EditText
import android.widget.FrameLayout

/** A text box whose [text] reads and sets its typed text as a plain string. */
class ZEditTextFinal(context: Context) : FrameLayout(context) {
    val editText = EditText(context)

    init {
        addView(editText)
    }

    var text: String?
        get() = editText.text?.toString()
        set(value) = editText.setText(value)
}
