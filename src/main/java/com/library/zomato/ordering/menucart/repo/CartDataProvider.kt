package com.library.zomato.ordering.menucart.repo

import payments.zomato.paymentkit.models.PaymentInstrument

/** What the cart was given apart from its items: its vouchers, its payment method and whether gold is applied. */
class CartDataProvider {
    val cartVoucherListDataProvider = VoucherListProvider()
    val paymentDataProvider = PaymentProvider()
    var isGoldApplied: Boolean = false

    /** The location the cart delivers to, the dishes recommended with it, and its timed offers. */
    var selectedLocation: String? = null
    var recommendedData: List<Any?>? = null
    val timedOfferHelper = TimedOfferHelper()

    /** The timed offers by id, and when each runs out (ms). */
    class TimedOfferHelper {
        val timedOffers = HashMap<String, CartData.TimedOfferData>()
        val offerEndTimes = HashMap<String, Long>()
    }

    /** The vouchers applied to the cart by their codes, in the order they were applied. */
    class VoucherListProvider {
        val vouchers = LinkedHashMap<String, VoucherHolder>()
        val voucherCodesList: List<String> get() = vouchers.keys.toList()

        fun getVoucherHolder(code: String): VoucherHolder? = vouchers[code]
    }

    class PaymentProvider {
        var selectedPaymentInstrument: PaymentInstrument? = null

        fun getSelectedPaymentType(): String? = selectedPaymentInstrument?.paymentMethodType

        fun getPaymentMethodId(): String = selectedPaymentInstrument?.paymentMethodId ?: ""
    }

    class VoucherHolder(val voucherCode: String?, val voucher: Voucher?)

    class Voucher(val title: String?, val subTitle: String?)
}
