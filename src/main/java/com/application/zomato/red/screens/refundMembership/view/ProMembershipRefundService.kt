package com.application.zomato.red.screens.refundMembership.view

import retrofit2.Call
import retrofit2.http.GET

/** The refund page of the user's membership: the amount it refunds. */
interface ProMembershipRefundService {
    class RefundPage(val title: String? = null)

    @GET("gold/refund_membership")
    fun getRefundPage(): Call<RefundPage>
}
