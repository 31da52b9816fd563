/*
 * Runs the search page end to end through SearchV14Activity against a local BackendServer, on a
 * screen fixed at 360×900 dp. Each test starts the server, points RetrofitHelper at it through a
 * system property, and stops and clears both afterwards. open builds the intent from a query and a
 * search bar whose trailing icon carries a sort filter action, then polls until every adapter item
 * has a view in the results list. The tests walk the view tree to check snippet texts, the
 * deeplink each tap starts, the banner for the query, and a sort sheet's pick, apply, reopen and
 * clear cycle, waiting each time for the results to reload.
 */
package com.library.zomato.ordering.searchv14

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import backend.BackendServer
import com.application.zomato.R
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.android.zcommons.filters.data.FilterActionData
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.ZV3ImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonSnippetType3View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class SearchV14PageTest {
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

    /**
     * Polls every 20 ms and idles the main looper each time, so results posted from background
     * work get dispatched. The loop always runs at least once and stops either when done is true
     * or after 10 seconds. A timeout does not fail the test, so callers assert the condition again
     * afterwards.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (!done() && System.currentTimeMillis() < deadline)
    }

    /**
     * Lists the view and all of its descendants depth first, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * isShown drops views hidden by their own or an ancestor's visibility, and only TextViews and
     * their subclasses add text.
     */
    private fun texts(view: View) = views(view).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    /** The search page of [query], opened through its manifest entry with a search bar whose icon opens the sort sheet. */
    private fun open(query: String): SearchV14Fragment {
        // The icon's click action carries a filter button state with modal key "sort", which is
        // what later opens the sort sheet from the search bar.
        val icon = IconData("e900", clickAction = ActionItemData(actionData = FilterActionData(FilterObject.FilterButtonState(modalKey = "sort"))))
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchV14Activity::class.java)
            .putExtra(SearchV14Fragment.ARG_QUERY, query).putExtra(SearchV14Fragment.ARG_SEARCH_BAR, SearchBarData(trailingIconData = icon))
        // single() fails unless the activity hosts exactly one fragment.
        val page = Robolectric.buildActivity(SearchV14Activity::class.java, intent).setup().get()
            .supportFragmentManager.fragments.single() as SearchV14Fragment
        // Waits until there are items and the list holds one child per item, so every row is laid
        // out before the test inspects it.
        waitFor { page.universalAdapter.itemCount > 0 && page.resultsView!!.childCount == page.universalAdapter.itemCount }
        return page
    }

    @Test
    fun resultsDrawEachSnippetWithItsDataAndEachTapRunsItsAction() {
        val page = open("pizza")
        val rows = views(page.resultsView!!)
        val texts = texts(page.resultsView!!)
        // The message lists every visible text, so a failure shows what the page actually drew.
        assertTrue(texts.toString(), texts.containsAll(listOf("Results for pizza", "Free delivery on pizza", "1.0")))
        val order = rows.filterIsInstance<ZV3ImageTextSnippetType10>().single()
        assertEquals("Order pizza", order.button.text.toString())
        val rating = rows.filterIsInstance<RatingSnippetType1>().single()
        assertEquals("Rate", rating.topRightButton.text.toString())
        assertEquals("\ue900", (rating.ratingView.getChildAt(0) as ZIconFontTextView).text.toString())
        val seeAll = rows.filterIsInstance<TextButtonSnippetType3View>().single()
        assertEquals("See all pizza", seeAll.button.text.toString())
        val activity = page.requireActivity()
        listOf(order to "order", rating to "review", seeAll to "search", rows.filterIsInstance<SnackbarSnippetType3>().single().button to "offers")
            .forEach { (view, link) ->
                assertTrue(view.height > 0)
                view.performClick()
                assertEquals("tastebud://$link/pizza", shadowOf(activity).nextStartedActivity.dataString)
            }
    }

    @Test
    fun searchPageShowsTheBannerOfItsQuery() {
        val page = open("sushi")
        // The banner fills in separately from the results, so it gets its own wait.
        waitFor { page.bannerHeaderSnippet!!.listView.childCount > 0 }
        assertEquals(View.VISIBLE, page.bannerFrame!!.visibility)
        assertTrue(texts(page.bannerHeaderSnippet!!).contains("Offers on sushi"))
    }

    @Test
    fun sortFiltersOpenFromTheSearchBarArePickedAppliedAndCleared() {
        val page = open("pasta")
        // Taps the trailing icon, idles so the sheet's transaction runs, and finds the sheet by
        // V2_FILTERS_TAG; the cast fails if no sheet was added.
        fun openSheet(): V2FiltersBottomSheetFragment {
            page.requireView().findViewById<View>(R.id.search_bar_trailing_icon).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return page.childFragmentManager.findFragmentByTag(SearchV14Fragment.V2_FILTERS_TAG) as V2FiltersBottomSheetFragment
        }
        fun radios(sheet: V2FiltersBottomSheetFragment) = views(sheet.requireView()).filterIsInstance<RadioButton>()
        var sheet = openSheet()
        assertEquals(listOf("Rating", "Distance"), radios(sheet).map { it.text.toString() })
        // On first opening, no sort option is picked.
        assertTrue(radios(sheet).none { it.isChecked })
        radios(sheet)[1].performClick()
        sheet.applyButton!!.performClick()
        // After apply, the sheet is removed and the results reload with the distance label.
        waitFor { "Sorted by distance" in texts(page.resultsView!!) }
        assertTrue(page.childFragmentManager.findFragmentByTag(SearchV14Fragment.V2_FILTERS_TAG) == null)

        // Opened again the sheet shows the sort applied; a second pick replaces it.
        sheet = openSheet()
        // Reopened, the sheet shows the applied pick, which is Distance.
        assertEquals(listOf(false, true), radios(sheet).map { it.isChecked })
        radios(sheet)[0].performClick()
        // Picking Rating unchecks Distance, so only one option is checked at a time.
        assertEquals(listOf(true, false), radios(sheet).map { it.isChecked })
        sheet.applyButton!!.performClick()
        waitFor { "Sorted by rating" in texts(page.resultsView!!) }
        // Only the rating label remains, so the second pick replaced the first instead of adding
        // to it.
        assertTrue(texts(page.resultsView!!).none { it.startsWith("Sorted by") && it != "Sorted by rating" })

        // Clear all unpicks it, and apply drops it.
        sheet = openSheet()
        // The footer acts as clear all, and idling lets its effect reach the radio buttons before
        // they are read.
        sheet.footerView!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(radios(sheet).none { it.isChecked })
        sheet.applyButton!!.performClick()
        waitFor { texts(page.resultsView!!).none { it.startsWith("Sorted by") } }
        // Asserted again because waitFor gives up at its deadline without failing.
        assertTrue(texts(page.resultsView!!).none { it.startsWith("Sorted by") })
        // Clearing the sort leaves the page's results for the query in place.
        assertTrue("Results for pasta" in texts(page.resultsView!!))
    }
}
