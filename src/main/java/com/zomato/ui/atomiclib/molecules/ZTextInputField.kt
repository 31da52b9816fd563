package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * A labelled text field that can show an error under it.
 */
open class ZTextInputField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputLayout(context, attrs) {

    private var textWatcher: TextWatcher? = null

    /** Makes [watcher] the one watcher of the field's text, in place of the last one set. */
    fun setTextWatcher(watcher: TextWatcher) {
        textWatcher?.let { editText?.removeTextChangedListener(it) }
        textWatcher = watcher
        editText?.addTextChangedListener(watcher)
    }
}
