package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.zomato.ui.lib.organisms.snippets.video.customViews.ViewClickDispatcher

/**
 * A labelled text field that can show an error under it. A tap on the field puts the cursor after
 * its text.
 */
open class ZTextInputField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputLayout(context, attrs) {

    private var textWatcher: TextWatcher? = null

    /** The text typed so far. */
    val inputText: String
        get() = editText.text?.toString().orEmpty()

    /** The field's edit text; a field built without one gets a plain one. */
    override fun getEditText(): EditText = super.getEditText() ?: EditText(context).also { addView(it) }

    init {
        setOnClickListener(ViewClickDispatcher(this, 10))
    }

    /** Shows [text] at the end of the field as its action; an empty text shows none. */
    fun setRightActionText(text: String) {
        suffixText = text.ifEmpty { null }
    }

    /** Makes [watcher] the one watcher of the field's text, in place of the last one set. */
    fun setTextWatcher(watcher: TextWatcher) {
        textWatcher?.let { editText?.removeTextChangedListener(it) }
        textWatcher = watcher
        editText?.addTextChangedListener(watcher)
    }
}
