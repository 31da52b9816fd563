package com.library.zomato.ordering.menucart.rv.viewholders

import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.newRestaurant.view.SwitchingAnimatorUpdateListener
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import com.library.zomato.ordering.menucart.views.AnimatedSnippetHolder
import com.zomato.ui.lib.utils.ViewAnimation

/** A row whose [animatedView] changes height in steps. */
open class AnimatedHeightViewHolder(itemView: View, override val animatedView: View) : RecyclerView.ViewHolder(itemView),
    AnimatedSnippetHolder {
    /** Plays [animation] on [animatedView] once the row has drawn. */
    fun startAnimation(animation: ViewAnimation) {
        itemView.post(DeferredTaskRunnable(4, this, animation))
    }

    /** Moves [animatedView] from its current height to [height] pixels. */
    fun animateHeight(height: Int) {
        ValueAnimator.ofInt(animatedView.layoutParams.height.takeIf { it >= 0 } ?: animatedView.height, height).apply {
            duration = 250
            addUpdateListener(SwitchingAnimatorUpdateListener(this@AnimatedHeightViewHolder, 5))
            start()
        }
    }
}
