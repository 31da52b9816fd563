package com.application.zomato.gold.newgold.cart.models

import androidx.databinding.BaseObservable
import com.application.zomato.BR
import com.application.zomato.red.data.VatNumberModel

/**
 * The VAT number block of the cart: the number typed is checked against the model's pattern, and
 * the block shows the model's error while it doesn't match.
 */
class GoldVATNumberVM(@JvmField var vatNumberData: VATNumberData?) : BaseObservable() {

    fun onVatNumberChanged(number: String) {
        val data = vatNumberData ?: return
        data.vatNumber = number
        val pattern = data.model?.pattern
        data.currentState = if (number.isEmpty() || pattern == null || Regex(pattern).matches(number)) {
            STATE_VALID
        } else {
            STATE_INVALID
        }
        notifyPropertyChanged(BR.errorText)
    }

    companion object {
        const val STATE_VALID = 100
        const val STATE_INVALID = 200

        class VATNumberData(val model: VatNumberModel?) {
            var vatNumber: String = ""
            var currentState: Int = STATE_VALID
        }
    }
}
