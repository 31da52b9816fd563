package com.zomato.android.zcommons.referralScratchCard.domain

import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.commons.network.ResponseCallback

/** Where a scratch card screen gets its card. */
interface ScratchCardRepo {
    fun fetchScratchCard(id: Int, src: String?, callback: ResponseCallback<DetailedScratchCardData?>)
}
