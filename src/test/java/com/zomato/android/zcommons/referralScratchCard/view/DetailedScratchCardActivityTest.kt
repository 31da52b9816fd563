/*
 * Robolectric tests of DetailedScratchCardActivity covering several paths: opening it through an
 * action, loading and scratching a card, redeeming through an API action, showing a bottom sheet,
 * handling an empty model and replacing the reveal overlay. A BackendServer is started before each
 * test and stopped after it. It serves the card data and records each redeemed card id, and
 * RetrofitHelper reaches it through a system property. scratchAll feeds the activity touch strokes
 * that cover the scratch view.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import backend.BackendServer
import com.application.zomato.R
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.referralScratchCard.RefreshPageData
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardDetailData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DetailedScratchCardActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    private fun open(model: DetailedScratchCardActivity.InitModel): ActivityController<DetailedScratchCardActivity> {
        // Builds the launch intent the way callers do, with "referral" as the last argument, and
        // runs the activity through its full setup.
        val intent = DetailedScratchCardActivity.createIntent(RuntimeEnvironment.getApplication(), model, "referral")
        return Robolectric.buildActivity(DetailedScratchCardActivity::class.java, intent).setup()
    }

    private fun waitFor(condition: () -> Boolean) {
        // Up to 200 rounds of idling with 20 ms sleeps, about four seconds. With waitFor { false }
        // every round runs, so any late request has time to reach the backend.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun aCardAnActionOpensShowsItsCoatAndScratchingItOffRedeemsItOnce() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Resolving a scratch_card action returns true and starts an activity from the host. That
        // started intent then opens the scratch screen.
        assertTrue(ActionItemResolver.resolveAction(ActionItemData("scratch_card", actionData = ScratchCardDetailData("6")), host))
        val activity = Robolectric.buildActivity(DetailedScratchCardActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitFor { activity.binding.subtitle.text.toString() == "Rs 70 from Crystal" }
        assertEquals("Rs 70 from Crystal", activity.binding.subtitle.text.toString())
        assertTrue(activity.binding.button.isEnabled)
        assertEquals(View.VISIBLE, activity.binding.overlayContainer.visibility)
        assertEquals("Card 6", activity.binding.overlayTitle.text.toString())

        // Scratching the coat away triggers a redeem, and the result replaces the subtitle.
        scratchAll(activity)
        waitFor { activity.binding.subtitle.text.toString() == "Won Rs 70" }
        assertEquals("Won Rs 70", activity.binding.subtitle.text.toString())
        // A second full scratch and a full wait follow, yet the backend must list card 6 only
        // once.
        scratchAll(activity)
        waitFor { false }
        assertEquals(listOf(6), backend.redeemedScratchCards)
        // Closing finishes the screen with fade_in_slow as the enter transition.
        activity.binding.button.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(R.anim.fade_in_slow, shadowOf(activity).pendingTransitionEnterAnimationResourceId)
    }

    @Test
    fun anApiCallActionRedeemsTheCardAndTheScreenAsksForARefreshWhenItStops() {
        val refreshes = ArrayList<RefreshPageData>()
        val observer = Observer<Any?> { (it as BusEvent).payload?.let { data -> refreshes.add(data as RefreshPageData) } }
        EventBus.subscribe(RefreshPageEvent, observer)
        try {
            // With an api_call_on_tap action, the card is redeemed through its URL as the screen
            // opens, without any scratching.
            val action = ActionItemData("api_call_on_tap", actionData = ApiCallActionData("scratch_card/redeem?id=4"))
            val controller = open(DetailedScratchCardActivity.InitModel(4, null, DetailedScratchCardData(id = 4, actionItemData = action)))
            val activity = controller.get()
            waitFor { activity.binding.subtitle.text.toString() == "Won Rs 50" }
            assertEquals("Won Rs 50", activity.binding.subtitle.text.toString())
            assertEquals(listOf(4), backend.redeemedScratchCards)

            // Stopping the screen after a redeem posts a refresh event that names the
            // card-scratched page and carries the action's URL.
            controller.pause().stop()
            waitFor { refreshes.any { it.page == "refresh_event_card_scratched" } }
            val refresh = refreshes.single { it.page == "refresh_event_card_scratched" }
            assertEquals("scratch_card/redeem?id=4", refresh.actionData?.url)
        } finally {
            // Unsubscribing in finally keeps this observer from collecting events posted by later
            // tests.
            EventBus.unsubscribe(RefreshPageEvent, observer)
        }
    }

    @Test
    fun aBottomSheetActionHidesTheCardAndAModelWithoutDataOrIdLoadsNothing() {
        val sheet = GenericBottomSheetData(TextData("Terms"))
        // An open_sheet action shows a generic bottom sheet tagged GenericBottomSheetV2 and hides
        // the card's own layout.
        val withSheet = open(DetailedScratchCardActivity.InitModel(null, null, DetailedScratchCardData(actionItemData = ActionItemData("open_sheet", actionData = sheet)))).get()
        waitFor { withSheet.supportFragmentManager.findFragmentByTag("GenericBottomSheetV2") != null }
        assertTrue(withSheet.supportFragmentManager.findFragmentByTag("GenericBottomSheetV2") is BaseGenericBottomSheet)
        assertEquals(View.GONE, withSheet.binding.rootLayout.visibility)

        // With no id and no data, nothing loads: the button stays disabled and no overlay shows.
        // Back still finishes the screen with RESULT_OK.
        val empty = open(DetailedScratchCardActivity.InitModel(null, null)).get()
        waitFor { false }
        assertFalse(empty.binding.button.isEnabled)
        assertEquals(View.GONE, empty.binding.overlayContainer.visibility)
        empty.onBackPressed()
        assertTrue(empty.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(empty).resultCode)
    }

    @Test
    fun aRevealOverlayReplacedBeforeItsShimmerStartsLeavesNoShimmer() {
        val activity = open(DetailedScratchCardActivity.InitModel(null, null)).get()
        // Both calls run before any idling: the first passes true as the fourth argument and the
        // second passes false. After a second of looper time the shimmer view must be hidden, so
        // work started by the first call does not outlive its replacement.
        activity.setupOverlayContainer(ImageData("coat"), ZTextData(0, "Card", null), null, true, null)
        activity.setupOverlayContainer(ImageData("coat"), ZTextData(0, "Card", null), null, false, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, activity.binding.tvShimmer.visibility)
    }
}

/** Strokes across every row of the scratch view, as the screen receives touches. */
internal fun scratchAll(activity: DetailedScratchCardActivity) {
    // The bounds are in window coordinates, and every event goes to the activity's onTouchEvent,
    // not to the view.
    val bounds = Rect()
    activity.binding.scratchview.getGlobalVisibleRect(bounds)
    val time = SystemClock.uptimeMillis()
    for (row in 0 until 10) {
        // Each stroke runs along the middle of its row. For a view 200 pixels high, the rows sit
        // at top plus 10, 30 and so on up to 190.
        val y = bounds.top + (row + 0.5f) * bounds.height() / 10
        activity.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, bounds.left + 1f, y, 0))
        for (step in 1..20) {
            // Twenty moves step evenly across the width minus 2. With left 0 and width 102, x goes
            // 5, 10 and so on up to 100, ending 2 pixels short of the right edge before the up
            // event at right minus 1.
            val x = bounds.left + step * (bounds.width() - 2f) / 20
            activity.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0))
        }
        activity.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, bounds.right - 1f, y, 0))
    }
}
