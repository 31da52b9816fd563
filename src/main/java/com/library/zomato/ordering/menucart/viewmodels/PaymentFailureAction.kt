/*
 * On payment failure, gathers cart state from the view model's repository into cancel dialog data,
 * stores it with a tag and a callback in the shared CancelDialogState, posts that state on
 * cancelDialogEvent and asks the view model to show the dialog. When the user acts on the dialog,
 * PaymentFailureCallback turns the cart loader on and reloads the cart from source
 * payment_failure.
 */
package com.library.zomato.ordering.menucart.viewmodels

import com.application.zomato.R
import com.library.zomato.ordering.data.CalculateCart
import com.library.zomato.ordering.data.PaymentsDataWrapper
import com.library.zomato.ordering.data.PromoCodeData
import com.library.zomato.ordering.menucart.CancelDialogState
import com.library.zomato.ordering.menucart.PaymentFailureHandler
import com.library.zomato.ordering.menucart.rv.data.cart.CancelDialogData
import com.library.zomato.ordering.menucart.tracking.DialogActionListener
import com.zomato.commons.common.DialogDataResult
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.helpers.ObjectUtils
import com.zomato.ui.atomiclib.data.text.TextData

class PaymentFailureAction(
    val viewModel: CartFragmentViewModel,
    val paymentsData: PaymentsDataWrapper
) : PaymentFailureHandler {

    override fun handlePaymentFailure() {
        val cartData = viewModel.cartRepo.cartData.value
        val cartVoucherProvider = viewModel.cartRepo.dataProvider.cartVoucherListDataProvider
        // With an empty voucherCodesList there is no voucher holder, and the promo fields stay empty.
        val voucherHolder = cartVoucherProvider.voucherCodesList.firstOrNull()?.let { cartVoucherProvider.getVoucherHolder(it) }
        // Uses the confirmation view's header title when present, else the pay-later header
        // string.
        val headerText = paymentsData.confirmationView?.header?.titleData?.text
            ?: ResourceUtils.getString(R.string.pay_later_header_text)
        // Holds the cart data's address field; null when cart data is not loaded.
        val restaurantName = cartData?.address
        val paymentProviderObject = viewModel.cartRepo.dataProvider.paymentDataProvider.selectedPaymentInstrument
        val paymentMethod = paymentProviderObject?.displayText
        val voucherObject = PromoCodeData().apply {
            title = TextData(voucherHolder?.voucher?.title)
            subtitle = TextData(voucherHolder?.voucher?.subTitle)
            code = ObjectUtils.nullSafe<String>(voucherHolder?.voucherCode)
            // First offer item that carries a state, else the promo state
            state = (viewModel.cartRepo.calculateCartLiveData?.value?.data as CalculateCart?)?.offerData?.items?.firstOrNull {
                it?.state != null
            }.let {
                it?.state
            }
                ?: (viewModel.cartRepo.calculateCartLiveData?.value?.data as CalculateCart?)?.promoV2Data?.state
        }
        val goldEnabled = viewModel.cartRepo.dataProvider.isGoldApplied
        val goldInfoText =
            viewModel.cartRepo.cartData.value?.goldData?.goldUiConfig?.cancelDialogGoldText?.text

        // Data, tag and callback are all set on the shared state before the event is posted, so
        // observers never read a half-filled dialog state.
        CancelDialogState.dialogData = CancelDialogData(
            10,
            headerText,
            restaurantName,
            paymentProviderObject,
            paymentMethod,
            voucherObject,
            "showpromo",
            goldEnabled,
            goldInfoText
        )
        CancelDialogState.tag = "payment_failure"
        CancelDialogState.callback = PaymentFailureCallback(viewModel)
        // Assigning value is a synchronous LiveData write, so this must run on the main thread.
        viewModel.cancelDialogEvent.value = DialogDataResult(CancelDialogState)

        viewModel.showCancelDialog("payment_failure")
    }

    class PaymentFailureCallback(private val viewModel: CartFragmentViewModel) : DialogActionListener {
        override fun onDialogAction(action: String?) {
            // Shows the loader first so the screen reads as busy while the cart is fetched again.
            viewModel.setCartLoading(true)
            viewModel.reloadCartFromSource("payment_failure", null)

        }
    }
}
