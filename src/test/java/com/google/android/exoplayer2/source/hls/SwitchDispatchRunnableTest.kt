/*
 * Checks three views whose changes are finished by posted work, which is why each step is followed
 * by idling the main looper. ZoomHelper returns a zoomed view to its original parent and index.
 * The badge holder hides the badge at a count of zero. ChatWindow scrolls to its pending position
 * when a child is added, but only if auto-scroll is on. All three share one activity, created
 * fresh for each test.
 */
package com.google.android.exoplayer2.source.hls

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.daldelia.quickdelivery.common.custom.ZoomHelper
import com.zomato.android.zcommons.legacyViews.IconFontTextViewWithCountBadgeVH
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SwitchDispatchRunnableTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun anEndedZoomPutsTheViewBackInItsPlace() {
        val list = LinearLayout(activity)
        val photo = View(activity)
        // A sibling is added first, so the photo sits at index 1. That lets the test tell a return
        // to the same slot apart from being appended.
        list.addView(View(activity))
        list.addView(photo)
        val overlay = FrameLayout(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(list); addView(overlay) })
        val zoom = ZoomHelper(overlay)
        // The second argument is a separate view, left out of the list.
        zoom.startZoom(photo, View(activity))
        idle()

        zoom.endZoom()
        idle()

        assertSame(list, photo.parent)
        assertEquals(1, list.indexOfChild(photo))
        // A child count of 2 shows that nothing extra was left in the list after the zoom ended.
        assertEquals(2, list.childCount)
        assertNull(zoom.zoomableView)
    }

    @Test
    fun aCountOfNoneHidesTheBadge() {
        val badge = TextView(activity)
        val row = FrameLayout(activity).apply { addView(badge) }
        activity.setContentView(row)
        val holder = IconFontTextViewWithCountBadgeVH(row, TextView(activity), badge)
        // A non-zero count sets the text at once; hiding at zero needs the idle below.
        holder.setCount(3)
        assertEquals("3", badge.text.toString())

        holder.setCount(0)
        idle()
        assertEquals(View.GONE, badge.visibility)
    }

    @Test
    fun aNewMessageScrollsToThePendingOneUnlessAutoScrollIsOff() {
        val window = ChatWindow(activity)
        activity.setContentView(window)
        // Two 100 by 100 children sit at top margins 0 and 100, so child 1 begins at y 100.
        repeat(2) { window.addView(View(activity), FrameLayout.LayoutParams(100, 100).apply { topMargin = it * 100 }) }
        idle()
        window.isAutoScrollEnabled = false
        window.pendingScrollPosition = 1
        window.addView(View(activity))
        idle()
        // With auto-scroll off, adding a view leaves the window at the top even though a pending
        // position is set.
        assertEquals(0, window.scrollY)

        window.isAutoScrollEnabled = true
        window.addView(View(activity))
        idle()
        // With auto-scroll on, the next added view scrolls to the top of pending child 1, which is
        // at y 100.
        assertEquals(100, window.scrollY)
    }
}
