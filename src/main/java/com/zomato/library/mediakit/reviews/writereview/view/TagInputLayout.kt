package com.zomato.library.mediakit.reviews.writereview.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.library.zomato.ordering.utils.ViewActionRunnable

/**
 * The review's tag row: a tap opens the tag input; asked for from code, the tap is made once the
 * row is laid out.
 */
class TagInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        isClickable = true
    }

    /** Opens the tag input as a tap would. */
    fun openTagInput() {
        post(ViewActionRunnable(this, 19))
    }
}
