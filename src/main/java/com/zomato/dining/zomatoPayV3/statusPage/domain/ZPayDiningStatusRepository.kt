package com.zomato.dining.zomatoPayV3.statusPage.domain

import com.zomato.dining.zomatoPayV2.ZPayApiService
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusResponse

/** Fetches the pay status page of an order from [service]. */
class ZPayDiningStatusRepository(private val service: ZPayApiService) {
    suspend fun fetchStatusPage(orderId: String?, params: Map<String, String>): ZPayDiningStatusResponse =
        service.getStatusPage(params + ("order_id" to orderId.orEmpty()))
}
