package com.zomato.library.locations.address.v2.models

import androidx.lifecycle.LiveData
import java.io.Serializable

/**
 * The address form's tag field: the tags it offers ([list]), the shared selection and whether tags
 * can be picked at all.
 */
class AddressTagField(
    val list: List<AddressTag> = emptyList(),
    @Transient val selectedAddressTag: LiveData<Pair<AddressTag?, Boolean?>?>? = null,
    @Transient val tagsEnabled: LiveData<Boolean>? = null
) : Serializable
