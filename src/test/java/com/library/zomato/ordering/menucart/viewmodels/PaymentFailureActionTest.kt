/*
 * Sets up a cart in MenuCartActivity, runs PaymentFailureAction.handlePaymentFailure and checks
 * the cancel dialog it leads to. The dialog data is read from CancelDialogState, a shared object,
 * so each test reads what the latest failure wrote. The title comes from the confirmation header
 * or from a string resource. Address, payment method, voucher code, offer or promo state and gold
 * text are gathered from the repository's data providers. Pressing cancel on the shown AlertDialog
 * starts a cart reload.
 */
package com.library.zomato.ordering.menucart.viewmodels

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import com.application.zomato.R
import com.library.zomato.ordering.data.CalculateCart
import com.library.zomato.ordering.data.PaymentsDataWrapper
import com.library.zomato.ordering.menucart.CancelDialogState
import com.library.zomato.ordering.menucart.gold.data.GoldData
import com.library.zomato.ordering.menucart.repo.CartDataProvider
import com.library.zomato.ordering.menucart.views.MenuCartActivity
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import payments.zomato.paymentkit.models.PaymentInstrument

@RunWith(RobolectricTestRunner::class)
class PaymentFailureActionTest {
    /**
     * A fresh activity, view model and repository for every test, because JUnit builds a new
     * instance per test.
     */
    private val activity = Robolectric.buildActivity(MenuCartActivity::class.java).setup().get()
    private val vm = activity.getCartFragment()!!.getViewModel()
    private val repo = vm.cartRepo

    private fun fail(paymentsData: PaymentsDataWrapper, calculated: CalculateCart) {
        // Registers a "SAVE50" voucher so the dialog has a promo code to report.
        repo.dataProvider.cartVoucherListDataProvider.vouchers["SAVE50"] =
            CartDataProvider.VoucherHolder("SAVE50", CartDataProvider.Voucher("50% off", "Up to 100"))
        // The calculated cart is published as a success before the failure is handled, since the
        // offer and promo state are read from it.
        repo.calculateCartLiveData.value = Resource.success(calculated)
        PaymentFailureAction(vm, paymentsData).handlePaymentFailure()
        // Idling lets the posted dialog work run before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun failedPaymentShowsTheCancelDialogWhoseCancelReloadsTheCart() {
        repo.cartData.address = "12 Park Street"
        repo.cartData.goldData = GoldData(GoldData.GoldUiConfig(TextData("Gold stays on")))
        repo.fetchCurrentCart()
        shadowOf(Looper.getMainLooper()).idle()
        repo.dataProvider.paymentDataProvider.selectedPaymentInstrument = PaymentInstrument("UPI")
        repo.dataProvider.isGoldApplied = true
        // The offers list starts with null and then "applied"; the state reported is "applied", so
        // the null entry is passed over.
        fail(PaymentsDataWrapper(), CalculateCart(CalculateCart.OfferData(listOf(null, CalculateCart.OfferItem("applied")))))

        val data = CancelDialogState.dialogData!!
        // With no confirmation view in the payments data, the title falls back to the
        // pay_later_header_text string.
        assertEquals(activity.getString(R.string.pay_later_header_text), data.title)
        assertEquals(listOf("12 Park Street", "UPI", "SAVE50", "applied", "Gold stays on"),
            listOf(data.address, data.paymentMethod, data.promoCodeData!!.code, data.promoCodeData!!.state, data.goldInfoText))
        assertTrue(data.isGoldEnabled)
        assertEquals("payment_failure", CancelDialogState.tag)
        assertSame(CancelDialogState, vm.cancelDialogEvent.value!!.getContent())
        // The cancel dialog LiveData and the general dialog event hold the same object.
        assertSame(vm.cancelDialogLiveData.value, vm.dialogEvent.value)

        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The negative button is the cancel action: the cart calculation goes to LOADING and a
        // reload is requested.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Resource.Status.LOADING, repo.calculateCartProgressLiveData.value!!.status)
        assertEquals(true, vm.reloadCartLiveData.value)
    }

    @Test
    fun titleComesFromTheConfirmationAndTheStateFromThePromoWhenNoOfferHasOne() {
        val header = PaymentsDataWrapper.Header(TextData("Pay on delivery?"))
        // The only offer item has no state, so the state falls to the promo's "unlocked", and the
        // title comes from the confirmation header.
        fail(
            PaymentsDataWrapper(confirmationView = PaymentsDataWrapper.ConfirmationView(header)),
            CalculateCart(CalculateCart.OfferData(listOf(CalculateCart.OfferItem())), CalculateCart.PromoV2Data("unlocked"))
        )

        assertEquals("Pay on delivery?", CancelDialogState.dialogData!!.title)
        assertEquals("unlocked", CancelDialogState.dialogData!!.promoCodeData!!.state)
    }

    @Test
    fun aCartWithNoVoucherStillGetsTheDialog() {
        // The fail helper is skipped here, so no voucher is registered and no calculated cart is
        // published.
        PaymentFailureAction(vm, PaymentsDataWrapper()).handlePaymentFailure()
        shadowOf(Looper.getMainLooper()).idle()

        // Promo data is still built, just with a null code, and the dialog is shown anyway.
        assertNull(CancelDialogState.dialogData!!.promoCodeData!!.code)
        assertTrue((ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).isShowing)
    }
}
