/*
 * Robolectric tests for taps routed through DispatchClickListener and similar hosts: a dining
 * search header, the see-all phone number, a type 7 accordion icon, and address deletion against a
 * local BackendServer. Results are read from the next started intent, from view visibility and
 * rotation, or from the server's stored addresses. The deletion test points RetrofitHelper at the
 * server through a system property and polls the main looper until the list matches.
 */
package com.zomato.dining.maps.view

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import backend.BackendServer
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.library.locations.address.ui.UserAddressesActivity
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.seeallfeature.SeeAllHelperActivity
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetType7Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchClickListenerTest {
    /**
     * Runs every task on the main looper that is due now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun diningSearchHeaderOpensItsActionOnlyWhileShown() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val search = DiningSearchV14Fragment()
        // commitNow attaches the fragment at once, so headerButton exists when setHeaderAction
        // runs.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, search).commitNow()
        // Clears launches made during HomeActivity setup, so nextStartedActivity returns the
        // header tap's intent.
        shadowOf(home).clearNextStartedActivities()
        search.setHeaderAction(ActionItemData("deeplink", "https://tastebud.test/dining/42"))
        search.headerButton!!.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://tastebud.test/dining/42"), opened.data)
        // a search that is no longer shown drops the tap
        home.supportFragmentManager.beginTransaction().remove(search).commitNow()
        // After removal, the listener is built by hand with the detached fragment and id 1, and it
        // is expected to start nothing.
        DispatchClickListener(1, search, ActionItemData("deeplink", "https://tastebud.test/x")).onClick(View(home))
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun aTapOnTheSeeAllPhoneNumberOpensTheDialer() {
        // The phone number reaches the activity as an intent extra, and the dial intent's data is
        // expected to be tel: followed by that same string.
        val intent = Intent(RuntimeEnvironment.getApplication(), SeeAllHelperActivity::class.java).putExtra(SeeAllHelperActivity.PHONE, "+911234567890")
        val seeAll = Robolectric.buildActivity(SeeAllHelperActivity::class.java, intent).setup().get()
        seeAll.phoneView.performClick()
        val dial = shadowOf(seeAll).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+911234567890", dial.dataString)
    }

    @Test
    fun accordionIconTogglesTheContent() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val accordion = AccordionSnippetType7Host(home)
        val tapped = mutableListOf<AccordionSnippetType7Host.Snippet?>()
        accordion.listener = object : AccordionSnippetType7Host.Listener {
            override fun handleAccordionSnippetType7Tap(snippet: AccordionSnippetType7Host.Snippet?) {
                tapped.add(snippet)
            }
        }
        val snippet = AccordionSnippetType7Host.Snippet(expanded = false)
        // The snippet starts collapsed, so the content is gone before the first tap.
        accordion.bind(snippet, IconData("e90c"))
        assertEquals(View.GONE, accordion.contentView.visibility)
        accordion.iconView!!.performClick()
        assertTrue(snippet.expanded)
        assertEquals(View.VISIBLE, accordion.contentView.visibility)
        // One tap flips expanded to true, shows the content, turns the icon to 180 degrees, and
        // hands the same snippet object to the listener exactly once.
        assertEquals(180f, accordion.iconView!!.rotation)
        assertSame(snippet, tapped.single())
    }

    @Test
    fun addressBookDeletesTwoAddressesOneAfterTheOther() {
        val backend = BackendServer.start()
        // The property is set before the activity is built so that its network calls go to this
        // server; the finally block clears it and stops the server even when an assertion fails.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
        try {
            // Three addresses are seeded on the server, and the activity loads them itself.
            backend.userAddresses += listOf(Triple("Home", 28.6, 77.2), Triple("Work", 28.5, 77.1), Triple("Gym", 28.4, 77.0))
            val book = Robolectric.buildActivity(UserAddressesActivity::class.java).setup().get()
            fun titles() = (0 until book.list.childCount).map { book.list.getChildAt(it).findViewById<TextView>(R.id.address_title).text.toString() }
            fun delete(title: String, left: List<String>) {
                // The row is found by its current position in the title list, because rows shift
                // after each delete.
                book.list.getChildAt(titles().indexOf(title)).findViewById<Button>(R.id.address_delete).performClick()
                // Polls up to 250 times, idling the looper and sleeping 20 ms between checks,
                // about 5 seconds at most; a list that never matches falls through to the
                // assertion.
                repeat(250) { if (titles() != left) { idle(); Thread.sleep(20) } }
                assertEquals(left, titles())
                assertEquals(left, backend.userAddresses.map { it.first })
            }
            // Waits the same way for the three seeded rows to load before the first delete.
            repeat(250) { if (book.list.childCount < 3) { idle(); Thread.sleep(20) } }
            // Deleting Home and then Gym leaves only Work, checked both on screen and on the
            // server after each step.
            delete("Home", listOf("Work", "Gym"))
            delete("Gym", listOf("Work"))
        } finally {
            backend.stop()
            System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
        }
    }
}
