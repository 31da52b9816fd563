package com.library.zomato.ordering.menucart.views

import android.animation.ValueAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Sets [behavior]'s peek height to each animated (Int) value; [kind] tells which sheet is animated. */
class PeekHeightAnimatorListener(private val behavior: BottomSheetBehavior<*>, val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        behavior.setPeekHeight(animation.animatedValue as Int, false)
    }
}
