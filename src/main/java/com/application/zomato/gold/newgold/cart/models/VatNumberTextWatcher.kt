package com.application.zomato.gold.newgold.cart.models

import android.text.Editable
import android.text.TextWatcher

/**
 * Hands each edit of the VAT number field to its view model.
 */
class VatNumberTextWatcher(private val viewModel: GoldVATNumberVM) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        viewModel.onVatNumberChanged(s?.toString().orEmpty())
    }
}
