package com.zomato.library.locations.search.model

import com.zomato.library.locations.address.v2.AddressResultModel

/** What adding an address hands back: what was done with it, and the address, when there are. */
class AddAddressResult(private val addressAction: String? = null, private val addressModel: AddressResultModel? = null) {
    fun getAddressAction(): String? = addressAction

    fun getAddressModel(): AddressResultModel? = addressModel
}
