/*
 * Checks that the filter sheet's apply button removes the sheet when the sheet is a child of the
 * search page, which becomes its listener. A sheet added straight to a bare activity stays after
 * apply.
 */
package com.library.zomato.ordering.searchv14

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchFiltersAppliedTest {
    @Test
    fun applyClosesTheSheetOverTheSearchPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = SearchV14Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val sheet = FilterV14Fragment()
        // Added through the page's child fragment manager, so the page is the sheet's parent and,
        // as the next check shows, its listener.
        page.childFragmentManager.beginTransaction().add(R.id.billboard_container, sheet).commitNow()
        assertSame(page, sheet.listener)
        sheet.requireView().findViewById<View>(R.id.filter_apply_button).performClick()
        // The sheet is gone from the page's children right after the click, without idling the
        // looper.
        assertFalse(page.childFragmentManager.fragments.contains(sheet))

        // Opened over a page that hears no filters, the sheet stays after apply.
        val lone = FilterV14Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, lone).commitNow()
        lone.requireView().findViewById<View>(R.id.filter_apply_button).performClick()
        // With no search page above it, the apply click leaves the sheet in the activity.
        assertTrue(activity.supportFragmentManager.fragments.contains(lone))
    }
}
