/*
 * Robolectric UI tests that drive several views through direct calls or a c_2 runnable: a category
 * rail, a tabbed menu, a chat window's scroll, a carousel's image preloading and a snap listener.
 * Each test builds its view in a real activity, acts on it, then runs the main looper so posted
 * work has happened before the checks. Where work is delayed, the looper clock is also moved
 * forward.
 */
package androidx.media3.exoplayer

import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearSnapHelper
import com.daldelia.quickdelivery.ui.screens.productListing.views.ProductListingCategoriesFragment
import com.library.zomato.ordering.menucart.views.EDVFragment
import com.library.zomato.ordering.smartmenu.helpers.CustomRvSnapListener
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel.ZV2ResCardCarouselView11
import com.zomato.zimageloader.ZImageLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class C2Test {
    /**
     * JUnit makes a new test instance per test, so each test gets its own set-up activity and no
     * fragments from another.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Runs every task due now on the paused main looper; delayed tasks wait until the clock is
     * moved.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun categoryRailMarksTheCategoryTheListingReached() {
        val rail = ProductListingCategoriesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, rail).commitNow()
        rail.setCategories(listOf("Fruits", "Dairy", "Snacks", "Drinks"))
        // Lays the list out at a fixed 400 by 800 so its rows exist before the rail is told which
        // category was reached.
        rail.getViewBinding()!!.categoriesRv.layout(0, 0, 400, 800)
        rail.onCategoryReached(2)
        idle()
        // The selection is made only after SELECT_DELAY_MS, so the clock is moved that far before
        // position 2 is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ProductListingCategoriesFragment.SELECT_DELAY_MS))
        assertEquals(2, rail.selectedPosition)
        val list = rail.getViewBinding()!!.categoriesRv
        // A second layout binds the rows again, so row 2 shows the bold typeface that marks it.
        list.layout(0, 0, 400, 800)
        val marked = (list.findViewHolderForAdapterPosition(2)!!.itemView as TextView).typeface
        assertEquals(Typeface.BOLD, marked.style)
    }

    @Test
    fun everydayValueMenuOpensAtItsTabAndDropsTheTooltip() {
        val menu = EDVFragment().apply {
            arguments = Bundle().apply {
                putStringArrayList(EDVFragment.ARG_PAGES, arrayListOf("Meals", "Desserts", "Drinks"))
                // Tab 2 is the last of the three pages, so both the pager and the tab bar must end
                // at index 2.
                putInt(EDVFragment.ARG_TAB, 2)
                putString(EDVFragment.ARG_TOOLTIP, "Swipe for more")
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, menu).commitNow()
        idle()
        assertEquals(2, menu.viewPager.currentItem)
        assertEquals(2, menu.tabLayout.selectedTabPosition)
        // The tooltip is given text, yet it is expected to be gone once the fragment opens at its
        // tab.
        assertEquals(View.GONE, menu.tooltip!!.tooltipView.visibility)
    }

    @Test
    fun chatWindowScrollsByItsShrinkButBackOnlyAsFarAsScrolled() {
        val chat = ChatWindow(activity)
        chat.scrollTo(0, 40)
        // Starting from 40, a shrink of 150 scrolls to 40 + 150 = 190.
        c_2(chat, 150, 6).run()
        assertEquals(190, chat.scrollY)
        // Going back by 60 from 190 lands at 130, which is within what was scrolled.
        c_2(chat, -60, 6).run()
        assertEquals(130, chat.scrollY)
    }

    @Test
    fun carouselPreloadsTheImagesBesideAPage() {
        // The preloaded URL set is shared, so it is cleared first to hold only this test's URLs.
        ZImageLoader.preloadedUrls.clear()
        val carousel = ZV2ResCardCarouselView11(activity)
        fun image(url: String) = MediaSnippetType1Data(MediaSnippetType1Data.MediaContent(ImageData(url)))
        carousel.setData(
            ZV2ResCardCarouselView11.CarouselData(
                listOf(image("a.png"), MediaSnippetType1Data(MediaSnippetType1Data.MediaContent("video.mp4")), image("c.png"))
            )
        )
        c_2(0, 9, carousel).run()
        // Page 0's neighbours are the last item (wrapped round) and the video, which has no image.
        assertEquals(listOf("c.png"), ZImageLoader.preloadedUrls.toList())
    }

    @Test
    fun snapOvertakenBeforeItSettlesIsNotTold() {
        val told = mutableListOf<Int>()
        val listener = CustomRvSnapListener(LinearSnapHelper()) { told.add(it) }
        // The listener records every position it is told of, so an empty list means the run with 3
        // and 5 passed nothing on.
        c_2(listener, 3, 5).run()
        assertTrue(told.isEmpty())
    }
}
