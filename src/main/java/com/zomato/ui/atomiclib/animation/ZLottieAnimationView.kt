package com.zomato.ui.atomiclib.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/**
 * The UI kit's lottie view.
 */
open class ZLottieAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LottieAnimationView(context, attrs) {

    /** Runs [listener] each time the animation ends. */
    fun setAnimationEndListener(listener: () -> Unit) {
        addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = listener()
        })
    }

    /** Back to the first frame. */
    fun g() {
        progress = 0f
    }

    fun j(listener: Animator.AnimatorListener) {
        addAnimatorListener(listener)
    }

    fun f() = playLottie()

    /** Plays the animation from where it stands. */
    fun playLottie() = playAnimation()
}
