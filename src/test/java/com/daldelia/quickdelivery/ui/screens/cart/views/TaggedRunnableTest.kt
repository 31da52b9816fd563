/*
 * Shows fragments in an activity's content view and checks their state once queued main-thread
 * work has run: the filter sheet's range bar and the awards page's fade-in. show commits
 * synchronously and then idles the main looper. So any runnables a fragment posts while setting up
 * its view have already run when the assertions read its views.
 */
package com.daldelia.quickdelivery.ui.screens.cart.views

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsFragment
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaggedRunnableTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun <T : Fragment> show(fragment: T): T {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /**
     * Builds a Distance filter with one item per flag, labelled 1 km, 2 km and so on. Each item is
     * applied as its flag says.
     */
    private fun rangeFilter(vararg applied: Boolean) = FilterObject.FilterContainer(
        textData = TextData("Distance"),
        filterItemList = applied.mapIndexed { i, on -> FilterObject.FilterItem(textData = TextData("${i + 1} km"), isApplied = on) }
    )

    @Test
    fun theFilterSheetSetsUpItsRangeBarAndTheAwardsPageFadesIn() {
        // Kind 8: the applied steps 2 and 3 of four become the picked range.
        val filters = show(FilterV14Fragment().apply {
            arguments = bundleOf(FilterV14Fragment.ARG_RANGE_FILTER to rangeFilter(false, true, true, false))
        })
        assertEquals(View.VISIBLE, filters.rangeContainer!!.visibility)
        assertEquals("Distance", filters.titleView!!.text.toString())
        // With flags false, true, true, false, the picked range runs from 2 to 3. The label joins
        // the two item labels with an en dash.
        assertEquals(2 to 3, filters.rangeBar!!.realStartValue to filters.rangeBar!!.realEndValue)
        assertEquals("2 km – 3 km", filters.rangeTextView!!.text.toString())

        // Two steps make no range: the range stays hidden.
        val short = show(FilterV14Fragment().apply {
            arguments = bundleOf(FilterV14Fragment.ARG_RANGE_FILTER to rangeFilter(true, true))
        })
        // The short filter has both its steps applied, yet the range container is hidden.
        assertEquals(View.GONE, short.rangeContainer!!.visibility)

        // Kind 10: the awards page clears its overlay and, with no button or fab, hides its bottom.
        val awards = show(ZomatoAwardsFragment())
        assertEquals(0f, awards.overlayView!!.alpha)
        assertEquals(View.GONE, awards.bottomContainer!!.visibility)
        // After show's idle, the fragment reports no animation still pending.
        assertFalse(awards.isAnimationPending)
    }
}
