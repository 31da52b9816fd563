/*
 * Checks that LobbyAnimationHelper.revealStaggered shows its views one at a time once the given
 * animator starts, and that it schedules nothing when the view list is empty. The timing checks
 * advance the main looper's clock in steps of 300 ms.
 */
package com.zomato.gamification.trivia.lobby

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DelayedStartListenerTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun lobbyViewsShowOneAfterAnotherOnceItsAnimationStarts() {
        val views = List(3) { View(activity) }
        val helper = LobbyAnimationHelper()
        // A zero-length animator starts and ends on the first idle, so the reveal timing depends
        // only on the helper's own delays.
        helper.revealStaggered(ValueAnimator.ofFloat(0f, 1f).setDuration(0), views)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        // The first view is shown as soon as the animation starts, and the rest stay INVISIBLE.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, View.INVISIBLE), views.map { it.visibility })
        looper.idleFor(Duration.ofMillis(300))
        // Each later view appears 300 ms after the one before it: the second at 300 ms and the
        // third at 600 ms.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE), views.map { it.visibility })
        looper.idleFor(Duration.ofMillis(300))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), views.map { it.visibility })
    }

    @Test
    fun aLobbyWithNoViewsStartsNoReveal() {
        val helper = LobbyAnimationHelper()
        helper.revealStaggered(ValueAnimator.ofFloat(0f, 1f), emptyList())
        // With no views the helper never creates its handler, so no reveal is posted.
        assertNull(helper.handler)
    }
}
