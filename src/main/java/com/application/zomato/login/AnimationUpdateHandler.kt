/*
 * Feeds each ValueAnimator frame into a view chosen by switchCase: case 0 sets the top padding of
 * a ZomatoActivity's content container, and any other value sets a CircularFlowIndicator's
 * progress. The animator must produce Int values and target must match the case, or the casts
 * throw.
 */
package com.application.zomato.login

import android.animation.ValueAnimator
import android.view.KeyEvent
import com.zomato.android.zcommons.legacyViews.indicator.CircularFlowIndicator

class AnimationUpdateHandler(@JvmField val target: KeyEvent.Callback, @JvmField val switchCase: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(switchCase) {
            0 -> {
                val activity = target as ZomatoActivity
                // Only the top padding changes; the other three sides are re-read and passed back
                // each frame.
                activity.binding.contentContainer.setPadding(activity.binding.contentContainer.paddingLeft, animation.getAnimatedValue() as Int,
                    activity.binding.contentContainer.paddingRight, activity.binding.contentContainer.paddingBottom)
            }
            else->{
                val circularFlowIndicator = target as CircularFlowIndicator
                circularFlowIndicator.animationProgress = animation.animatedValue as Int
                // invalidate asks for a redraw so the new progress shows.
                circularFlowIndicator.invalidate()
            }
        }

    }

}
