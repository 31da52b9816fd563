/*
 * Checks that tapping a customisation group row passes an enabled group to onGroupClicked and
 * sends a disabled one to onDisabledGroupClicked. Real touch events are used instead of
 * performClick, so the test goes through the holder's touch handling.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationGroupTemplate1Data
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuCustomisationGroupViewHolderTest {
    @Test
    fun tapOpensAnEnabledGroupAndReportsADisabledOne() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clicks = mutableListOf<String?>()
        // Setting the text view as the content view attaches it to the window so it receives touch
        // events.
        val title = TextView(activity).also { activity.setContentView(it) }
        val holder = MenuCustomisationGroupViewHolder(title, object : MenuCustomisationGroupViewHolder.Listener {
            override fun onGroupClicked(data: MenuCustomisationGroupTemplate1Data) {
                clicks.add(data.id)
            }

            override fun onDisabledGroupClicked() {
                clicks.add("disabled")
            }
        })
        // Sends an ACTION_DOWN then an ACTION_UP at the same point. The framework posts the click
        // that follows ACTION_UP, so the trailing idle is what delivers it. The leading idle lets
        // the latest bind settle first.
        val tap = {
            shadowOf(Looper.getMainLooper()).idle()
            title.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            title.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The enabled group reports its own id, "toppings".
        holder.bind(MenuCustomisationGroupTemplate1Data("toppings", "Toppings", true))
        tap()
        // The disabled group reports only "disabled" and not its id "sauces", so the list ends as
        // ["toppings", "disabled"].
        holder.bind(MenuCustomisationGroupTemplate1Data("sauces", "Sauces", false))
        tap()
        assertEquals(listOf("toppings", "disabled"), clicks)
    }
}
