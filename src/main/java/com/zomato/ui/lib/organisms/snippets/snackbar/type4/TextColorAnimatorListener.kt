/*
 * Colours the switcher's current text view with startColor when an animation starts and endColor
 * when it ends, both through setColor.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type4

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.TextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/** Gives the snackbar's shown text [startColor] as an animation starts and [endColor] as it ends. */
class TextColorAnimatorListener(
    private val controller: SnackbarType4Controller,
    private val startColor: ColorData,
    private val endColor: ColorData
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) = setColor(startColor)

    override fun onAnimationEnd(animation: Animator) = setColor(endColor)

    private fun setColor(color: ColorData) {
        // Returns without change if the switcher is null or its current view isn't a TextView.
        val textView = controller.textSwitcher?.currentView as? TextView ?: return
        // A colour that resolves to null leaves the text colour as it was.
        ViewUtils2.getColorFromData(controller.context, color)?.let { textView.setTextColor(it) }
    }
}
