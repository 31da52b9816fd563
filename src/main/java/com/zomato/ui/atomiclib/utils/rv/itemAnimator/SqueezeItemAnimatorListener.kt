package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Ends one row's move in a [SqueezeItemAnimator]: a cancelled move snaps the row home; at the end
 * the row may be recycled again and the animator hears it is done.
 */
class SqueezeItemAnimatorListener(
    val itemAnimator: SqueezeItemAnimator,
    val holder: RecyclerView.ViewHolder,
    val deltaX: Int,
    val view: View,
    val deltaY: Int,
    val animation: ViewPropertyAnimator
) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animator: Animator) {
        if (deltaX != 0) view.translationX = 0f
        if (deltaY != 0) view.translationY = 0f
    }

    override fun onAnimationEnd(animator: Animator) {
        animation.setListener(null)
        view.setHasTransientState(false)
        itemAnimator.onMoveEnded(holder)
    }
}
