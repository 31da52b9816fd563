package com.zomato.crystal.repository

import com.zomato.crystal.data.CrystalResponseV2
import retrofit2.http.GET
import retrofit2.http.Query

/** The order tracking endpoints of the backend. */
interface CrystalRepository {
    @GET("crystal/v2/order")
    suspend fun fetchCrystalData(
        @Query("tab_id") tabId: String,
        @Query("status") status: String,
        @Query("source") source: String
    ): CrystalResponseV2
}
