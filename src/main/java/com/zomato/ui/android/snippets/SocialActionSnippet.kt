package com.zomato.ui.android.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.gamification.handcricket.room.DispatchingClickListener
import com.zomato.ui.atomiclib.data.interfaces.OnViewClickListener

/** The like and comment actions under a review; commenting asks for a login first. */
class SocialActionSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val commentView = TextView(context)

    init {
        addView(commentView)
    }

    fun setCommentClickListener(listener: OnViewClickListener) {
        commentView.setOnClickListener(DispatchingClickListener(10, this, listener))
    }
}
