package com.zomato.ui.android.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.dining.experiences.DiningClickListener
import com.zomato.gamification.handcricket.room.DispatchingClickListener
import com.zomato.ui.android.animations.ClickAnimation
import com.zomato.ui.atomiclib.data.interfaces.ClickInteraction
import com.zomato.ui.atomiclib.data.interfaces.OnViewClickListener

/** The like and comment actions under a review; liking and commenting ask for a login first. */
class SocialActionSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val commentView = TextView(context)
    /** The like icon: shown selected once the user has liked. */
    val actionIcon = TextView(context)
    /** Whether a tap on the action needs the network; without it the tap is dropped. */
    var requiresNetwork = true
    var isActionSelected = false
        private set

    init {
        addView(actionIcon)
        addView(commentView)
    }

    /** Shows the action as [selected]; [animate] pops the icon. */
    fun setActionState(selected: Boolean, animate: Boolean) {
        isActionSelected = selected
        actionIcon.isSelected = selected
        if (animate) ClickAnimation.getInstance().animate(actionIcon)
    }

    fun setActionClickListener(interaction: ClickInteraction) {
        actionIcon.setOnClickListener(DiningClickListener(21, this, interaction))
    }

    fun setCommentClickListener(listener: OnViewClickListener) {
        commentView.setOnClickListener(DispatchingClickListener(10, this, listener))
    }
}
