/*
 * Checks which views consume touches. The home progress loader consumes a press, the filter
 * sheet's root view returns false for press and drag but true for release, and a type 76 snippet
 * clicks only on release. HomeTouchListener returns true for a null view. touch() builds single
 * events at point (1, 1) with the current uptime.
 */
package com.application.zomato.tabbed.home

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.ZV2ImageTextSnippetType76
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTouchListenerTest {
    /**
     * Down time and event time are both now, and meta state is 0.
     */
    private fun touch(action: Int) = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1f, 1f, 0)

    @Test
    fun homesLoaderKeepsTouchesFromTheScreenBelow() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val progress = home.get().findViewById<View>(R.id.home_progress)
        // True means the loader takes the press, so views below it never receive it.
        assertTrue(progress.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN)))
        home.destroy()
    }

    @Test
    fun filterSheetLetsItsViewSeePressAndDragButConsumesTheRelease() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val filters = FilterV14Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, filters).commitNow()
        val view = filters.requireView()
        // False for press and drag lets those events reach other handlers, while the release is
        // consumed.
        assertFalse(view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN)))
        assertFalse(view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE)))
        assertTrue(view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP)))
    }

    @Test
    fun snippetIsTappedOnReleaseOnlyAndANullViewIsIgnored() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val snippet = ZV2ImageTextSnippetType76(activity)
        var taps = 0
        snippet.setOnClickListener { taps++ }
        snippet.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN))
        assertEquals(0, taps)
        // The click listener fires on release only, counting one tap.
        snippet.dispatchTouchEvent(touch(MotionEvent.ACTION_UP))
        assertEquals(1, taps)
        // Even with no view, a release is reported as consumed.
        assertTrue(HomeTouchListener(11).onTouch(null, touch(MotionEvent.ACTION_UP)))
    }
}
