package com.library.zomato.ordering.menucart.rv.viewholders

import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.newRestaurant.view.SwitchingAnimatorUpdateListener

/** A row whose [animatedView] changes height in steps. */
open class AnimatedHeightViewHolder(itemView: View, val animatedView: View) : RecyclerView.ViewHolder(itemView) {
    /** Moves [animatedView] from its current height to [height] pixels. */
    fun animateHeight(height: Int) {
        ValueAnimator.ofInt(animatedView.layoutParams.height.coerceAtLeast(0), height).apply {
            duration = 250
            addUpdateListener(SwitchingAnimatorUpdateListener(this@AnimatedHeightViewHolder, 5))
            start()
        }
    }
}
