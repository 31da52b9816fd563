/*
 * Robolectric tests check LocationsAdapter by creating and binding each row by hand, clicking its
 * views and recording what reaches the listener. The Calls listener appends a short string for
 * taps, retry, add, position, tag, action and detect calls and ignores the rest, so its seen list
 * is the ordered trace the assertions compare against. The first test covers rows built from item
 * types and raw view types, including one with no row; the second checks which bound location rows
 * pass a tag when the tag control is clicked.
 */
package com.zomato.library.locations.search.recyclerview

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.library.locations.address.init.AddressFormSource
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationsAdapterTest {

    /** Records the calls the list makes, as the search screen would receive them. */
    private class Calls : LocationsAdapter.LocationListener {
        /**
         * Ordered record of listener calls, one string per call.
         */
        val seen = ArrayList<Any?>()
        override fun onLocationTapped(locationItem: LocationItemData) { seen += "tapped ${locationItem.title}" }
        override fun onRetry() { seen += "retry" }
        override fun onAddLocationClicked() { seen += "add" }
        override fun onLocationsRefresh() { seen += "refresh" }
        override fun onSearchQuery(searchString: String) {}
        override fun onTextChanged(text: String) {}
        override fun onPositionSelected(position: Int) { seen += "position $position" }
        override fun onLocationsCleared() {}
        override fun onLocationLongPressed(locationItem: LocationItemData) {}
        override fun onLocationRemoved(locationItem: LocationItemData) {}
        override fun onLocationEdited(locationItem: LocationItemData) {}
        override fun onLocationPinned(locationItem: LocationItemData) {}
        override fun onLocationTagSelected(locationItem: LocationItemData, tag: String) { seen += "tag $tag" }
        override fun onLocationStateChanged(isEditEnabled: Boolean, isLoggedIn: Boolean) {}
        /**
         * Records the action url and the edit flag, so an action click can be told apart from
         * other calls.
         */
        override fun onActionClicked(actionItemData: ActionItemData?, isEdit: Boolean) { seen += "action ${actionItemData?.url} $isEdit" }
        override fun getAddressFormSource() = AddressFormSource("search")
        override fun onSnippetClicked(data: Any?) {}
        override fun onDetectLocationClicked(source: String) { seen += "detect $source" }
    }

    @Test
    fun rowsShowTheirItemsAndReportTapsToTheListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val calls = Calls()
        // The adapter is built with a null second argument and compct false.
        val adapter = LocationsAdapter(calls, null, compct = false)
        val home = LocationItemData("Home", "12 Main Street")
        val add = LocationItemData("Add address", type = 4, clickAction = ActionItemData("open", "address/new"))
        // Four items: a location with a subtitle, an add row with a click action, a type 2 item
        // and a type 13 item.
        adapter.setItems(listOf(home, add, LocationItemData(type = 2), LocationItemData(type = 13)))

        // Each row is created for its position's view type and bound at once, as a RecyclerView
        // would do.
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }
        }
        // The location row is expected to be a LinearLayout whose first child shows the title and
        // whose second child is visible for an item with a subtitle.
        val location = rows[0].itemView as android.widget.LinearLayout
        assertEquals("Home", (location.getChildAt(0) as TextView).text.toString())
        assertEquals(View.VISIBLE, location.getChildAt(1).visibility)
        location.performClick()
        rows[1].itemView.performClick()
        rows[2].itemView.performClick()
        // Clicks report in click order: the add row's action arrives with isEdit true and the type
        // 2 row asks for a retry.
        assertEquals(listOf("tapped Home", "action address/new true", "retry"), calls.seen)

        // A type the list has no row for is a blank view that binds nothing.
        assertTrue(rows[3].itemView.javaClass == View::class.java)

        // The see-more row adds a location; an unbound location row reports no tap.
        adapter.onCreateViewHolder(parent, 6).itemView.performClick()
        // Neither view holder is bound; only the type 6 row reports, so the count rises from 3 to
        // 4.
        adapter.onCreateViewHolder(parent, 1).itemView.performClick()
        assertEquals("add", calls.seen.last())
        assertEquals(4, calls.seen.size)
    }

    @Test
    fun onlyADeliverableLocationWithATagIsSelectedByItsTag() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = Calls()
        val adapter = LocationsAdapter(calls, null, compct = false)
        // All three items share one place, so only the identifier and the delivers flag differ
        // between them.
        val place = ZomatoLocation("Main Street")
        adapter.setItems(listOf(LocationItemData("Home", identifier = "home", zomatoLocation = place),
            LocationItemData("Far", identifier = "far", zomatoLocation = place, delivers = false),
            LocationItemData("Untagged", zomatoLocation = place)))
        for (position in 0 until adapter.itemCount) {
            // Each row is built as type 1, bound to its position, and its third child is clicked
            // as the tag control.
            val row = adapter.onCreateViewHolder(FrameLayout(activity), 1).also { adapter.onBindViewHolder(it, position) }
            (row.itemView as LinearLayout).getChildAt(2).performClick()
        }
        // Only Home, which has an identifier and delivers, passes its tag; Far (delivers false)
        // and Untagged (no identifier) make no call.
        assertEquals(listOf("tag home"), calls.seen)
    }
}
