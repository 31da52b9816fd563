/*
 * On each animation frame, sets v's top margin to value.baseOffset minus the animator's current
 * Int; for example, baseOffset 100 and value 40 give 60.
 */
package com.application.zomato.tabbed.fragment

import android.animation.ValueAnimator
import android.view.View
import com.zomato.ui.lib.utils.ImageScaleMapper

class ViewOffsetAnimatorListener(
        val v: View,
        val value: CustomBehavior
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        ImageScaleMapper.setTopMargin(v, value.baseOffset - (animator.animatedValue as Int))
    }
}
