/*
 * Renders its text underlined like a link, setting the paint flag once when the view is built;
 * setting new text later keeps the underline.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A button drawn as an underlined link. */
class ZLinkButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        // The or keeps any flags the paint already has.
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    fun setLinkText(text: String?) {
        this.text = text
    }
}
