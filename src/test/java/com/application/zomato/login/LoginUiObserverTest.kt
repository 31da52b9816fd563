/*
 * Robolectric tests of observers: LoginUiObserver switching a blur view's visibility, the promo
 * page opening the link from its action LiveData, and the dining page recording an opened story
 * posted on the EventBus. Each test gets its own freshly set-up host activity from the property
 * initializer.
 */
package com.application.zomato.login

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.library.zomato.ordering.offerwall.v3.view.PromoFragmentV3
import com.zomato.android.zcommons.zStories.StoriesHelper
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import eightbitlab.com.blurview.BlurView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginUiObserverTest {
    /**
     * JUnit creates a new instance for every test method, so each test builds its own activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun blurShowsOnlyForTrue() {
        val blur = BlurView(activity)
        LoginUiObserver(blur, 0).onChanged(true)
        assertEquals(View.VISIBLE, blur.visibility)
        // Null is handled like false: anything other than true hides the view.
        LoginUiObserver(blur, 0).onChanged(null)
        assertEquals(View.GONE, blur.visibility)
    }

    @Test
    fun offerWallActionOpensItsLink() {
        val promo = PromoFragmentV3()
        // The fragment is added by tag without a container; it has no view, but it still reacts to
        // its LiveData.
        activity.supportFragmentManager.beginTransaction().add(promo, "promo").commitNow()
        promo.actionItemLiveData.value = ActionItemData("deeplink", "tastebud://promo/offers")
        // The value is set on the main thread, so the observer starts the activity at once and no
        // idle is needed.
        assertEquals(Uri.parse("tastebud://promo/offers"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun openedStoryIsMarkedSeenOnTheDiningPage() {
        val page = ResPageV2Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        EventBus.post(BusEvent(StoriesHelper.STORY_OPENED_EVENT, "story-1"))
        // The second event carries an integer instead of a story id string; the assertions below
        // show it is not recorded.
        EventBus.post(BusEvent(StoriesHelper.STORY_OPENED_EVENT, 42))
        idle()
        assertEquals(ProgressiveImageView.Status.CLICKED, StoriesHelper.storyStatuses["story-1"])
        assertFalse(StoriesHelper.storyStatuses.containsKey("42"))
        // The page is removed when the test ends.
        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
    }
}
