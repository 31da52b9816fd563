/*
 * Checks ContactPermissionsFragment built by newInstance from a TabResponse. Its list shows only
 * the snippet rows and its bottom button removes the screen. The error overlay shows only when
 * there are no rows, and its retry button asks for READ_CONTACTS. show() sets up a fresh activity,
 * attaches the fragment with commitNow and returns both.
 */
package com.application.zomato.user.contactPermissions.view

import android.Manifest
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.user.contactPermissions.data.TabResponse
import com.library.zomato.ordering.home.TextSnippetData
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormErrorData
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormErrorView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactPermissionsTabFragmentTest {
    private fun show(tab: TabResponse): Pair<AppCompatActivity, ContactPermissionsFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val screen = ContactPermissionsFragment.newInstance(tab)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return activity to screen
    }

    @Test
    fun theTabListsItsSnippetsAndItsDoneButtonClosesTheScreen() {
        // The string in the middle is not a snippet, so three entries give two list items.
        val (activity, screen) = show(TabResponse(listOf(TextSnippetData(TextData("Ana")), "not a row", TextSnippetData(TextData("Ben"))), ButtonData("Done")))
        val list = activity.findViewById<RecyclerView>(R.id.itemsRecyclerView)
        assertEquals(2, list.adapter?.itemCount)
        // With rows present, the error overlay stays hidden.
        assertEquals(View.GONE, activity.findViewById<GenericFormErrorView>(R.id.customErrorOverlay).visibility)

        activity.findViewById<View>(R.id.bottomButton).performClick()
        // Runs the pending removal so isAdded reflects it.
        activity.supportFragmentManager.executePendingTransactions()
        assertFalse(screen.isAdded)
    }

    @Test
    fun anEmptyTabShowsItsEmptyStateWhichAsksForContacts() {
        // No rows plus error data makes the overlay visible, with the error's title.
        val (activity, _) = show(TabResponse(emptyList(), ButtonData("Done"), GenericFormErrorData("No contacts yet", ButtonData("Allow"))))
        val overlay = activity.findViewById<GenericFormErrorView>(R.id.customErrorOverlay)
        assertEquals(View.VISIBLE, overlay.visibility)
        assertEquals("No contacts yet", overlay.titleView.text.toString())

        overlay.retryButton.performClick()
        // Robolectric records the permission request, which must ask for READ_CONTACTS alone.
        assertArrayEquals(arrayOf(Manifest.permission.READ_CONTACTS), shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun emptyStateBesideSnippetsStaysHidden() {
        // One row keeps the overlay hidden despite error data, and a null button leaves the bottom
        // button gone.
        val (activity, _) = show(TabResponse(listOf(TextSnippetData(TextData("Ana"))), null, GenericFormErrorData("No contacts yet")))
        assertEquals(View.GONE, activity.findViewById<GenericFormErrorView>(R.id.customErrorOverlay).visibility)
        assertTrue(activity.findViewById<View>(R.id.bottomButton).visibility == View.GONE)
    }
}
