package com.library.zomato.ordering.newpromos.view.model

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A promo row of the promos page: its voucher code and title. */
data class PromoVHData(val voucherCode: String? = null, val title: String? = null) : UniversalRvData {
    /** The voucher the row offers. */
    data class Voucher(val voucherCode: String?)

    val voucher: Voucher get() = Voucher(voucherCode)
}
