/*
 * Runs CrystalActivityV2 end to end under Robolectric against a local BackendServer. The server's
 * URL reaches RetrofitHelper through a system property that is set before each test and cleared
 * after it. Each test opens the page through ShortlinkRouter and the intent that the router
 * starts, then waits for the first response. It then checks rows, header, sheet, the update
 * dialog, stories, scratch cards and dish ratings against what the backend recorded. Replies
 * arrive off the main thread, so waitFor alternates looper idling with short sleeps, and polling
 * is moved on by advancing the paused clock with idleFor.
 */
package com.zomato.crystal.view

import android.content.Intent
import android.os.Looper
import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.application.zomato.routers.ShortlinkRouter
import com.zomato.appupdate.activities.AppUpdateDialogActivity
import com.zomato.crystal.data.CrystalActionApiData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import org.junit.Assert.assertNotEquals
import java.time.Duration
import backend.BackendServer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.commonskit.RetrofitHelper
import android.view.View
import com.zomato.crystal.data.ActiveOrder
import com.zomato.crystal.data.HeaderData
import com.zomato.crystal.data.SwitchOrderData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.crystal.viewmodel.CrystalFragmentViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.android.zcommons.referralScratchCard.view.scratchAll
import com.zomato.android.zcommons.zStories.ZStoriesActivity
import com.zomato.android.zcommons.zStories.ZStoriesParentFragment
import com.zomato.android.zcommons.zStories.ZStoryFragmentType1
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2
import com.zomato.crystal.view.snippets.viewholder.CrystalDishRatingVH
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.crystal.data.DishRatingSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetType1
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class CrystalActivityV2Test {
    /**
     * A fresh server for each test; tests read what it recorded (crystalActions,
     * redeemedScratchCards) and set the app versions it reports.
     */
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        // Set before any activity is built, so the page's requests go to this server.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    /**
     * Tries up to tries times, 20 ms apart, which is about 5 s at the default 250. It returns as
     * soon as condition holds; otherwise it just stops and leaves the caller's assertion to fail.
     */
    private fun waitFor(tries: Int = 250, condition: () -> Boolean) {
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    /** The screen the order link of [tabId] opens, once its first page has arrived. */
    private fun openLoadedPage(tabId: String = "61"): Pair<CrystalActivityV2, CrystalFragmentV2> {
        // The router resolves the link and starts CrystalActivityV2; Robolectric only records that
        // intent, so it is replayed here to build the real activity.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open/t/$tabId"))
        val router = Robolectric.buildActivity(ShortlinkRouter::class.java, link).setup().get()
        val activity = Robolectric.buildActivity(CrystalActivityV2::class.java, shadowOf(router).nextStartedActivity).setup().get()
        // The page fragment sits in android.R.id.content; the cast fails if any other fragment is
        // there.
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as CrystalFragmentV2
        waitFor { fragment.viewModel.crystalResponseLiveData.value != null }
        return Pair(activity, fragment)
    }

    /** The page of [tabId] once polling has moved its order on to delivered. */
    private fun openDeliveredPage(tabId: String): Pair<CrystalActivityV2, CrystalFragmentV2> {
        val page = openLoadedPage(tabId)
        // Each try also advances the clock by 1 s, so up to 500 tries keep polling until the
        // status reads DELIVERED.
        waitFor(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            page.second.viewModel.statusLD.value == "DELIVERED"
        }
        return page
    }

    /** The titles of the rows the page lists, in order. */
    private fun titles(fragment: CrystalFragmentV2) = (fragment.rowsView!!.adapter as UniversalAdapter).itemList
        .map { (it as? CrystalSnippetDataType1)?.title ?: (it as DishRatingSnippetData).title }

    /** The page's row titled [title], scrolled into view. */
    private fun row(fragment: CrystalFragmentV2, title: String): RecyclerView.ViewHolder {
        val list = fragment.rowsView!!
        // A RecyclerView binds only rows near the viewport, so the row is scrolled to and the test
        // waits until its holder exists.
        val index = titles(fragment).indexOf(title)
        list.scrollToPosition(index)
        waitFor { list.findViewHolderForAdapterPosition(index) != null }
        return list.findViewHolderForAdapterPosition(index)!!
    }

    /**
     * Taps the bottom button of a type1 row, which carries that row's action.
     */
    private fun tap(fragment: CrystalFragmentV2, title: String) = (row(fragment, title).itemView as CrystalSnippetType1).bottomButton.performClick()

    /**
     * Collects the text of the TextViews that are direct children of the content view's first
     * child; other views and nested texts are skipped.
     */
    private fun texts(activity: CrystalActivityV2) = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
        .let { page -> (0 until page.childCount).mapNotNull { (page.getChildAt(it) as? TextView)?.text?.toString() } }

    @Test
    fun theOrderLinkShowsTheOrderAsPollingMovesItOnAndThePagesActionsRun() {
        val (activity, fragment) = openLoadedPage("1234")
        // Tab 1234 comes back as Order 1234 in both the activity title and the header, its status
        // and restaurant appear as page texts, and the loader flag ends false.
        assertEquals("Order 1234", activity.title)
        assertEquals("Order 1234", fragment.headerView!!.titleView.text.toString())
        assertTrue(texts(activity).containsAll(listOf("CREATED", "Restaurant 1234")))
        assertEquals(false, fragment.viewModel.showLoaderLiveData.value)

        // Moving the clock on 10 s lets the next poll run; its reply then arrives asynchronously,
        // hence the wait for PREPARING.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        waitFor { "PREPARING" in texts(activity) }
        assertTrue(texts(activity).contains("PREPARING"))

        // The page's actions go through the ordering kit's crystal resolver: a crystal action is
        // sent to the backend, a deeplink opens its screen, and an empty action is refused.
        val viewModel: CrystalFragmentViewModel = fragment.viewModel
        val action = CrystalActionApiData("tab_id=1234", "{\"action\":\"rate_rider\"}", "order=1234")
        assertTrue(viewModel.handleCarouselAction(ActionItemData("crystal_action", actionData = action), null, null, null))
        waitFor { backend.orders.crystalActions.isNotEmpty() }
        // The backend records a single entry made of the action name taken from the JSON and the
        // postback params, joined as a form string.
        assertEquals(listOf("action=rate_rider&postback_params=order=1234"), backend.orders.crystalActions)
        viewModel.handleCarouselAction(ActionItemData("deeplink", actionData = DeeplinkActionData("tastebud://t/62")), null, null, null)
        assertEquals("tastebud://t/62", shadowOf(activity).nextStartedActivity.data.toString())
        assertFalse(viewModel.handleCarouselAction(null, null, null, null))

        // Back collapses an expanded sheet first, then closes the screen.
        viewModel.updateBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
        // The first back press only collapses the sheet that was set to expanded, so the activity
        // keeps running.
        viewModel.onBackPressed()
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, fragment.viewModel.currentBottomsheetState)
        assertFalse(activity.isFinishing)
        viewModel.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theUpdateCheckOffersTheDialogOnlyWhenTheBackendOffersAnImmediateUpdate() {
        // Only latestAppVersion is raised at first, which is the flexible case.
        val dialog = AppUpdateDialogActivity::class.java.name
        backend.orders.latestAppVersion = Int.MAX_VALUE
        val (flexible, _) = openLoadedPage()
        // waitFor(50) { false } never succeeds, so it just lets about 1 s of replies and looper
        // work run before checking that no dialog was started.
        waitFor(50) { false }
        assertNotEquals(dialog, shadowOf(flexible).nextStartedActivity?.component?.className)

        // Raising minAppVersion as well makes the update immediate; a second page, tab 62, then
        // starts AppUpdateDialogActivity.
        backend.orders.minAppVersion = Int.MAX_VALUE
        val (immediate, _) = openLoadedPage("62")
        waitFor { shadowOf(immediate).peekNextStartedActivity() != null }
        assertEquals(dialog, shadowOf(immediate).nextStartedActivity.component?.className)
    }

    @Test
    fun theHeaderExpandsTheSheetAndItsSwitchControlOpensAnotherOrder() {
        val (activity, fragment) = openLoadedPage()
        val header = fragment.headerView!!
        assertEquals("Order 61", header.headerData!!.title!!.text)
        // The switch control stays hidden while the header lists no other order.
        assertEquals(View.GONE, fragment.switchOrderView!!.visibility)

        // A tap on the collapsed header expands the sheet; tapped again, expanded, it does nothing.
        header.performClick()
        // The first tap expands the sheet and clears the header's collapsed flag; the second tap
        // leaves the sheet state at EXPANDED.
        assertTrue(fragment.viewModel.isBottomSheetExpanded)
        assertFalse(header.headerData!!.collapsed)
        header.performClick()
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, fragment.viewModel.currentBottomsheetState)

        // With another running order listed, the switch control opens that order's page.
        fragment.viewModel.headerLiveData.value = HeaderData(TextData("Order 61"), arrayListOf(ActiveOrder("61"), ActiveOrder("62")), SwitchOrderData(TextData("Switch")))
        assertEquals(View.VISIBLE, fragment.switchOrderView!!.visibility)
        fragment.switchOrderView!!.performClick()
        // The looper is idled so that the fragment change started by the click runs before the
        // content fragment is looked up again.
        shadowOf(Looper.getMainLooper()).idle()
        val next = activity.supportFragmentManager.findFragmentById(android.R.id.content) as CrystalFragmentV2
        assertEquals("62", next.viewModel.tabId)
    }

    @Test
    fun thePageListsTheOrdersRowsWhoseLinkOpensItsPageAndWhoseApiCallReachesTheBackend() {
        val (activity, fragment) = openLoadedPage("1234")
        // For an order that was just created, the rows are its status, restaurant, the At the door
        // row and its stories, in that order.
        assertEquals(listOf("CREATED", "Restaurant 1234", "At the door", "Stories of order 1234"), titles(fragment))
        // The restaurant row starts an activity for its deeplink.
        tap(fragment, "Restaurant 1234")
        assertEquals("tastebud://open/r/1234", shadowOf(activity).nextStartedActivity.dataString)
        // The At the door row instead sends a crystal action, which the backend records with the
        // tab id.
        tap(fragment, "At the door")
        waitFor { backend.orders.crystalActions.isNotEmpty() }
        assertEquals(listOf("action=no_bell&tab_id=1234"), backend.orders.crystalActions)
    }

    @Test
    fun aDeliveredOrdersScratchCardRowOpensTheCardThatIsScratchedAndRedeemed() {
        // A delivered order lists every status it reached, then the restaurant, stories, the
        // scratch card and one row for each dish.
        val (activity, fragment) = openDeliveredPage("75")
        assertEquals(listOf("CREATED", "PREPARING", "ON_THE_WAY", "DELIVERED", "Restaurant 75", "Stories of order 75",
            "A scratch card for you", "Dish 1 of order 75", "Dish 2 of order 75"), titles(fragment))
        tap(fragment, "A scratch card for you")
        // The tap only records the started intent, so the card activity is built from it by hand.
        val card = Robolectric.buildActivity(DetailedScratchCardActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The subtitle comes from the loaded card data, so the card is scratched only after it has
        // loaded; the redeemed id the backend records matches the tab, 75.
        waitFor { card.binding.subtitle.text.toString() == "Rs 60 from Crystal" }
        scratchAll(card)
        waitFor { backend.redeemedScratchCards.isNotEmpty() }
        assertEquals(listOf(75), backend.redeemedScratchCards)
    }

    @Test
    fun aStoryRowShowsTheOrdersStoriesOneAfterAnother() {
        val (activity, fragment) = openLoadedPage("43")
        tap(fragment, "Stories of order 43")
        // Frames run only as the clock moves on (a frame a step), so each story plays for its whole duration.
        ShadowChoreographer.setPaused(true)
        val viewer = Robolectric.buildActivity(ZStoriesActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Reads the bottom text of the current story fragment; it is null until exactly one
        // ZStoriesParentFragment shows a type2 story.
        fun shown() = ((viewer.supportFragmentManager.fragments.singleOrNull() as? ZStoriesParentFragment)?.currentFragment as? ZStoryFragmentType2)
            ?.bottomContainerView?.text?.toString()
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            shown() != null
        }
        assertEquals("Story 431: see the place", shown())
        // Steps of 100 ms, STORY_DURATION_MS / 100 + 5 of them, so the clock moves between 400 and
        // 500 ms past one story's duration.
        repeat((ZStoryFragmentType1.STORY_DURATION_MS / 100 + 5).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals("Story 432: see the place", shown())
    }

    @Test
    fun aDeliveredOrdersDishIsRatedAndTheBackendHoldsTheRating() {
        val (_, fragment) = openDeliveredPage("77")
        // The dish row starts with its rating text hidden; clicking the fourth star (index 3)
        // sends a rating of 4.
        val dish = row(fragment, "Dish 1 of order 77") as CrystalDishRatingVH
        assertEquals(View.GONE, dish.ratingView.visibility)
        dish.ratingBar.starItems[3].performClick()
        // Each try looks the row's holder up again instead of reusing dish, so a rebound row is
        // still read.
        waitFor { (row(fragment, "Dish 1 of order 77") as CrystalDishRatingVH).ratingView.visibility == View.VISIBLE }
        assertEquals("4", (row(fragment, "Dish 1 of order 77") as CrystalDishRatingVH).ratingView.text.toString())
        assertEquals(listOf("action=rate_dish&tab_id=77&dish=Dish 1 of order 77&rating=4"), backend.orders.crystalActions)

        // Fetched again, the page shows the rating the backend holds.
        fragment.viewModel.onRefreshPage(false, null)
        waitFor { fragment.viewModel.crystalResponseLiveData.value?.dishRatings?.first()?.rating?.value == 4 }
        assertEquals(4, fragment.viewModel.crystalResponseLiveData.value?.dishRatings?.first()?.rating?.value)
    }
}
