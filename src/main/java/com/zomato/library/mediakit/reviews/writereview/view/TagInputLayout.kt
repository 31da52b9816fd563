package com.zomato.library.mediakit.reviews.writereview.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.dining.experiences.DiningClickListener
import com.zomato.library.mediakit.reviews.api.model.ReviewTagItemData
import com.library.zomato.ordering.utils.ViewActionRunnable

/**
 * The review's tag row: a tap opens the tag input; asked for from code, the tap is made once the
 * row is laid out.
 */
class TagInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface TagClickListener {
        fun onTagClicked(tag: ReviewTagItemData)
    }

    var tagClickListener: TagClickListener? = null

    init {
        isClickable = true
    }

    /** Adds [tag] to the row; a tap on it goes to [tagClickListener]. */
    fun addTag(tag: ReviewTagItemData) {
        addView(TextView(context).apply {
            text = tag.text
            setOnClickListener(DiningClickListener(14, this@TagInputLayout, tag))
        })
    }

    /** Opens the tag input as a tap would. */
    fun openTagInput() {
        post(ViewActionRunnable(this, 19))
    }
}
