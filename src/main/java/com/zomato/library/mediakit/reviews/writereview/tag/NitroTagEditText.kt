package com.zomato.library.mediakit.reviews.writereview.tag

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A text field where "@" starts a tag: while the cursor ends a word that begins with "@", the
 * word (without it) is the search text; anywhere else the search text is empty.
 */
class NitroTagEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    /** Told of the search text each time the text changes. */
    interface SearchTextChangeListener {
        fun onSearchTextChanged(query: String?)
    }

    var searchTextChangeListener: SearchTextChangeListener? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                searchTextChangeListener?.onSearchTextChanged(searchText())
            }
        })
    }

    private fun searchText(): String? {
        val text = text?.toString() ?: return null
        val end = selectionEnd.takeIf { it in 0..text.length } ?: text.length
        val wordStart = text.lastIndexOfAny(charArrayOf(' ', '\n'), end - 1) + 1
        val word = text.substring(wordStart, end)
        return if (word.startsWith("@")) word.substring(1) else null
    }
}
