/*
 * Robolectric tests for taps on the dining pay status page and on two molecules it uses, ending
 * with ClickDispatcher given a null target. Each test gets a fresh BackendServer, whose URL
 * reaches RetrofitHelper through a system property set in setUp. tearDown idles the main looper
 * first, so queued work runs while the server is still up, then stops the server and clears the
 * property.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.application.zomato.R
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusHeaderData
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusResponse
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.molecules.ZStepperV3
import com.zomato.ui.lib.molecules.TipPillData
import com.zomato.ui.lib.molecules.TipPillView
import com.zomato.ui.lib.organisms.snippets.accordion.type11.ZAccordionSnippetType11
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClickDispatcherTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    /**
     * Builds the status activity and returns it with its fragment; single throws if the activity
     * holds none or more than one.
     */
    private fun statusPage(): Pair<ZPayDiningStatusActivity, ZPayDiningStatusFragment> {
        val activity = Robolectric.buildActivity(ZPayDiningStatusActivity::class.java).setup().get()
        return activity to activity.supportFragmentManager.fragments.single() as ZPayDiningStatusFragment
    }

    @Test
    fun statusPageCloseRunsTheHeaderActionElseClosesUnlessPending() {
        val (pending, pendingPage) = statusPage()
        // A pending status posted to pageData means close is expected to keep the activity open.
        pendingPage.viewModel!!.pageData.value = ZPayDiningStatusResponse(status = "pending")
        pendingPage.requireView().findViewById<View>(R.id.zpay_status_close).performClick()
        assertFalse(pending.isFinishing)

        val (withHeader, headerPage) = statusPage()
        // With a header action set, close is expected to open the action's link instead of
        // finishing.
        headerPage.viewModel!!.headerLD.value = ZPayDiningStatusHeaderData(ActionItemData("deeplink", "https://tastebud.test/pay"))
        headerPage.requireView().findViewById<View>(R.id.zpay_status_close).performClick()
        assertEquals(Uri.parse("https://tastebud.test/pay"), shadowOf(withHeader).nextStartedActivity.data)
        assertFalse(withHeader.isFinishing)

        val (done, donePage) = statusPage()
        // A success status lets close finish the activity.
        donePage.viewModel!!.pageData.value = ZPayDiningStatusResponse(status = "success")
        donePage.requireView().findViewById<View>(R.id.zpay_status_close).performClick()
        assertTrue(done.isFinishing)
    }

    @Test
    fun stepperReportsItsLimitAndTipPillTakesOnlyPositiveAmounts() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val steps = mutableListOf<String>()
        val stepper = ZStepperV3(activity).apply {
            maxCount = 2
            listener = object : ZStepperV3.Listener {
                override fun onIncrement() { steps.add("+") }
                override fun onMaxLimitReached() { steps.add("max") }
            }
        }
        // At count 1 of a maximum of 2, plus reports an increment; at count 2 it reports the limit
        // instead.
        stepper.currentCount = 1
        stepper.plusButton.performClick()
        stepper.currentCount = 2
        stepper.plusButton.performClick()
        assertEquals(listOf("+", "max"), steps)

        val changed = mutableListOf<Double?>()
        val pill = TipPillView(activity).apply {
            pillData = TipPillData()
            listener = object : TipPillView.Listener {
                override fun onTipAmountChanged(data: TipPillData?) { changed.add(data?.amount) }
            }
        }
        // The surrounding spaces are expected to be trimmed, giving 50.0; the negative amount is
        // dropped, so one value reaches the listener and the field ends empty.
        pill.inputField!!.editText.setText(" 50 ")
        pill.applyButton.performClick()
        pill.inputField!!.editText.setText("-5")
        pill.applyButton.performClick()
        assertEquals(listOf(50.0), changed)
        assertEquals("", pill.inputField!!.inputText)
    }

    @Test
    fun accordionArrowTogglesAndANullCallbackIsIgnored() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val accordion = ZAccordionSnippetType11(activity)
        // The arrow toggles the same way a tap on the whole accordion does: the first tap opens it
        // and the second closes it.
        accordion.arrow.performClick()
        assertEquals(View.VISIBLE, accordion.expandedContainer.visibility)
        accordion.arrow.performClick()
        assertEquals(View.GONE, accordion.expandedBottomContainer.visibility)
        // A null target with id 13 must return without throwing; the test passes by not crashing.
        ClickDispatcher(null, 13).onClick(View(activity))
    }
}
