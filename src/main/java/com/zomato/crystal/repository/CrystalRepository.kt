/*
 * The order tracking endpoints. The page fetch suspends and returns the parsed body directly,
 * while actions and masked numbers return a Retrofit Call that the caller must enqueue or execute.
 */
package com.zomato.crystal.repository

import com.zomato.crystal.data.CrystalResponseV2
import com.zomato.crystal.data.MaskedNumberApiResponse
import okhttp3.FormBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The order tracking endpoints of the backend. */
interface CrystalRepository {
    @GET("crystal/v2/order")
    suspend fun fetchCrystalData(
        @Query("tab_id") tabId: String,
        @Query("status") status: String,
        @Query("source") source: String
    ): CrystalResponseV2

    /**
     * Sends a form body plus any query pairs, and leaves the answer untyped as Any.
     */
    @POST("crystal/action")
    fun performCrystalAction(@Body body: FormBody, @QueryMap query: Map<String, String>): Call<Any>

    @POST("crystal/masked_number")
    fun getMaskedNumber(@QueryMap query: Map<String, String>, @Body body: FormBody): Call<MaskedNumberApiResponse>
}
