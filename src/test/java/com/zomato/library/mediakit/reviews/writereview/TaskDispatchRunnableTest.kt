/*
 * Exercises TaskDispatchRunnable, which is built from a target and a number and performs one step
 * on that target each time it runs. With 15 it moves an image-text view to its next image, with 24
 * it moves a view pager and its indicator, with 26 it moves a second pager only while a page is
 * visible, and with 99 it moves an auto-scroller. Other tests cover a view action callback, an
 * add-photo click that opens the picker, and an unlock button. A null target with 0 must run
 * without throwing.
 */
package com.zomato.library.mediakit.reviews.writereview

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.RestaurantAdapterInteractionImpl
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.RestaurantMetaDataHolder
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.RestaurantNavigatorImpl
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.RestaurantRepository
import com.zomato.ui.android.internal.listeners.ViewActionListener
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.adapter.RvAdapter
import com.zomato.ui.lib.atom.ZUnlockButton
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextType15View
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerType1View
import com.zomato.ui.lib.organisms.snippets.viewpager2.BaseViewPagerData
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2Data
import com.zomato.ui.lib.utils.autoscroll.ZAutoScrollerHelperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TaskDispatchRunnableTest {
    /**
     * Each test gets a fresh activity that hosts the views and records the activities started from
     * it.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aTappedActionTellsItsCallbackAndTheAddPhotoRowOpensThePickerForItsRestaurant() {
        var actions = 0
        // The view is set as content so it is attached and clickable; it also serves as the view
        // passed to the add-photo handler.
        val button = View(activity).also { activity.setContentView(it) }
        button.setOnClickListener(ViewActionListener(object : ViewActionListener.Callback {
            override fun onAction() {
                actions++
            }
        }))
        button.performClick()
        // Idling lets any click work posted to the looper run before counting; one click must give
        // exactly one callback.
        idle()
        assertEquals(1, actions)

        // The repository carries restaurant id 42 and the name Cafe, and the navigator starts
        // activities from this activity, so the started intent is read from its shadow.
        val interaction = RestaurantAdapterInteractionImpl(
            RestaurantRepository(RestaurantMetaDataHolder(42, "Cafe")),
            RestaurantNavigatorImpl(activity)
        )
        interaction.onAddPhotoClicked(button)
        idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SelectMediaActivity::class.java.name, intent.component!!.className)
        assertEquals(42, intent.getIntExtra("res_id", 0))
        assertEquals(SelectMediaSource.PHOTO_UPLOAD, intent.getSerializableExtra("source"))
    }

    @Test
    fun unlockingShowsTheUnlockedViewsAndANullScrollTargetIsSkipped() {
        val button = ZUnlockButton(activity)
        activity.setContentView(button)
        button.unlock()
        idle()
        assertEquals(View.GONE, button.binding.lockedTitle.visibility)
        assertEquals(View.VISIBLE, button.binding.unlockedTitle.visibility)
        // The titles swap as soon as the looper is idled, but isUnlocked is checked only after 600
        // ms of looper time so that delayed work has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(button.isUnlocked)

        // A null target must be tolerated: the run just has to return without throwing.
        TaskDispatchRunnable(null, 0).run()
    }

    @Test
    fun imagesCycleBackToTheFirstAndCountEachStep() {
        val view = V2ImageTextType15View(activity)
        val container = V2ImageTextType15View.ImageContainer(listOf(ImageData("a"), ImageData("b")))
        view.setData(V2ImageTextType15View.Data(container))
        // With two images the position goes 0, then 1, then back to 0, and each run adds one to
        // the played count, so two runs leave it at 2.
        TaskDispatchRunnable(view, 15).run()
        assertEquals(1, container.animationCurrentImagePosition)
        TaskDispatchRunnable(view, 15).run()
        assertEquals(0, container.animationCurrentImagePosition)
        assertEquals(2, container.animationPlayedCurrentCount)
    }

    @Test
    fun pagesWrapToTheFirstAndResetTheIndicator() {
        val pager = ViewPagerType1View(activity)
        activity.setContentView(pager)
        pager.setPages(listOf(View(activity), View(activity)))
        // With two pages, the first run moves from page 0 to 1 and the second wraps back to 0; the
        // indicator follows the pager's item each time.
        TaskDispatchRunnable(pager, 24).run()
        assertEquals(1, pager.viewPager!!.currentItem)
        assertEquals(1, pager.pagerIndicator!!.selectedIndex)
        TaskDispatchRunnable(pager, 24).run()
        assertEquals(0, pager.viewPager!!.currentItem)
        assertEquals(0, pager.pagerIndicator!!.selectedIndex)
    }

    @Test
    fun newPagesShowFromTheFirstInPlaceOfTheOldOnes() {
        val pager = ViewPagerType1View(activity)
        activity.setContentView(pager)
        pager.setPages(listOf(View(activity), View(activity)))
        // Idling lets the pager lay out its first pages, so the step that follows leaves it on
        // page 1 when the new pages arrive.
        idle()
        TaskDispatchRunnable(pager, 24).run()
        val fresh = listOf(View(activity), View(activity))
        pager.setPages(fresh)
        idle()
        // New pages reset the pager to item 0, and the fresh views become children of the inner
        // pager in place of the old ones.
        assertEquals(0, pager.viewPager!!.currentItem)
        assertTrue(fresh[0].parent === pager.viewPager)
    }

    @Test
    fun aPagerStepsOnlyWhileAPageIsOnScreen() {
        val pager = ZViewPagerV2(activity)
        val shown = BaseViewPagerData().apply { isPageVisible = true }
        val data = ZViewPagerV2Data(items = listOf(BaseViewPagerData(), shown), enableAutoScroll = true)
        pager.setData(data)
        // Item 0 is not marked visible, so while it is current the run leaves the position at 0.
        TaskDispatchRunnable(pager, 26).run()
        assertEquals(0, data.currentPosition)

        data.currentPosition = 1
        TaskDispatchRunnable(pager, 26).run()
        // At position 1 the visible item is current, so the run steps the position by one, to 2.
        assertEquals(2, data.currentPosition)
    }

    @Test
    fun aLoopingListWrapsAtItsLastRowWhileOtherListsKeepCounting() {
        val looping = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        looping.adapter = RvAdapter({ FrameLayout(it.context) }, { _, _ -> }).apply { setItems(listOf("a", "b")) }
        val helper = ZAutoScrollerHelperImpl(looping)
        // With an RvAdapter attached, a position one below LOOP_COUNT counts as the last row, so
        // the step wraps it to 0.
        helper.scrollPosition = RvAdapter.LOOP_COUNT - 1
        TaskDispatchRunnable(helper, 99).run()
        assertEquals(0, helper.scrollPosition)

        // Without an adapter the same start is simply incremented, to LOOP_COUNT.
        val plain = ZAutoScrollerHelperImpl(RecyclerView(activity))
        plain.scrollPosition = RvAdapter.LOOP_COUNT - 1
        TaskDispatchRunnable(plain, 99).run()
        assertEquals(RvAdapter.LOOP_COUNT, plain.scrollPosition)
    }
}
