/*
 * Clicks four different views and checks the effect of each click: a tracking event from the menu
 * page title, a checkbox tick from an input field's label, the clear button of a search bar, and a
 * header view holder built without a second argument.
 */
package com.application.zomato.newRestaurant.view

import android.content.Intent
import android.widget.TextView
import com.application.zomato.R
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEvent
import com.library.zomato.ordering.menucart.rv.viewholders.ExpandableHeaderVH
import com.zomato.sushilib.molecules.inputfields.CheckableInputField
import com.zomato.ui.atomiclib.molecules.VSearchBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DispatchClickListenerTest {
    @Test
    fun titleTracksLabelTicksClearEmptiesUnboundHeaderStays() {
        // The res_id extra is the Int 12, and the event below is expected to carry it as the
        // string "12" in value1.
        val intent = Intent(RuntimeEnvironment.getApplication(), ResMenuCartActivity::class.java).putExtra("res_id", 12)
        val page = Robolectric.buildActivity(ResMenuCartActivity::class.java, intent).setup().get()
        page.findViewById<TextView>(R.id.res_page_title).performClick()
        // Reads the newest entry in Jumbo's pending queue, so the click must have enqueued its
        // event synchronously.
        val event = Jumbo.pendingEvents.last() as JumboEvent
        assertEquals("O2MenuHeaderTapped" to "12", event.eventName to event.value1)

        val field = CheckableInputField(page)
        field.labelView.performClick()
        // A tap on the label must both tick the box and leave the edit text enabled.
        assertTrue(field.checkBox!!.isChecked && field.editText.isEnabled)

        val bar = VSearchBar(page)
        bar.editText.setText("pizza")
        bar.clearView.performClick()
        // Clearing empties the field but keeps "pizza" as lastQuery, so the earlier query survives
        // the clear.
        assertEquals("" to "pizza", bar.getText() to bar.lastQuery)

        // Built with null as its second argument; the click must leave the title text "Sides"
        // unchanged.
        val header = ExpandableHeaderVH(TextView(page).apply { text = "Sides" }, null)
        header.titleView.performClick()
        assertEquals("Sides", header.titleView.text.toString())
    }
}
