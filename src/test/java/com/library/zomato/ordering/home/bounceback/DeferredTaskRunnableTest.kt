/*
 * Exercises three fragments once they are added and laid out. A one-thumb filter shows its applied
 * step, a dining search lists recent queries newest first, and dining filters hide a range built
 * from only two steps. show adds each fragment into the activity's content view and then drains
 * the main looper, so work posted during view creation has run before the fields are read.
 */
package com.library.zomato.ordering.home.bounceback

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.library.zomato.ordering.home.TextSnippetData
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeferredTaskRunnableTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * commitNow runs the transaction synchronously; idling afterwards runs anything the fragment
     * posted while creating its views.
     */
    private fun <T : Fragment> show(fragment: T): T {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /**
     * Builds a rating container with one item per flag: item i is labelled "${i + 3}.0" and keyed
     * "r$i". For example, ratings(false, true, false) gives 3.0/r0, 4.0/r1 and 5.0/r2, with only
     * r1 applied.
     */
    private fun ratings(vararg applied: Boolean) = FilterObject.FilterContainer(
        textData = TextData("Rating"),
        filterItemList = applied.mapIndexed { i, on -> FilterObject.FilterItem(textData = TextData("${i + 3}.0"), key = "r$i", isApplied = on) }
    )

    @Test
    fun theRangeFiltersAndTheRecentSearchesAreShownOnceLaidOut() {
        // Kind 9: the applied step of a one-thumb filter is the picked one, shown with " +".
        val filters = show(FilterV14Fragment().apply {
            arguments = bundleOf(FilterV14Fragment.ARG_SINGLE_RANGE_FILTER to ratings(false, true, false))
        })
        assertEquals(View.VISIBLE, filters.rangeContainer!!.visibility)
        // The selected item is the applied one, r1, not the first or last step.
        assertEquals("r1", filters.selectedItem!!.key)
        // The label is the applied item's text, "4.0", followed by " +".
        assertEquals("4.0 +", filters.rangeValueText!!.text.toString())
        // With the second of three steps applied, the bar reports a real end value of 2.
        assertEquals(2, filters.rangeBar!!.getRealEndValue())

        // Kind 25: a search puts the query at the top of the page's recent searches.
        val search = show(DiningSearchV14Fragment())
        search.submitSearch(null, null, "pizza", false)
        search.submitSearch(null, null, "dosa", false)
        // Idling delivers the adapter updates the two searches posted before the items are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Each recent-search row is a TextSnippetData, and its title text is the query, read in
        // adapter order.
        val recent = search.getUniversalAdapter().items.map { (it as TextSnippetData).title.text }
        assertEquals(listOf("dosa", "pizza"), recent)

        // Kind 24: two steps make no range on the dining filters; the range stays hidden.
        val dining = show(DiningFilterFragment().apply {
            arguments = bundleOf(DiningFilterFragment.ARG_RANGE_FILTER to ratings(true, true))
        })
        // The container is GONE rather than INVISIBLE, so it takes no space.
        assertEquals(View.GONE, dining.rangeContainer!!.visibility)
    }
}
