/*
 * Retrofit form post for a match: each map entry becomes a field of the request body.
 */
package com.application.zomato.zplv2.data

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ZPLMatchService {
    @FormUrlEncoded
    @POST("zpl/match")
    fun getMatch(@FieldMap postBody: Map<String, String>): Call<ZPLMatchAPIResponseWrapper>
}
