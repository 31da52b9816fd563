/*
 * Checks three parts of address entry: a tag toggle that follows shared selection and enabled
 * LiveData, a field view model that notifies data-binding observers, and the audio-note upload
 * request against a local backend. The await helper polls the main looper so that results posted
 * from network threads are delivered before they are read.
 */
package com.zomato.library.locations.address.v2

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import backend.BackendServer
import com.application.zomato.R
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.android.zcommons.legacyViews.ZUKToggleButton
import com.zomato.library.locations.address.v2.models.AddressField
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.models.AddressTagWithSelection
import com.zomato.library.locations.address.v2.repo.SaveAddressRepo
import com.zomato.library.locations.address.v2.rv.LocationTagItemVH
import com.zomato.library.locations.address.v2.viewmodels.AddressFieldViewModel
import com.zomato.library.locations.address.v2.viewmodels.AddressTagsInteraction
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import androidx.databinding.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddressPartsTest {
    /**
     * Sleeps 20 ms and then idles the main looper, repeating until the condition holds or 10 s
     * pass; do-while makes it idle at least once, and the final assert fails the test if the
     * deadline passes first.
     */
    private fun await(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (!until() && System.currentTimeMillis() < deadline)
        assertTrue(until())
    }

    @Test
    fun tagItemFollowsTheSharedSelectionAndReportsTaps() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picked = mutableListOf<Pair<String?, Boolean>>()
        val interaction = object : AddressTagsInteraction {
            override fun selectTag(tag: AddressTag, selected: Boolean) {
                picked += tag.title?.text to selected
            }
        }
        val home = AddressTag(TextData("Home"))
        // The selection LiveData holds a pair of a tag and whether it is selected; it starts as
        // Home and not selected.
        val selection = MutableLiveData<Pair<AddressTag?, Boolean?>?>(home to false)
        val enabled = MutableLiveData(true)
        // The activity is already resumed, so as lifecycle owner it keeps the item's LiveData
        // observers active and each new value reaches the toggle at once.
        val item = LocationTagItemVH(activity, tagsInteraction = interaction, lifeCycleOwner = activity)
        item.setData(AddressTagWithSelection(home, selection, enabled))
        val toggle = item.findViewById<ZUKToggleButton>(R.id.toggle_button)
        assertEquals("Home", toggle.text.toString())
        assertFalse(toggle.isChecked)

        selection.value = home to true
        // Setting the shared selection to Home with true checks the toggle with no idling, because
        // setValue on the main thread calls active observers directly.
        assertTrue(toggle.isChecked)
        enabled.value = false
        // The enabled LiveData drives the toggle's enabled state; it is set back to true so the
        // tap below can go through.
        assertFalse(toggle.isEnabled)
        enabled.value = true

        toggle.performClick()
        // Tapping the checked toggle reports Home with false, meaning it was deselected; the
        // toggle's own state is left to the selection LiveData.
        assertEquals(listOf("Home" to false), picked)

        // A null item keeps the bound tag.
        item.setData(null)
        assertEquals(home, item.tagData?.addressTag)
    }

    @Test
    fun fieldViewModelKeepsTheFieldAndTellsBoundViews() {
        // Every callback is a no-op, because this test counts only property-change notifications.
        val viewModel = AddressFieldViewModel(object : AddressFieldViewModel.AddressFieldInteraction {
            override fun onFieldClicked(type: String, text: String) {}
            override fun onFieldFocusChanged(type: String) {}
            override fun onFieldTextChanged(type: String, text: String) {}
            override fun onRightButtonClicked(actionItemData: ActionItemData?) {}
            override fun onFieldValidated(type: String, text: String, errorMessage: String) {}
        })
        var changes = 0
        viewModel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                changes++
            }
        })
        viewModel.setItem(AddressField("Flat 4"))
        assertEquals("Flat 4", viewModel.field?.text)
        viewModel.setItem(null)
        assertNull(viewModel.field)
        // Each setItem notifies the callback once, including the call with null, so there are two
        // changes in all.
        assertEquals(2, changes)
    }

    @Test
    fun audioNoteUploadUrlComesFromTheBackendAndAFailureShowsItsMessage() {
        val backend = BackendServer.start()
        // The repository's network calls go to the local backend through the base-URL property.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
        try {
            val repo = SaveAddressRepo()
            repo.requestAudioUpload(7)
            await { repo.uploadUrl != null }
            // The returned upload URL is built on the backend's URL and contains the requested id,
            // 7.
            assertEquals(backend.url + "uploads/audio/7/1", repo.uploadUrl)

            // With the server stopped, the same request fails and the repository posts an error
            // message.
            backend.stop()
            repo.requestAudioUpload(7)
            await { repo.errorLiveData.value != null }
        } finally {
            // The finally block restores the property even if an assertion above fails, so later
            // tests do not point at this server.
            backend.stop()
            System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
        }
    }
}
