/*
 * Checks the CustomBehavior attached to the home screen's shimmer view. Each simulated pre-scroll
 * from the view pager moves the view's top margin: scrolling up 12 pixels takes it from baseOffset
 * to 0, and scrolling back 12 pixels restores baseOffset.
 */
package com.application.zomato.tabbed.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CustomBehaviorTest {
    @Test
    fun headerViewSlidesUpOnScrollAndBackOnScrollBack() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Runs queued main-thread work so the home layout and its fragments exist before views are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val view = home.requireViewById<View>(R.id.shimmerView)
        val coordinator = home.requireViewById<CoordinatorLayout>(R.id.tab_coordinator_layout)
        val pager = home.requireViewById<View>(R.id.view_pager)
        val behavior = (view.layoutParams as CoordinatorLayout.LayoutParams).behavior as CustomBehavior
        // Feeds one touch pre-scroll of dy pixels through the behavior as if the pager sent it. It
        // then advances the main looper by a second so any margin animation can finish, and
        // returns the resulting top margin.
        fun scroll(dy: Int): Int {
            behavior.onNestedPreScroll(coordinator, view, pager, 0, dy, IntArray(2), ViewCompat.TYPE_TOUCH)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        }
        // A zero scroll must leave the view at its resting offset.
        assertEquals(behavior.baseOffset, scroll(0))
        assertEquals(0, scroll(12))
        assertEquals(behavior.baseOffset, scroll(-12))
    }
}
