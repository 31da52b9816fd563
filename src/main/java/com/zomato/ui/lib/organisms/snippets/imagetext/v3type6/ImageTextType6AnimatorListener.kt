/*
 * Resets a type-6 row when its shine animation ends, working through the holder's shineView and
 * shineAnimator accessors.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type6

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Hides the row's shine when its sweep ends. */
class ImageTextType6AnimatorListener(private val holder: ImageTextType6ViewHolder) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        holder.shineView.visibility = View.GONE
        // After this, getShineAnimator returns null until a new animator is set.
        holder.shineAnimator = null
    }
}
