package com.application.zomato.pro.common.snippets.assistedBuying

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable

/** Colours the pill's background with each value of a colour animation (kind 0). */
class AssistedBuyingUpdateListener(private val snippet: AssistedBuyingSnippet, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (snippet.container.background as? GradientDrawable)?.setColor(animation.animatedValue as Int)
    }
}
