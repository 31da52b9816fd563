/*
 * Drives several payment and wallet screens through their inputs and checks what each one shows.
 * The payment options page takes its title, title colour and subtitle from an optional Header
 * extra; without one it falls back to its own title string and hides the subtitle. The touch
 * points page toasts its message extra. The tokenisation opt-in sheet disables its button while
 * loading, toasts the message of a failed response and keeps the opt-in pending until a success
 * arrives. The gift card claim page builds eight boxes from a nine-character pattern and reads
 * back only the two prefilled digits.
 */
package com.library.zomato.ordering.orderForSomeOne.view

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.application.zomato.R
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import payments.zomato.paymentkit.adcbtouchpoints.view.ADCBTouchPointsActivity
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsActivity
import payments.zomato.paymentkit.paymentmethodsv2.response.Header
import payments.zomato.paymentkit.tokenisation.TokenisationOptInBottomSheetFragment
import payments.zomato.paymentkit.tokenisation.TokenisationOptInViewModel.OptInResponse
import payments.zomato.paymentkit.tokenisation.TokenisationOptInViewModel.TokenisationOptInState

@RunWith(RobolectricTestRunner::class)
class SwitchingObserverTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun paymentHeaderTouchPointNoteAndOptInFollowTheirData() {
        // The colour string "#FF0000" is expected to come out as Color.RED on the title. The
        // subtitle "Saved methods" makes the subtitle view visible.
        val header = Header("Pay with", "#FF0000", "Saved methods", null)
        val payments = Robolectric.buildActivity(PaymentOptionsActivity::class.java,
            Intent(app, PaymentOptionsActivity::class.java).putExtra(PaymentOptionsActivity.EXTRA_HEADER, header)).setup().get()
        assertEquals("Pay with", payments.titleText!!.text.toString())
        assertEquals(Color.RED, payments.titleText!!.currentTextColor)
        assertEquals(View.VISIBLE, payments.subtitleText!!.visibility)
        // Without a header the page keeps its own title and no subtitle.
        val plain = Robolectric.buildActivity(PaymentOptionsActivity::class.java).setup().get()
        assertEquals(plain.getString(R.string.payments_select_payment_method_title), plain.titleText!!.text.toString())
        assertEquals(View.GONE, plain.subtitleText!!.visibility)

        val touchPoints = Robolectric.buildActivity(ADCBTouchPointsActivity::class.java,
            Intent(app, ADCBTouchPointsActivity::class.java).putExtra(ADCBTouchPointsActivity.EXTRA_MESSAGE, "Up to 500 points")).setup().get()
        // The toast is shown during setup, so it is already the latest toast when setup() returns.
        assertEquals("Up to 500 points", ShadowToast.getTextOfLatestToast())

        val sheet = TokenisationOptInBottomSheetFragment()
        touchPoints.supportFragmentManager.beginTransaction().add(android.R.id.content, sheet).commitNow()
        // setValue on the main thread notifies the resumed sheet's observer at once, so each
        // assertion right after a set sees its effect without idling.
        sheet.viewModel!!.state.value = TokenisationOptInState.Loading
        assertFalse(sheet.bottomButton1.isEnabled)
        // A response with status "failed" must both toast its message and leave the opt-in
        // pending.
        sheet.viewModel!!.state.value = TokenisationOptInState.Success(OptInResponse("failed", "Card not supported"))
        assertEquals("Card not supported", ShadowToast.getTextOfLatestToast())
        assertEquals(true, sheet.isOptInPending)
        // A response with status "success" clears the pending flag even though it has no message.
        sheet.viewModel!!.state.value = TokenisationOptInState.Success(OptInResponse("success", null))
        assertFalse(sheet.isOptInPending)
    }

    @Test
    fun aShortPrefillFillsOnlyTheFirstGiftCardBoxes() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A prefill of two characters goes into a field whose pattern is nine characters long.
        val field = GiftCardClaimResponseData.InputField("XXXX-XXXX", TextData("12"))
        val claim = GiftCardClaimFragment().apply { arguments = bundleOf(GiftCardClaimFragment.ARG_DATA to GiftCardClaimResponseData(textField = field)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, claim).commitNow()
        // The dash in the pattern yields no box: eight boxes for nine characters. The entered
        // number is "12", so the six empty boxes add nothing to it.
        assertEquals(8, claim.cardNumberFields.size)
        assertEquals("12", claim.enteredCardNumber())
    }
}
