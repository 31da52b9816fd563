package com.zomato.library.locations.address.v2.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2

/** The save address step's model: it holds the form as last changed. */
class SaveAddressViewModel : ViewModel() {
    val formField = MutableLiveData<FormFieldDataType2?>()

    fun bindFormField(type: FormFieldDataType2?) {
        formField.value = type
    }
}
