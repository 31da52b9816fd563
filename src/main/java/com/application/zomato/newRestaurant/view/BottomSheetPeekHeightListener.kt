package com.application.zomato.newRestaurant.view

import android.animation.ValueAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.ordering.menucart.views.PeekHeightAnimatorListener

/** Sets [behavior]'s peek height to each animated (Int) value, as [PeekHeightAnimatorListener] does. */
class BottomSheetPeekHeightListener(behavior: BottomSheetBehavior<*>, kind: Int) :
    ValueAnimator.AnimatorUpdateListener by PeekHeightAnimatorListener(behavior, kind)
