/*
 * Collects click behaviour from many screens: a snippet dialog footer, clearing recent searches,
 * audio recording, a text input sheet, map navigation, cart checkout, an experience page back
 * button, a crystal header toggle and a sneak-peek close. Most tests add a fragment to one shared
 * AppCompatActivity, click a child found by its position in the layout or through a view field,
 * and read the result from the fragment, the activity's shadow or the pending Jumbo events. The
 * main looper is idled after each test so dismissals and other posted work finish there.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.application.zomato.R
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventTable
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Fragment
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogData
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogFragment
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.cartkit.genericcartV2.GenericCartPageResponse
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.activities.TextInputBottomSheetChatSDKFragment
import com.zomato.crystal.v3.data.CrystalMapData
import com.zomato.crystal.v3.views.CrystalTopFragmentV3
import com.zomato.crystal.view.snippets.viewholder.CrystalHeaderData
import com.zomato.crystal.view.snippets.viewholder.CrystalHeaderView
import com.zomato.dining.experiences.ExperiencePageFragment
import com.zomato.dining.sneakpeek.SneakPeakActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SwitchingClickListenerTest {
    /**
     * Built per test instance, so fragments added earlier in the same test stay on it.
     */
    private val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Builds a dialog whose footer button carries an action of the given type, and shows it at
     * once with that type as its tag so it can be looked up later.
     */
    private fun snippetDialog(actionType: String): GenericSnippetDialogFragment {
        val data = GenericSnippetDialogData(footer = GenericSnippetDialogData.Footer(ButtonData("Go", clickAction = ActionItemData(actionType))))
        return GenericSnippetDialogFragment().apply {
            arguments = bundleOf(GenericSnippetDialogFragment.ARG_DATA to data)
            showNow(screen.supportFragmentManager, actionType)
        }
    }

    @Test
    fun snippetDialogFooterDismissesOnlyOnADismissAction() {
        val closing = snippetDialog("dismiss")
        ((closing.requireView() as ViewGroup).getChildAt(1)).performClick()
        // The dismissal is only complete after an idle, so the tag is checked after it.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.supportFragmentManager.findFragmentByTag("dismiss"))

        val handed = ArrayList<String?>()
        val staying = snippetDialog("deeplink")
        // The listener is set after the dialog is shown, and the click below still reaches it.
        staying.listener = object : GenericSnippetDialogFragment.Listener {
            override fun onFooterButtonClicked(action: ActionItemData?) { handed.add(action?.actionType) }
        }
        ((staying.requireView() as ViewGroup).getChildAt(1)).performClick()
        assertEquals(listOf("deeplink"), handed)
        // A non-dismiss action is handed to the listener, and the dialog stays added.
        assertTrue(staying.isAdded)
    }

    /**
     * Adds the suggestion fragment with two recent searches and the given source, then clicks the
     * first child of the root's first child, which the tests treat as the clear control.
     */
    private fun clearRecentSearches(source: String): AutoSuggestionV14Fragment {
        val fragment = AutoSuggestionV14Fragment().apply {
            arguments = bundleOf(
                AutoSuggestionV14Fragment.ARG_SOURCE to source,
                AutoSuggestionV14Fragment.ARG_RECENT_SEARCHES to arrayListOf("biryani", "pizza")
            )
        }
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val header = (fragment.requireView() as ViewGroup).getChildAt(0) as ViewGroup
        header.getChildAt(0).performClick()
        return fragment
    }

    /**
     * Counts pending events named recommended_search_event; tests compare against a count taken
     * beforehand, so events already pending do not affect the result.
     */
    private fun clearEvents() = Jumbo.pendingEvents.count { (it as? EventTable)?.eventName == "recommended_search_event" }

    @Test
    fun clearingRecentSearchesEmptiesThemAndIsLoggedOutsideDiningPages() {
        val before = clearEvents()
        val fragment = clearRecentSearches("DELIVERY_HOME")
        assertEquals(emptyList<String>(), fragment.viewModel!!.recentSearchesLD.value)
        // Clearing from DELIVERY_HOME adds exactly one event.
        assertEquals(before + 1, clearEvents())
        clearRecentSearches("DINING_MAP")
        // Clearing from DINING_MAP adds none, so the count stays at before plus one.
        assertEquals(before + 1, clearEvents())
    }

    @Test
    fun recordButtonAsksForTheMicrophoneThenStartsAndStopsRecording() {
        val sheet = AudioInputBottomSheetChatSDKFragment()
        sheet.showNow(screen.supportFragmentManager, "audio")
        val button = sheet.recordButton!!
        button.performClick()
        // The first click, without permission, asks for RECORD_AUDIO alone and creates no
        // recorder.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(screen).lastRequestedPermission.requestedPermissions.single())
        assertNull(sheet.audioViewModel!!.audioRecorder)

        // After the grant, the next click starts recording (state 1) and the one after stops it
        // (state 0), with the label switching between the two strings.
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        button.performClick()
        assertEquals(1, sheet.audioViewModel!!.recordingState.value)
        assertEquals(screen.getString(R.string.chat_stop_recording), button.text)
        button.performClick()
        assertEquals(0, sheet.audioViewModel!!.recordingState.value)
        assertEquals(screen.getString(R.string.chat_record_audio), button.text)
    }

    @Test
    fun textSheetSubmitsTheTrimmedTextAndCloses() {
        val submitted = ArrayList<String?>()
        val sheet = TextInputBottomSheetChatSDKFragment().apply {
            arguments = bundleOf(TextInputBottomSheetChatSDKFragment.ARG_DATA to TextInputBottomSheetChatSDKFragment.FragmentData())
            listener = object : TextInputBottomSheetChatSDKFragment.InputListener {
                override fun onInputResult(text: String?) {}
                override fun onTextSubmitted(data: TextInputBottomSheetChatSDKFragment.FragmentData?) { submitted.add(data?.editableText) }
            }
            showNow(screen.supportFragmentManager, "text")
        }
        // Leading and trailing spaces are set so the submitted text can be checked as trimmed.
        sheet.editText!!.setText("  table for two ")
        ((sheet.requireView() as ViewGroup).getChildAt(2)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("table for two"), submitted)
        // After the idle the sheet is no longer added, so submitting also dismisses it.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun navigateOpensTheCustomerLocationEvenWithoutCoordinates() {
        // Adds a new map fragment for each call and returns the data of the next intent on the
        // shared activity's started-intent queue.
        fun navigate(data: CrystalMapData): String? {
            val top = CrystalTopFragmentV3().apply { arguments = bundleOf(CrystalTopFragmentV3.ARG_MAP_DATA to data) }
            screen.supportFragmentManager.beginTransaction().add(android.R.id.content, top).commitNow()
            top.navigateButton!!.performClick()
            return shadowOf(screen).nextStartedActivity.dataString
        }
        // The coordinates are joined into a google.navigation query as latitude,longitude.
        assertEquals("google.navigation:q=12.9,77.6", navigate(CrystalMapData(CrystalMapData.CustomerDetails(12.9, 77.6))))
        // With no customer details both parts are empty, which leaves just the comma, and an
        // activity is still started.
        assertEquals("google.navigation:q=,", navigate(CrystalMapData()))
    }

    @Test
    fun checkoutRunsTheCheckoutButtonsAction() {
        val cart = BaseCartFragment()
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, cart).commitNow()
        // The page response is set after the fragment is added; the click below is expected to run
        // this button's action.
        cart.cartViewModel()!!.pageResponse =
            GenericCartPageResponse(ButtonData("Pay", clickAction = ActionItemData("deeplink", "tastebud://payments")))
        (cart.bottomView as ViewGroup).getChildAt(0).performClick()
        assertEquals("tastebud://payments", shadowOf(screen).nextStartedActivity.dataString)
    }

    @Test
    fun experienceBackGoesToTheInteractionElseToTheActivity() {
        val page = ExperiencePageFragment()
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        var backs = 0
        // While an interaction is set, back goes to it and the activity keeps running; once it is
        // set to null, back finishes the activity.
        page.interaction = object : ExperiencePageFragment.Interaction {
            override fun onBackClicked() { backs++ }
        }
        page.requireView().findViewById<Button>(R.id.experience_back).performClick()
        assertEquals(1, backs)
        assertFalse(screen.isFinishing)
        page.interaction = null
        page.requireView().findViewById<Button>(R.id.experience_back).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun crystalHeaderToggleAsksForTheOtherStateOnceItHasData() {
        val asked = ArrayList<String>()
        val header = CrystalHeaderView(screen).apply {
            interaction = object : CrystalHeaderView.Interaction {
                override fun onExpandClicked(source: String, animate: Boolean) {}
                override fun onCollapseToggled(source: String, collapse: Boolean) { asked.add("$source $collapse") }
            }
        }
        // Before headerData is set, this click asks for nothing.
        header.collapseButton.performClick()
        header.headerData = CrystalHeaderData(collapsed = true)
        header.collapseButton.performClick()
        // With collapsed set to true, the click asks for collapse false with source "button".
        assertEquals(listOf("button false"), asked)
    }

    @Test
    fun sneakPeekClosesWithAFade() {
        val sneakPeek = Robolectric.buildActivity(SneakPeakActivity::class.java).setup().get()
        // A click on the content root finishes the activity and sets fade_in_slow as the pending
        // enter animation.
        sneakPeek.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        assertTrue(sneakPeek.isFinishing)
        assertEquals(R.anim.fade_in_slow, shadowOf(sneakPeek).pendingTransitionEnterAnimationResourceId)
    }
}
