package androidx.media3.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * Stand-in for media3 UI's short-named controls layout manager (media3 is not served here): [m]
 * fades the player's controls out; [hideAfter] starts it after a delay (androidx.activity.l_2 kind 4);
 * [n] fades them in, started on the controls' next turn by [show].
 */
class r(private val controls: View) {
    @JvmField
    val m = AnimatorSet().apply { play(ObjectAnimator.ofFloat(controls, View.ALPHA, 1f, 0f)) }

    @JvmField
    val n = AnimatorSet().apply { play(ObjectAnimator.ofFloat(controls, View.ALPHA, 0f, 1f)) }

    fun show() {
        controls.post(androidx.activity.TaskRunnable(this, 4))
    }

    fun hideAfter(delayMs: Long) {
        controls.postDelayed(androidx.activity.l_2(this, 4), delayMs)
    }
}
