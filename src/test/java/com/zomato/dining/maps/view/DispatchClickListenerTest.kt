package com.zomato.dining.maps.view

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import backend.BackendServer
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.android.locationkit.data.UserAddress
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.library.locations.address.ui.UserAddressesActivity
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchClickListenerTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun diningSearchHeaderOpensItsActionOnlyWhileShown() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val search = DiningSearchV14Fragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, search).commitNow()
        shadowOf(home).clearNextStartedActivities()
        search.setHeaderAction(ActionItemData("deeplink", "https://tastebud.test/dining/42"))
        search.headerButton!!.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://tastebud.test/dining/42"), opened.data)
        // a search that is no longer shown drops the tap
        home.supportFragmentManager.beginTransaction().remove(search).commitNow()
        DispatchClickListener(1, search, ActionItemData("deeplink", "https://tastebud.test/x")).onClick(View(home))
        assertNull(shadowOf(home).nextStartedActivity)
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
        accordion.bind(snippet, IconData("e90c"))
        assertEquals(View.GONE, accordion.contentView.visibility)
        accordion.iconView!!.performClick()
        assertTrue(snippet.expanded)
        assertEquals(View.VISIBLE, accordion.contentView.visibility)
        assertEquals(180f, accordion.iconView!!.rotation)
        assertSame(snippet, tapped.single())
    }

    @Test
    fun addressBookDeletesTheAddressOnTheBackend() {
        val backend = BackendServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
        try {
            backend.userAddresses.add(Triple("Home", 28.6, 77.2))
            backend.userAddresses.add(Triple("Work", 28.5, 77.1))
            val book = Robolectric.buildActivity(UserAddressesActivity::class.java).setup().get()
            // The address book loads its list on start; that load ends before the delete.
            repeat(250) { if (book.findViewById<View>(R.id.progress_container).visibility == View.VISIBLE) { idle(); Thread.sleep(20) } }
            book.showAddresses(listOf(UserAddress(1, "Home"), UserAddress(2, "Work")))
            book.list.getChildAt(0).findViewById<Button>(R.id.address_delete).performClick()
            repeat(250) {
                idle()
                if (book.list.childCount == 1) return@repeat
                Thread.sleep(20)
            }
            assertEquals(1, book.list.childCount)
            assertEquals(2, book.list.getChildAt(0).tag)
            assertEquals(listOf("Work"), backend.userAddresses.map { it.first })
        } finally {
            backend.stop()
            System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
        }
    }
}
