package com.zomato.library.locations.address.v2.network

import com.zomato.library.locations.address.v2.models.PredictedAddressResponse
import com.zomato.library.locations.search.popular.LocationsResponse
import com.zomato.library.locations.useraddress.UserAddressesResponse
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.SaveAudioInstructionResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AddressService {
    /** Page [page] (from 1) of the locations the user saved. */
    @GET("user/saved_locations")
    fun getSavedLocations(@QueryMap versionMap: Map<String, String>, @Query("page") page: Int): Call<LocationsResponse>

    /** The user's locations; the coordinates and place type, when sent, rank them by distance. */
    @GET("user/locations")
    fun getUserLocations(
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @Query("place_type") placeType: Int?,
        @QueryMap versionMap: Map<String, String>
    ): Call<LocationsResponse>

    @GET("user/addresses")
    fun getUserAddresses(
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @QueryMap versionMap: Map<String, String>
    ): Call<UserAddressesResponse>

    /** The places whose name holds [query]. */
    @GET("location/search")
    fun searchLocations(@Query("q") query: String, @QueryMap versionMap: Map<String, String>): Call<LocationsResponse>

    /** The saved address the user at ([latitude], [longitude]) is likely at. */
    @GET("address/predict")
    fun getPredictedAddress(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
        @QueryMap versionMap: Map<String, String>
    ): Call<PredictedAddressResponse>

    /** Deletes saved address [addressId]. */
    @FormUrlEncoded
    @POST("address/delete")
    fun deleteAddress(@Field("address_id") addressId: Int): Call<ResponseBody>

    /** Asks where to upload the audio note of address [addressId]. */
    @FormUrlEncoded
    @POST("address/audio_instruction")
    fun saveAudioInstruction(
        @Field("address_id") addressId: Int,
        @FieldMap versionMap: Map<String, String>
    ): Call<SaveAudioInstructionResponse.Container>
}
