package com.google.android.exoplayer2.source.hls

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.daldelia.quickdelivery.common.custom.ZoomHelper
import com.zomato.android.zcommons.legacyViews.IconFontTextViewWithCountBadgeVH
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SwitchDispatchRunnableTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun anEndedZoomPutsTheViewBackInItsPlace() {
        val list = LinearLayout(context)
        val first = View(context)
        val photo = View(context)
        list.addView(first)
        list.addView(photo)
        val zoom = ZoomHelper(FrameLayout(context))
        zoom.startZoom(photo, View(context))
        idle()

        zoom.endZoom()
        idle()

        assertSame(list, photo.parent)
        assertEquals(1, list.indexOfChild(photo))
        assertEquals(2, list.childCount)
        assertNull(zoom.zoomableView)
    }

    @Test
    fun aCountOfNoneHidesTheBadge() {
        val badge = TextView(context)
        val row = IconFontTextViewWithCountBadgeVH(FrameLayout(context), TextView(context), badge)
        row.setCount(3)
        assertEquals("3", badge.text.toString())

        row.setCount(0)
        idle()
        assertEquals(View.GONE, badge.visibility)
    }

    @Test
    fun aNewMessageScrollsToThePendingOneUnlessAutoScrollIsOff() {
        val window = ChatWindow(context)
        repeat(2) { window.addView(View(context).apply { layout(0, it * 100, 100, it * 100 + 100) }) }
        window.isAutoScrollEnabled = false
        window.pendingScrollPosition = 1
        window.addView(View(context))
        idle()
        assertEquals(0, window.scrollY)

        window.isAutoScrollEnabled = true
        window.addView(View(context))
        idle()
        assertEquals(100, window.scrollY)
    }
}
