/*
 * Drives BaseGalleryView through setData, a forced measure and layout, and main-looper idling so
 * that its ViewPager2 pages and indicator row exist before the assertions run. The gallery helper
 * builds each view with one type-25 image-text page per count plus a trailing item that has no
 * data. The first test covers the page count, the capped dot indicator, lifecycle-driven auto
 * scroll, a touch that stops the scrolling and the header offset that moves the indicators. The
 * second covers an indicator type that draws nothing.
 */
package com.zomato.ui.lib.organisms.galleryView

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.R
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.PagingConfig
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetDataType25
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseGalleryViewTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Each page is a type-25 image-text item titled with the given text, so the bound page can be
     * recognised by its title.
     */
    private fun page(title: String) =
        BaseGalleryItemData("image_text_snippet_type_25", ImageTextSnippetDataType25(titleData = TextData(title)))

    /**
     * The view is attached before setData, then measured at 1080 px wide and laid out. The looper
     * is idled last so that posted work has run before the view is returned.
     */
    private fun gallery(indicatorType: String?, pages: Int, autoScroll: Boolean = false): BaseGalleryView {
        val view = BaseGalleryView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(1080, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The auto scroll delays are 3000 ms and then 6000 ms, and at most two indicator dots may
        // show.
        view.setData(BaseGalleryData(
            data = (1..pages).map { page("Page $it") } + BaseGalleryItemData("empty", null),
            layoutData = BaseGalleryLayoutData(shouldAutoScroll = autoScroll, autoScrollDurationList = listOf(3000L, 6000L),
                pagingConfig = PagingConfig(indicatorType = indicatorType, maxIndicatorVisibleCount = 2))
        ))
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    @Test
    fun galleryPagesScrollByThemselvesUntilTouchedAndPassOffsetsToTheirHeaders() {
        val view = gallery("max_count", pages = 3, autoScroll = true)
        val pager = view.findViewById<ViewPager2>(R.id.pager)
        val indicators = view.findViewById<FrameLayout>(R.id.indicator_container)
        // The page without data is dropped; the capped indicator draws two of the three dots.
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(2, (indicators.getChildAt(0) as ViewGroup).childCount)
        val firstPage = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Page 1", firstPage.findViewById<TextView>(R.id.title).text.toString())

        view.onLifecycleEventChanged(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
        // 5000 ms covers the first 3000 ms delay but not the 9000 ms sum of both delays, so
        // exactly one page turn is expected.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(5000))
        assertEquals(1, pager.currentItem)
        // Two direct calls move the pager from page 1 to page 2 and then wrap it to page 0, since
        // there are three pages.
        view.scheduleAutoScroll()
        view.scheduleAutoScroll()
        assertEquals(0, pager.currentItem)

        // The offset passed in becomes the indicator container's translationY.
        view.updateBaseGalleryOffset(40)
        assertEquals(40f, indicators.translationY)

        val now = SystemClock.uptimeMillis()
        // A down event seen by onInterceptTouchEvent counts as a touch. After it, even a new
        // ON_RESUME followed by 20 s of idle time leaves the pager on page 0.
        view.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.onLifecycleEventChanged(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20000))
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun anIndicatorTypeNoIndicatorDrawsHidesTheIndicators() {
        // "stories" is an indicator type for which no dots are drawn, so the container stays empty
        // and GONE while the pager still holds pages.
        val view = gallery("stories", pages = 2)
        val indicators = view.findViewById<FrameLayout>(R.id.indicator_container)
        assertEquals(View.GONE, indicators.visibility)
        assertEquals(0, indicators.childCount)
        assertFalse(view.findViewById<ViewPager2>(R.id.pager).adapter!!.itemCount == 0)
    }
}
