package com.zomato.notifications.services.track

import com.zomato.notifications.notification.data.GenericResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TrackNotificationService {
    @FormUrlEncoded
    @POST("notifications/track")
    fun track(@FieldMap fields: Map<String, String>): Call<GenericResponse>
}
