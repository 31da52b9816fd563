package com.library.zomato.ordering.fab

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs [callback] once a row of the floating list has finished opening ([expand]) or closing. */
class ExpandCallbackAnimatorListener(
    private val callback: Runnable?,
    private val expand: Boolean,
    private val holder: FabMenuAdapter.ViewHolder
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        holder.isExpanded = expand
        callback?.run()
    }
}
