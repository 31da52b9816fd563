package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

/** Ends one row's fade-in: a cancelled fade leaves the row fully shown, and the animator hears it is done. */
class AddAnimatorListener(
    val itemView: View,
    val animate: ViewPropertyAnimator,
    val holder: RecyclerView.ViewHolder,
    val itemAnimator: BounceBackItemAnimatorV2
) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        itemView.alpha = 1f
    }

    override fun onAnimationEnd(animation: Animator) {
        animate.setListener(null)
        itemAnimator.onAddEnded(holder)
    }
}
