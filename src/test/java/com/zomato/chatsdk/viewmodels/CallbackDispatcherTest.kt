/*
 * Drives several activities, fragments and holders under Robolectric and checks how each one
 * reacts to events posted to EventBus or values set on LiveData. The tests cover the MQTT fallback
 * counter, payment option routing, the wallet top-up refusal, UPI verification status, a retrying
 * page loader, address tag expansion and gift card buttons. Bus deliveries and delayed work wait
 * on the paused main looper, so the tests idle it before asserting. drainBus idles it once more
 * after each test so queued work runs before teardown.
 */
package com.zomato.chatsdk.viewmodels

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.application.zomato.R
import com.zomato.chatsdk.activities.CallbackActivity
import com.zomato.chatsdk.chatcorekit.mqtt.ZMqttEvent
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.models.AddressTagField
import com.zomato.library.locations.address.v2.rv.AddressTagListHolder
import com.zomato.reviewsFeed.obp.ObpBaseFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLandingPageFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderSummaryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import payments.zomato.paymentkit.banksv2.BankOptionsActivity
import payments.zomato.paymentkit.banksv2.BankTypes
import payments.zomato.paymentkit.cards.addcard.ZomatoAddCardActivity
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsActivity
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import payments.zomato.paymentkit.paymentmethodsv2.Utils.PaymentOptionEvent
import payments.zomato.paymentkit.paymentmethodsv2.Utils.PaymentOptionEventType
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import payments.zomato.paymentkit.verification.view.UPIVerificationActivity

@RunWith(RobolectricTestRunner::class)
class CallbackDispatcherTest {
    /**
     * Runs every task queued on the paused main looper; the bus assertions are made only after
     * this has run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun drainBus() = idle()

    @Test
    fun mqttFallsBackOnlyAfterMoreFailuresInARowThanTheRetryLimit() {
        // setup() takes the activity through create, start and resume; viewModel is nullable, so
        // !! turns a missing one into a test failure.
        val vm = Robolectric.buildActivity(CallbackActivity::class.java).setup().get().viewModel!!
        // Three failures, one success, then three more failures: the success resets the run, so
        // the count stands at three, not six, and the fallback must not be on yet.
        repeat(3) { EventBus.post(BusEvent(ZMqttEvent, ZMqttEvent.ConnectionFailedEvent)) }
        EventBus.post(BusEvent(ZMqttEvent, ZMqttEvent.ConnectedEvent))
        repeat(3) { EventBus.post(BusEvent(ZMqttEvent, ZMqttEvent.ConnectionFailedEvent)) }
        idle()
        assertEquals(false, vm.usingFallback.value)
        // A fourth failure in a row goes past the limit and switches usingFallback to true.
        EventBus.post(BusEvent(ZMqttEvent, ZMqttEvent.ConnectionFailedEvent))
        idle()
        assertEquals(true, vm.usingFallback.value)
        // Once on the fallback, a reconnect request leaves isMqttConnecting false.
        EventBus.post(BusEvent(ZMqttEvent, ZMqttEvent.ReconnectRequestEvent))
        idle()
        assertFalse(vm.isMqttConnecting)
    }

    @Test
    fun paymentOptionEventsPickAMethodOrOpenTheScreenThatAddsOne() {
        // On the default page a SELECT finishes the screen and returns the chosen Subtype under
        // generic_payment_method in the result intent.
        val select = Robolectric.buildActivity(PaymentOptionsActivity::class.java).setup().get()
        select.optionEvent.value = PaymentOptionEvent(PaymentOptionEventType.SELECT, PaymentOption(optionObject = Subtype(4, "card"), sectionTitle = "Cards"))
        assertTrue(select.isFinishing)
        assertEquals(Subtype(4, "card"), shadowOf(select).resultIntent.getSerializableExtra("generic_payment_method"))

        // The same screen opened as the MANAGE page must not finish on SELECT.
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentOptionsActivity::class.java)
            .putExtra(PaymentOptionsActivity.EXTRA_PAGE, PaymentOptionsPageType.MANAGE)
        val manage = Robolectric.buildActivity(PaymentOptionsActivity::class.java, intent).setup().get()
        manage.optionEvent.value = PaymentOptionEvent(PaymentOptionEventType.SELECT, PaymentOption(optionObject = Subtype(4, "card")))
        assertFalse(manage.isFinishing)
        // ADD_CARD instead starts ZomatoAddCardActivity for a result, with source accounts_page
        // and request code 7.
        manage.optionEvent.value = PaymentOptionEvent(PaymentOptionEventType.ADD_CARD, PaymentOption(optionObject = Subtype(5, "card")))
        val cardScreen = shadowOf(manage).nextStartedActivityForResult
        assertEquals(ZomatoAddCardActivity::class.java.name, cardScreen.intent.component?.className)
        assertEquals("accounts_page", cardScreen.intent.getStringExtra("source"))
        assertEquals(7, cardScreen.requestCode)
        // An unknown bank subtype is opened as netbanking.
        manage.optionEvent.value = PaymentOptionEvent(PaymentOptionEventType.SHOW_BANKS, PaymentOption(optionObject = Subtype(6, "upi_bank")))
        // SHOW_BANKS starts BankOptionsActivity for a result; with the upi_bank subtype the
        // bank_type extra is NETBANKING.
        val bankScreen = shadowOf(manage).nextStartedActivityForResult
        assertEquals(BankOptionsActivity::class.java.name, bankScreen.intent.component?.className)
        assertEquals(BankTypes.NETBANKING, bankScreen.intent.getSerializableExtra("bank_type"))
    }

    @Test
    fun topUpRefusalShowsOnceAndVerificationStatusEndsOrWaits() {
        // An amount of "0" shows the invalid-amount toast directly and leaves errorMessage null,
        // so the refusal is not shown a second time through that LiveData.
        val topUp = Robolectric.buildActivity(TopUpWalletActivity::class.java).setup().get()
        topUp.viewModel.topUp("0")
        assertEquals(topUp.getString(R.string.h1_top_up_invalid_amount), ShadowToast.getTextOfLatestToast())
        assertEquals(null, topUp.viewModel.errorMessage.value)

        val verification = Robolectric.buildActivity(UPIVerificationActivity::class.java).setup().get()
        // Status 7 hides the progress view, 2 shows it again, and 1 finishes the activity with
        // RESULT_OK.
        verification.verificationStatus.value = 7
        assertEquals(View.GONE, verification.findViewById<View>(R.id.renamedprogress_view).visibility)
        verification.verificationStatus.value = 2
        assertEquals(View.VISIBLE, verification.findViewById<View>(R.id.renamedprogress_view).visibility)
        verification.verificationStatus.value = 1
        assertTrue(verification.isFinishing)
        assertEquals(AppCompatActivity.RESULT_OK, shadowOf(verification).resultCode)
    }

    @Test
    fun obpPageShowsItsItemsLaterAndRetriesAFailedLoad() {
        // A plain AppCompatActivity hosts the fragment; the loader is replaced by a lambda whose
        // failing flag decides between throwing and returning two items.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = ObpBaseFragment()
        var failing = true
        page.loader = { if (failing) error("offline") else listOf("first", "second") }
        // commitNow attaches the page, and its first load throws, so the no-content view is
        // visible at once.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals(View.VISIBLE, page.noContentView!!.visibility)
        failing = false
        // Clicking the no-content view retries: the view hides straight away, but the list stays
        // empty until the delayed result is delivered.
        page.noContentView!!.performClick()
        assertEquals(View.GONE, page.noContentView!!.visibility)
        assertEquals(0, page.listView!!.childCount)
        idle()
        // Advancing the paused clock by 700 ms lets the delayed delivery run, and the loader's two
        // items become two child rows.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700))
        assertEquals(2, page.listView!!.childCount)
    }

    @Test
    fun addressTagClicksBringTheOtherTagsInAndADefaultTagTakesThemOut() {
        // A minimal owner held at RESUMED so the holder's LiveData observers stay active;
        // createUnsafe skips LifecycleRegistry's main-thread check.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        val home = AddressTag(default = true)
        val others = listOf(AddressTag(prefixIconTitle = null, default = false), AddressTag(default = false))
        val holder = AddressTagListHolder(RuntimeEnvironment.getApplication(), owner)
        // One default tag and two non-default tags: at first only the default is listed, so the
        // count is 1.
        holder.bind(AddressTagField(listOf(home) + others))
        assertEquals(1, holder.tagsAdapter!!.itemCount)
        // Clicking a non-default tag hides the placeholder and brings in the other two tags, so
        // the count is 3.
        holder.clickedTag.value = others[0]
        assertEquals(View.GONE, holder.placeholderView.visibility)
        assertEquals(3, holder.tagsAdapter!!.itemCount)
        // Clicking the default tag takes the non-default tags out again, leaving a count of 1 and
        // isNonDefaultTagsShown false.
        holder.clickedTag.value = home
        assertEquals(1, holder.tagsAdapter!!.itemCount)
        assertFalse(holder.isNonDefaultTagsShown)
    }

    @Test
    fun giftCardButtonsFollowTheirDataAndADisabledActionStaysOff() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val summary = GiftCardOrderSummaryFragment().apply {
            arguments = Bundle().apply {
                putSerializable(GiftCardOrderSummaryFragment.BUTTON, ButtonData("Pay", clickAction = ActionItemData("open", "tastebud://giftcards/pay")))
            }
        }
        val landing = GiftCardLandingPageFragment()
        // Both fragments share the content container and are added in one commitNow, so both views
        // exist before the checks.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, summary).add(android.R.id.content, landing).commitNow()
        // The BUTTON argument sets the button's text and enabled state, and a click starts an
        // activity for its action's deeplink.
        val button = summary.actionButton!!
        assertTrue(button.isEnabled)
        assertEquals("Pay", button.text.toString())
        button.performClick()
        assertEquals("tastebud://giftcards/pay", shadowOf(activity).nextStartedActivity.dataString)
        // isActionDisabled = 1 keeps the button but disables it, and a null ButtonData hides it.
        summary.viewModel!!.buttonData.value = ButtonData("Pay", isActionDisabled = 1)
        assertFalse(button.isEnabled)
        summary.viewModel!!.buttonData.value = null
        assertEquals(View.GONE, button.visibility)

        // The landing page's bottom container stays hidden until bottomButtonData gets a value; it
        // then shows with that text.
        assertEquals(View.GONE, landing.bottomButtonContainer!!.visibility)
        landing.bottomButtonData.value = ButtonData("Buy a card")
        assertEquals(View.VISIBLE, landing.bottomButtonContainer!!.visibility)
        assertEquals("Buy a card", landing.bottomButton!!.text.toString())
    }

    @Test
    fun giftCardSummaryWithoutAButtonShowsNone() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Without arguments there is no BUTTON, so the action button is already gone after the
        // first layout.
        val summary = GiftCardOrderSummaryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, summary).commitNow()
        assertEquals(View.GONE, summary.actionButton!!.visibility)
    }
}
