package com.library.zomato.ordering.menucart.repo

import payments.zomato.paymentkit.models.PaymentInstrument

/** What the cart was given apart from its items: its vouchers, its payment method and whether gold is applied. */
class CartDataProvider {
    val cartVoucherListDataProvider = VoucherListProvider()
    val paymentDataProvider = PaymentProvider()
    var isGoldApplied: Boolean = false

    /** The vouchers applied to the cart by their codes, in the order they were applied. */
    class VoucherListProvider {
        val vouchers = LinkedHashMap<String, VoucherHolder>()
        val voucherCodesList: List<String> get() = vouchers.keys.toList()

        fun getVoucherHolder(code: String): VoucherHolder? = vouchers[code]
    }

    class PaymentProvider {
        var selectedPaymentInstrument: PaymentInstrument? = null
    }

    class VoucherHolder(val voucherCode: String?, val voucher: Voucher?)

    class Voucher(val title: String?, val subTitle: String?)
}
