package com.zomato.library.locations.address.network

import com.zomato.android.locationkit.data.UserAddress
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The backend service of the address form.
 */
interface AddressFormService {
    /** Saves a new address of the form's [fields] (its name and place among them); the answer is the address saved. */
    @FormUrlEncoded
    @POST("address/save")
    fun saveAddress(@FieldMap fields: Map<String, String>): Call<UserAddress>
}
