package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import android.view.View
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.recyclerview.widget.RecyclerView

/** Ends one row's move: a cancelled move snaps the row home, and the animator hears it is done. */
class MoveAnimatorListener(
    val itemAnimator: ZBaseItemAnimator,
    val holder: RecyclerView.ViewHolder,
    val deltaX: Int,
    val deltaY: Int,
    val animation: ViewPropertyAnimatorCompat
) : ViewPropertyAnimatorListener {
    override fun onAnimationStart(view: View) = Unit

    override fun onAnimationCancel(view: View) {
        if (deltaX != 0) view.translationX = 0f
        if (deltaY != 0) view.translationY = 0f
    }

    override fun onAnimationEnd(view: View) {
        animation.setListener(null)
        itemAnimator.onMoveEnded(holder)
    }
}
