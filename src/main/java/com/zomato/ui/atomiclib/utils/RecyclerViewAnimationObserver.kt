package com.zomato.ui.atomiclib.utils

import androidx.activity.l_2
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells [listener] once [recyclerView]'s item animations have finished: [observe] waits for the
 * list's next turn and then for the animations running at that time.
 */
class RecyclerViewAnimationObserver(
    val recyclerView: RecyclerView,
    val listener: RecyclerView.ItemAnimator.ItemAnimatorFinishedListener?
) {
    val finishedListener: RecyclerView.ItemAnimator.ItemAnimatorFinishedListener? get() = listener

    fun observe() {
        recyclerView.post(l_2(this, 24))
    }
}
