package com.zomato.android.zcommons.referralScratchCard.domain

import com.zomato.android.zcommons.referralScratchCard.ScratchCardService
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.commons.network.ResponseCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/** Fetches a scratch card from the backend; an answer other than a success fails. */
class DetailedScratchCardRepo(private val service: ScratchCardService) : ScratchCardRepo {
    override fun fetchScratchCard(id: Int, src: String?, callback: ResponseCallback<DetailedScratchCardData?>) {
        service.getScratchCard(id, src).enqueue(object : Callback<DetailedScratchCardData.Container> {
            override fun onResponse(
                call: Call<DetailedScratchCardData.Container>,
                response: Response<DetailedScratchCardData.Container>
            ) {
                if (response.isSuccessful) callback.onSuccess(response.body()?.response)
                else callback.onFailure(HttpException(response))
            }

            override fun onFailure(call: Call<DetailedScratchCardData.Container>, t: Throwable) = callback.onFailure(t)
        })
    }
}
