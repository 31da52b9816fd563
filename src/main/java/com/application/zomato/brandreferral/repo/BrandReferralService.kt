/*
 * Retrofit request for a brand's referral page; a null brandId omits the query.
 */
package com.application.zomato.brandreferral.repo

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface BrandReferralService {
    @GET("brand_referral/page")
    fun getPage(@Query("brand_id") brandId: String?): Call<BrandReferralResponse>
}
