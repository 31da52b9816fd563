package androidx.media3.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * Stand-in for media3 UI's short-named controls layout manager (media3 is not served here): [m]
 * fades the player's controls out; [hideAfter] starts it after a delay (androidx.activity.l_2 kind 4);
 * [n] fades them in, started on the controls' next turn by [show]. [i] sets the controls' state
 * [uxState]: 2 is none shown.
 */
class r(private val controls: View) {
    @JvmField
    val m = AnimatorSet().apply { play(ObjectAnimator.ofFloat(controls, View.ALPHA, 1f, 0f)) }

    @JvmField
    val n = AnimatorSet().apply { play(ObjectAnimator.ofFloat(controls, View.ALPHA, 0f, 1f)) }

    var uxState = 0
        private set

    fun i(state: Int) {
        uxState = state
        controls.visibility = if (state == 2) View.INVISIBLE else View.VISIBLE
    }

    fun show() {
        controls.post(androidx.activity.TaskRunnable(this, 4))
    }

    fun hideAfter(delayMs: Long) {
        controls.postDelayed(androidx.activity.l_2(this, 4), delayMs)
    }
}
