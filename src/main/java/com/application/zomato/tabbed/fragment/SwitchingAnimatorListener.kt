/*
 * Animator update listener whose mode picks what each frame does. Mode 0 casts target to View and
 * owner to CustomBehavior and sets the view's top margin to baseOffset minus the animated Int. Any
 * other mode casts target to BottomSheetBehavior and owner to BaseMenuCustomizationFragment,
 * applies the animated Int as peek height, then removes the fragment's scroll callback. Mismatched
 * types throw ClassCastException on the first frame.
 */
package com.application.zomato.tabbed.fragment

import android.animation.ValueAnimator
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.ordering.menucart.views.BaseMenuCustomizationFragment
import com.zomato.ui.lib.utils.ImageScaleMapper

class SwitchingAnimatorListener(val mode: Int, val target: Any, val owner: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                val child = target as View
                val thisObj = owner as CustomBehavior
                // Example: baseOffset 120 with animated value 30 gives a top margin of 90.
                ImageScaleMapper.setTopMargin(child, thisObj.baseOffset - (animator.animatedValue as Int))
            }
            else -> {
                val thisObj = target as BottomSheetBehavior<*>
                val baseMenuCustomizationFragment = owner as BaseMenuCustomizationFragment
                thisObj.setPeekHeight((animator.animatedValue as Int), false)
                val scrollCallback = baseMenuCustomizationFragment.getScrollCallback()
                thisObj.removeBottomSheetCallback(scrollCallback)
            }
        }
    }
}
