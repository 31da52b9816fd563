/*
 * Checks that the listener, once attached to an animator of a view's x position, hides the view
 * and moves it back to x 0 when the animation ends.
 */
package com.zomato.library.locations.search.ui

import android.animation.ObjectAnimator
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewHideAnimatorListenerTest {
    @Test
    fun slideOutHidesTheViewAndPutsItBack() {
        val view = FrameLayout(RuntimeEnvironment.getApplication())
        val animator = ObjectAnimator.ofFloat(view, "x", 0f, 300f)
        animator.addListener(ViewHideAnimatorListener(view))
        animator.start()
        // end() jumps the animation to 300 and notifies the end listener at once, so no idling is
        // needed before the asserts.
        animator.end()
        assertEquals(View.GONE, view.visibility)
        assertEquals(0f, view.x)
    }
}
