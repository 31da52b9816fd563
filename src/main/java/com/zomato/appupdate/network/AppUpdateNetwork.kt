package com.zomato.appupdate.network

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The backend service of app update checks.
 */
interface AppUpdateNetwork {
    /** The update offered to an app of [versionCode]. */
    @GET("app/update")
    suspend fun getAppUpdateData(@Query("version_code") versionCode: Int): AppUpdateData

    /** An update offered: its version and Play's update type (none when negative or missing). */
    data class AppUpdateData(
        @SerializedName("available_version_code") val availableVersionCode: Int? = null,
        @SerializedName("update_type") val updateType: Int? = null
    )
}
