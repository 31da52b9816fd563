package com.zomato.ui.atomiclib.utils.rv.helper

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

/** The UI kit's ready-made view animations. */
class AnimatorUtil {
    companion object {
        val decelerateInterpolator = DecelerateInterpolator()

        /** Moves [view] sideways from [from] to [to] pixels. */
        fun getTranslationXAnimator(view: View, duration: Long, interpolator: Interpolator, from: Float, to: Float): ObjectAnimator =
            ObjectAnimator.ofFloat(view, View.TRANSLATION_X, from, to).also {
                it.duration = duration
                it.interpolator = interpolator
            }

        /** Fades [view] in from clear when [show], else out to clear, over [duration] ms. */
        fun getVisibilityAnimator(view: View, show: Boolean, duration: Long = 300): Animator =
            if (show) getFadeInAnimator(view, duration)
            else ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, 0f).also { it.duration = duration }

        /** Fades [view] out when [isFadeOut] (by default unless [fadeIn]), else in, over [duration] ms. */
        fun getFadeAnimator(view: View, fadeIn: Boolean = false, duration: Long = 300, isFadeOut: Boolean = !fadeIn): Animator =
            getVisibilityAnimator(view, !isFadeOut, duration)

        /** Fades [view] in from clear and grows it to full size, over [duration] ms. */
        @JvmStatic
        fun createShowAnimator(view: View, duration: Long): Animator =
            ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.8f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.8f, 1f)
            ).also { it.duration = duration }

        /** Shows [view] and fades it in from clear. */
        fun getFadeInAnimator(view: View, duration: Long): ObjectAnimator {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            return ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).also { it.duration = duration }
        }

        /** Grows [view] from its size to [scale] times it, in [duration] ms. */
        @JvmStatic
        fun createAnimator(view: View, duration: Long, scale: Float): ObjectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, scale),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, scale)
            ).also { it.duration = duration }

        /** Swells [view] to [scale] times its size and back within [duration]. */
        @JvmStatic
        fun getScaleAnimator(view: View, duration: Long, scale: Float): Animator = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, scale, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, scale, 1f)
            )
            this.duration = duration
        }

        /** The animation a view enters with: shown and faded in from clear. */
        @JvmStatic
        fun createViewAnimator(view: View, duration: Long): ObjectAnimator = getFadeInAnimator(view, duration)
    }
}
