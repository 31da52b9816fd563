package com.zomato.android.zcommons.referralScratchCard

import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The backend's scratch card calls. */
interface ScratchCardService {
    @GET("scratch_card/details")
    fun getScratchCard(@Query("id") id: Int, @Query("src") src: String?): Call<DetailedScratchCardData.Container>
}
