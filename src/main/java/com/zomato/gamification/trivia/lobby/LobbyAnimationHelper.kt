package com.zomato.gamification.trivia.lobby

import android.animation.Animator
import android.os.Handler
import android.view.View

/** The trivia lobby's entry: once its animation starts, its views show one by one, 300 ms apart. */
class LobbyAnimationHelper {
    /** The handler the staggered starts share, which holds the reveals still to come. */
    var handler: Handler? = null

    fun revealStaggered(animator: Animator, views: List<View>) {
        views.forEachIndexed { index, view ->
            view.visibility = View.INVISIBLE
            animator.addListener(DelayedStartListener(index, view, this))
        }
        animator.start()
    }
}
