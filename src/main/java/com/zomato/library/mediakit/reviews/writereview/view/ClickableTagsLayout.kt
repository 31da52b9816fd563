package com.zomato.library.mediakit.reviews.writereview.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.gamification.handcricket.room.DispatchingClickListener
import com.zomato.library.mediakit.reviews.api.model.ReviewTagItemData

/** The tags a review can carry; a tap on one goes to [tagClickListener]. */
class ClickableTagsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface TagClickListener {
        fun onTagClicked(tag: ReviewTagItemData)
    }

    var tagClickListener: TagClickListener? = null

    fun setTags(tags: List<ReviewTagItemData>) {
        removeAllViews()
        tags.forEach { tag ->
            addView(TextView(context).apply {
                text = tag.text
                setOnClickListener(DispatchingClickListener(6, this@ClickableTagsLayout, tag))
            })
        }
    }
}
