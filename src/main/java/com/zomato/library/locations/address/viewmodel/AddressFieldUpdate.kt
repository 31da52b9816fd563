package com.zomato.library.locations.address.viewmodel

import java.io.Serializable

/** A change of the address form from outside it (a picked location filling its fields...). */
data class AddressFieldUpdate(val formState: FormState) : Serializable {
    /** The form's fields ([formConfig]) and what each holds, by field key. */
    data class FormState(val formConfig: FormConfig, val values: Map<String, String?> = emptyMap()) : Serializable

    /** The form's fields: each key with its label. */
    data class FormConfig(val fields: Map<String, String?>) : Serializable
}
