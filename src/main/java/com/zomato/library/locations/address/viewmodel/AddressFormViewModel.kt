package com.zomato.library.locations.address.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.library.locations.address.init.AddressFormInitModel
import com.zomato.library.locations.address.repo.AddressFormRepo

/**
 * State of the address form opened with [data].
 */
class AddressFormViewModel(val context: Context, val repo: AddressFormRepo, val data: AddressFormInitModel) : ViewModel() {
    interface Factory {
        fun create(data: AddressFormInitModel): AddressFormViewModel
    }

    /** What each field of the form holds, by field key. */
    val fieldValuesLD = MutableLiveData<Map<String, String?>>(emptyMap())

    /** Takes the values of the fields [keys] from [formState]; the other fields keep theirs. */
    fun updateFields(formState: AddressFieldUpdate.FormState, keys: Set<String>) {
        val values = HashMap(fieldValuesLD.value.orEmpty())
        keys.forEach { values[it] = formState.values[it] }
        fieldValuesLD.value = values
    }

    /** The form was closed without saving: tracked with the form's source. */
    fun onAddressFormClosed() {
        com.library.zomato.jumbo2.Jumbo.trackEvent("address_form_closed", "location", data.source.orEmpty(), "", "event")
    }
}
