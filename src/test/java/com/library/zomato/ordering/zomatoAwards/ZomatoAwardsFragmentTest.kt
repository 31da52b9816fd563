/*
 * Hosts the awards fragment with a fab argument that holds a title, no close text and one row,
 * then drives the fab through opening and closing. It finds the single fab among the root's direct
 * children and clicks it, which shows the list and swaps the title to the close string. It then
 * clicks the first row, which hides the list, restores the title and starts a view intent for the
 * row's link.
 */
package com.library.zomato.ordering.zomatoAwards

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.library.zomato.ordering.utils.ActionItemResolver
import com.library.zomato.ordering.zomatoAwards.data.FabListItemData
import com.library.zomato.ordering.zomatoAwards.fab.ZomatoAwardsFab
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZomatoAwardsFragmentTest {
    @Test
    fun awardsFabOpensItsListAndARowRunsItsAction() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The row carries a deeplink action, which is what the test expects to start an
        // ACTION_VIEW intent with this URI.
        val row = FabListItemData("Best biryani", ActionItemData(ActionItemResolver.ACTION_DEEPLINK, "app://awards/biryani"))
        val page = ZomatoAwardsFragment().apply {
            arguments = bundleOf(ZomatoAwardsFragment.ARG_FAB to ZomatoAwardsFab.Data(TextData("Categories"), null, listOf(row)))
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // single() fails the test if the root has no fab, or more than one, among its direct
        // children.
        val holder = page.requireView().let { view ->
            (0 until (view as android.view.ViewGroup).childCount).map { view.getChildAt(it) }.filterIsInstance<ZomatoAwardsFab>().single()
        }.viewHolder
        assertEquals("Categories", holder.titleView.text.toString())

        // The fab opens its list and reads "close" (no close text given); a row shuts it and opens its link.
        holder.fabView.performClick()
        assertEquals(View.VISIBLE, holder.listView.visibility)
        assertEquals(activity.getString(com.application.zomato.R.string.drawer_close), holder.titleView.text.toString())
        // The list's first child is the only row built above.
        holder.listView.getChildAt(0).performClick()
        assertEquals(View.GONE, holder.listView.visibility)
        assertEquals("Categories", holder.titleView.text.toString())
        // nextStartedActivity takes the next started intent off the shadow activity's queue.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("app://awards/biryani", started.dataString)
    }
}
