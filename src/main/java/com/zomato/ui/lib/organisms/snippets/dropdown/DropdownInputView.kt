package com.zomato.ui.lib.organisms.snippets.dropdown

import android.content.Context
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zomato.dining.zomatoPayV3.statusPage.PageActionRunnable

/** A dropdown's text field; a tap puts the cursor in it with the keyboard up, once the tap is drawn. */
class DropdownInputView(context: Context) : FrameLayout(context) {
    var textInputLayout: TextInputLayout? = TextInputLayout(context).apply {
        addView(TextInputEditText(this.context))
    }.also { addView(it) }

    init {
        setOnClickListener {
            textInputLayout?.editText?.requestFocus()
            post(PageActionRunnable(this, 10))
        }
    }
}
