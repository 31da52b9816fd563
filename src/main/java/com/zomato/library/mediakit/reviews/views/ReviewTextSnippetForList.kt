package com.zomato.library.mediakit.reviews.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.zomato.gamification.handcricket.room.DispatchingClickListener
import com.zomato.zdatakit.interfaces.ZDataCallback

/** A review in a list, with a like icon that flips the like through the callback it is given. */
class ReviewTextSnippetForList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var likeIconView: TextView? = TextView(context).apply { setText(R.string.thumb_up_empty) }

    init {
        addView(likeIconView)
    }

    fun setLikeCallback(callback: ZDataCallback?) {
        likeIconView?.setOnClickListener(DispatchingClickListener(5, this, callback))
    }
}
